/*
 * Holds the survey screen state. The three derived values are computed from answerItems once for
 * each instance, so any copy with changed items recomputes them.
 */
package survey.state

import app.holder.TextHolder2
import app.files.AppFilesDirs
import list.MainNavDestinationList
import survey2.Survey

internal data class SurveyState(
    val title: TextHolder2,
    val subtitle: TextHolder2?,
    val isMultipleChoice: Boolean,
    val answerItems: MainNavDestinationList<AnswerItem>,
    val openText: String?,
    val openTextCharCount: TextHolder2,
    val viewEvent: AppFilesDirs?,
    val survey: Survey?
) {

    val hasSelectedAnswer = answerItems.any { it.isSelected }

    val selectedItems = answerItems.filter { it.isSelected }

    val hasOpenTextAnswer = answerItems.any { it.isOpenAnswerSelected }
}
