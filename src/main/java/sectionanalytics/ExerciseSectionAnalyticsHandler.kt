package sectionanalytics

/**
 * The exercise list's analytics: app.analytics3.ScreenStateTracker logs the opening of an exercise
 * from a section (with the section's screen as its source) and each change of the list's filter.
 */
typealias ExerciseSectionAnalyticsHandler = app.analytics3.ScreenStateTracker
