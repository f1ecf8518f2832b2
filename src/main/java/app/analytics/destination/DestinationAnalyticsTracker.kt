/*
 * Sends one screen-view analytics event when the survey state gains a survey. onFirst compares the
 * new and old state and builds a SurveyQuestion from the survey's step id and the question the
 * survey finds for the destination's current question id.
 */
package app.analytics.destination

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import app.analytics.events.SurveyQuestion
import app.navigation.Destination
import survey.state.SurveyAction
import survey.state.SurveyState

internal class DestinationAnalyticsTracker(
    val analytics: AnalyticsDispatcher,
    val destination: Destination,
) : PairListener<SurveyAction, SurveyState> {

    override fun onFirst(
        state: SurveyState,
        oldState: SurveyState,
    ) {
        val survey =
            state.survey
        // Logs only when the survey has just appeared.
        if (survey != null) {

            // A survey that was already in the previous state logs nothing, so a survey that stays
            // present over many state changes yields one event.
            if (oldState.survey != null) {
                return
            }

            val question =
                SurveyQuestion(
                    surveyId = survey.stepId.id,
                    questionId = survey.findQuestion(
                        destination.currentQuestionId()
                    ).questionId
                )

            analytics.logScreenView(question)
        }
    }

    override fun onSecond(
        action: SurveyAction,
        state: SurveyState,
    ) {
    }
}
