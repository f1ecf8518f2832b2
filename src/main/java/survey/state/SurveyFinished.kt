package survey.state

import app.files.AppFilesDirs

/**
 * Emitted when a saved answer leads to no next question, so the survey ends.
 */
internal object SurveyFinished : AppFilesDirs()
