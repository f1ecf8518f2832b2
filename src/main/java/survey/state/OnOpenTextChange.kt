/*
 * Survey action whose only value is a text string.
 */
package survey.state

internal data class OnOpenTextChange(val text: String) : SurveyAction()
