package app.ui.home

import app.holder.TextHolder2

/**
 * lockedState sits outside the constructor, so equals, hashCode and toString skip it; copy
 * recomputes it from isLocked.
 */
data class EvvoFenDetailsViewState(
    val title: TextHolder2,
    val subtitle: TextHolder2,
    val tipsState: TipsViewState,
    val exercisesState: ExercisesViewState,
    val mandatoryExercisesState: MandatoryExercisesState,
    val beginButtonHeadline:TextHolder2,
    val isLocked:Boolean
) {
    // Copy of isLocked kept outside the data class components
    val lockedState: Boolean = isLocked
}
