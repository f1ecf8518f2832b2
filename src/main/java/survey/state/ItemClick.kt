/*
 * Survey action whose only value is one AnswerItem.
 */
package survey.state

internal data class ItemClick(val answer: AnswerItem) : SurveyAction()
