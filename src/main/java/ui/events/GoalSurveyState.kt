package ui.events

import app.exercise.model.Goal

/** Base of the goal survey's one-shot view events. */
abstract class GoalSurveyViewEvent

/** Go on to the survey question that [answer] leads to, for [goalId]. */
data class QuestionAnswer(val goalId: Goal, val answer: String) : GoalSurveyViewEvent()

/** The goal survey screen: the navigation it has yet to perform, if any. */
data class GoalSurveyState(val viewEvent: GoalSurveyViewEvent?)
