/*
 * Packs one of several composable bodies into a single object. The private constructor stores a
 * variant id and four untyped slots, and each public constructor fixes the storage order of those
 * slots. Content dispatches on the id: ids 0 to 3 go through TransitionContent to a destination
 * screen, 4 draws an item card with details, and any other id draws the navigation items. Each
 * branch casts the slots back to the types its callee needs, so a slot that doesn't match its id's
 * expected type fails at that cast.
 */
package app.animation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import app.items.ResponsiveItem
import app.navigation.NavDestinations
import app.navigation.NavigationStyle
import app.presentation.ui.NavigationItemsContent
import app.screens.DestinationScreen
import app.screens.DualSlotDestinationScreen
import app.screens.RememberedSlotDestinationScreen
import app.screens.SlotDestinationScreen
import app.text.DisplayText
import app.theme2.AppTheme
import app.ui.actions.ActionLambdas
import app.ui.components.AppSurface
import app.ui.compose.ComposableLambdas
import app.ui5.ClickableCard
import app.ui5.ItemDetails

/**
 * Contenido compartido por destinos de navegación, elementos de listas responsivas
 * y contenido animado; [id] elige la variante.
 */
@Suppress("UNCHECKED_CAST")
class AnimatedContentLambda private constructor(
    private val id: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Function<*>,
    private val fourth: Any?,
) {

    /**
     * Variant 5 stores modifier, destinations, onEvent and style in first to fourth. Content's
     * default branch reads them back in that layout, with style from fourth and onEvent from
     * third.
     */
    constructor(
        modifier: Modifier,
        destinations: NavDestinations,
        style: NavigationStyle,
        onEvent: Function1<*, *>,
    ) : this(5, modifier, destinations, onEvent, style)

    /**
     * Variant 2 puts the actions in first and second and the slots in third and fourth.
     * DualSlotDestinationScreen reads them back slots first.
     */
    constructor(
        firstSlot: ComposableLambdas,
        secondSlot: ComposableLambdas,
        firstAction: ActionLambdas,
        secondAction: Function0<*>,
    ) : this(2, firstAction, secondAction, firstSlot, secondSlot)

    /**
     * This is the only constructor whose id the caller chooses. The other three fix ids 5, 2 and
     * 1, so ids 0, 3 and 4 can only come from here.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Function1<*, *>,
        fourth: Function1<*, *>,
        id: Int,
    ) : this(id, first, second, third, fourth)

    /**
     * Variant 1 puts the Function0 action in first and the slot in third. SlotDestinationScreen
     * receives them in the order first, third, second, fourth.
     */
    constructor(
        firstAction: Function0<*>,
        slot: ComposableLambdas,
        secondAction: ActionLambdas,
        thirdAction: ActionLambdas,
    ) : this(1, firstAction, secondAction, slot, thirdAction)

    @Composable
    fun TransitionContent(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Each branch passes the slots in its screen's parameter order, which is not the storage
        // order; id 2, for example, passes third and fourth before first and second.
        when (id) {
            0 -> DestinationScreen(
                first as () -> Unit,
                second as () -> Unit,
                third as (Any?) -> Unit,
                fourth as (Any?) -> Unit,
            )
            1 -> SlotDestinationScreen(
                first as () -> Unit,
                third as @Composable (Any?) -> Unit,
                second as () -> Unit,
                fourth as () -> Unit,
            )
            2 -> DualSlotDestinationScreen(
                third as @Composable (Any?) -> Unit,
                fourth as @Composable (Any?) -> Unit,
                first as () -> Unit,
                second as () -> Unit,
            )
            else -> {
                // Every id other than 0, 1 or 2 lands here, so second must hold the composable
                // slot and first the Function0 action.
                val slot = second as @Composable (Any?) -> Unit
                // El envoltorio se recrea solo cuando cambia el slot
                val rememberedSlot = remember(slot) { ComposableLambdas(slot, 10) }
                RememberedSlotDestinationScreen(
                    first as () -> Unit,
                    rememberedSlot,
                    third as (Any?) -> Unit,
                    fourth as (Any?) -> Unit,
                )
            }
        }
    }

    @Composable
    fun Content(receiver: Any?, argument: Any?) {
        when (id) {
            // For these ids, receiver and argument must be the AnimatedContentScope and
            // NavBackStackEntry of a navigation transition.
            0, 1, 2, 3 -> TransitionContent(receiver as AnimatedContentScope, argument as NavBackStackEntry)
            4 -> {
                val item = argument as ResponsiveItem
                // The click lambda captures this card's item, so fourth is called with the item
                // that was tapped.
                ClickableCard(
                    title = item.title,
                    subtitle = item.subtitle,
                    selected = item.isSelected,
                    onClick = { (fourth as (ResponsiveItem) -> Unit)(item) },
                )
                // In this variant, first must be a String, second a DisplayText and third a
                // one-argument callback.
                ItemDetails(item.details, first as String, second as DisplayText, third as (Any?) -> Unit)
            }
            else -> {
                // Solo se muestra mientras el estado animado es visible
                if (argument as Boolean) {
                    // The surface fills the space the stored modifier allows and paints the theme
                    // background behind the navigation items.
                    AppSurface(
                        modifier = (first as Modifier).fillMaxSize(),
                        color = AppTheme.colors.background,
                    ) {
                        NavigationItemsContent(
                            second as NavDestinations,
                            fourth as NavigationStyle,
                            third as (Any?) -> Unit,
                        )
                    }
                }
            }
        }
    }
}
