package survey.state

import app.files.AppFilesDirs

/** What the survey screen reports to its view model. */
internal sealed class SurveyAction

/** Save the answers given to the current question. */
internal object SubmitSurveyAction : SurveyAction()

/** Clears the pending view event once the screen has acted on it. */
internal object ClearSurveyAction : SurveyAction()

/** Where the shown question stands in its survey: [currentIndex] (from 0) of [total]. */
internal data class SurveyProgress(val currentIndex: Int, val total: Int) : AppFilesDirs()
