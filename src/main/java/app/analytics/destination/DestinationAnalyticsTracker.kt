package app.analytics.destination

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import app.analytics.events.SurveyQuestion
import app.destination.Destination
import survey.state.SurveyAction
import survey.state.SurveyState

class DestinationAnalyticsTracker(
    val analytics: AnalyticsDispatcher,
    val destination: Destination,
) : PairListener {

    override fun onFirst(
        stateValue: Any?,
        oldStateValue: Any?,
    ) {
        // Both casts are non-null, so a null or a non-SurveyState value throws ClassCastException.
        val state =
            stateValue as SurveyState
        val oldState =
            oldStateValue as SurveyState
        val survey =
            state.survey
        // Logs only when the survey has just appeared.
        if (survey != null) {

            if (oldState.survey != null) {
                return
            }

            // The question comes from the destination's current step at logging time, not from the
            // state change itself.
            val question =
                SurveyQuestion(
                    surveyId = survey.definition.id,
                    questionId = survey.findQuestion(
                        destination.currentStep()
                    ).questionId
                )

            analytics.logScreenView(question)
        }
    }

    override fun onSecond(
        actionValue: Any?,
        stateValue: Any?,
    ) {
        val action =
            actionValue as SurveyAction?
        val state =
            stateValue as SurveyState?
    }
}
