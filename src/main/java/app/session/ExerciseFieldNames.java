package app.session;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ExerciseFieldNames {
    /**
     * Every list here includes docUpdatedAt, so each named update also touches it.
     */
    public static final List exerciseFields = CollectionsKt.listOf("exercise", "isInteractive", "isOnboarding", "completed", "startedAt", "preAssessment", "docCreatedAt", "docUpdatedAt");
    /**
     * Dotted names address fields nested inside the exercise map.
     */
    public static final List exerciseVersionFields = CollectionsKt.listOf("exercise.graphVersion", "exercise.audioVersion", "docUpdatedAt");
    public static final List preAssessmentFields = CollectionsKt.listOf("preAssessment", "docUpdatedAt");
    public static final List completedFields = CollectionsKt.listOf("completed", "docUpdatedAt");
    public static final List reminderFields = CollectionsKt.listOf("isReminder", "docUpdatedAt");
    public static final List postAssessmentFields = CollectionsKt.listOf("postAssessment", "didReportImprovement", "docUpdatedAt");
    public static final List postOnlyFields = CollectionsKt.listOf("postAssessment", "docUpdatedAt");
    public static final List segmentEndFields = CollectionsKt.listOf("lastSegmentID", "endedAt", "docUpdatedAt");
}
