/*
 * Carries one exercise's displayed texts, its interaction options and the selected option and
 * variant; favorites stays visible unless told otherwise.
 */
package app.ui.goals

import app.holder.TextHolder2
import app.interaction.InteractionViewState
import list.MainNavDestinationList

data class ExerciseDetailViewData(
    val title: TextHolder2,
    val subtitle: TextHolder2,
    val interactionOptions: MainNavDestinationList<InteractionViewState>,
    val selectedInteractionOption: InteractionViewState,
    val selectedVariantId: String,
    val isAddToFavoritesVisible: Boolean = true,
)
