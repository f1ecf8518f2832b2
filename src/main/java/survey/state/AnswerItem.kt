/*
 * Models one answer row; withSelected copies it, which also recomputes isOpenAnswerSelected.
 */
package survey.state

import app.holder.TextHolder2

internal data class AnswerItem(
    val id: String,
    val text: TextHolder2,
    val showEndChevron: Boolean = false,
    val isSelected: Boolean = false,
    val isOpenAnswer: Boolean = false
) {

    val isOpenAnswerSelected = isOpenAnswer && isSelected

    fun withSelected(selected: Boolean) = copy(isSelected = selected)
}
