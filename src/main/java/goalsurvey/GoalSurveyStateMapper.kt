package goalsurvey

/** The goal survey's state handler, under the name the view-model DI builds it by. */
typealias GoalSurveyStateMapper = ui.events.GoalSurveyStateHandler
