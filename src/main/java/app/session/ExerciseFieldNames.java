/*
 * Declares eight constant field-name lists, and each of them ends with docUpdatedAt, so any of
 * these groups taken as a whole always includes that field.
 */
package app.session;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ExerciseFieldNames {
    public static final List<String> exerciseFields = CollectionsKt.listOf("exercise", "isInteractive", "isOnboarding", "completed", "startedAt", "preAssessment", "docCreatedAt", "docUpdatedAt");
    /**
     * Both entries before docUpdatedAt are dotted paths beneath exercise, which exerciseFields
     * names as a whole.
     */
    public static final List<String> exerciseVersionFields = CollectionsKt.listOf("exercise.graphVersion", "exercise.audioVersion", "docUpdatedAt");
    public static final List<String> preAssessmentFields = CollectionsKt.listOf("preAssessment", "docUpdatedAt");
    public static final List<String> completedFields = CollectionsKt.listOf("completed", "docUpdatedAt");
    public static final List<String> reminderFields = CollectionsKt.listOf("isReminder", "docUpdatedAt");
    public static final List<String> postAssessmentFields = CollectionsKt.listOf("postAssessment", "didReportImprovement", "docUpdatedAt");
    /**
     * postOnlyFields is postAssessmentFields minus didReportImprovement.
     */
    public static final List<String> postOnlyFields = CollectionsKt.listOf("postAssessment", "docUpdatedAt");
    public static final List<String> segmentEndFields = CollectionsKt.listOf("lastSegmentID", "endedAt", "docUpdatedAt");
}
