/*
 * Bundles fifteen content callbacks into a four-argument function that takes an animated
 * visibility scope, a back stack entry, a composer and change flags. Each call passes all fifteen
 * callbacks to DestinationScreen in constructor order, together with the composer.
 */
package app.navigation7

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda
import screens.DestinationScreen

/**
 * The callbacks are passed by position. Swapping two of the same type still compiles, but each one
 * then reaches a different parameter of DestinationScreen.
 */
class TransitionLambda(
    private val contentFirst: (Any?) -> Unit,
    private val contentSecond: (Any?) -> Unit,
    private val contentThird: () -> Unit,
    private val contentFourth: (Any?) -> Unit,
    private val contentFifth: () -> Unit,
    private val contentSixth: (Any?) -> Unit,
    private val contentSeventh: () -> Unit,
    private val contentEighth: () -> Unit,
    private val contentNinth: (Any?) -> Unit,
    private val contentTenth: () -> Unit,
    private val contentEleventh: () -> Unit,
    private val contentTwelfth: () -> Unit,
    private val contentThirteenth: () -> Unit,
    private val contentFourteenth: () -> Unit,
    private val contentFifteenth: (Any?) -> Unit
) : Lambda<Unit>(4), Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer?, Int, Unit> {

    /**
     * The scope, the back stack entry and the incoming flags are not forwarded. DestinationScreen
     * receives the composer followed by two zeros.
     */
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        navigator: NavBackStackEntry,
        composer: Composer?,
        changed: Int
    ) : Unit
            = DestinationScreen(contentFirst, contentSecond, contentThird, contentFourth,
        contentFifth, contentSixth, contentSeventh, contentEighth,
        contentNinth, contentTenth, contentEleventh, contentTwelfth,
        contentThirteenth, contentFourteenth, contentFifteenth, composer, 0, 0)

}
