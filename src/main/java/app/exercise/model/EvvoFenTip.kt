package app.exercise.model

import app.holder.TextHolder

data class EvvoFenTip(
    val index: Int,
    val evvoFenId: EvvoFenId,
    val title: TextHolder,
    val message: TextHolder
) {

    val tipId: String

    init {
        // One-based suffix: value "x" with index 0 gives "x_tip1".
        tipId = "${evvoFenId.value}_tip${index + 1}"
    }
}
