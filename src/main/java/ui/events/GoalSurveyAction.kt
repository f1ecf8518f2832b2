package ui.events

/** What the onboarding goal survey screen reports to its view model. */
abstract class GoalSurveyEvent

typealias GoalSurveyAction = GoalSurveyEvent

/** The user picked [answer] for the goal's survey question. */
data class AnswerSelected(val answer: String) : GoalSurveyEvent()
