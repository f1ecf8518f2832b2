package scaffoldanalytics

/** The exercise session's analytics (start, progress, end of each exercise), under the name the view-model DI builds it by. */
typealias GarneTorAnalytics = app.exercise.tracking.ExerciseStateTracker
