/*
 * Picks one of seven screen functions by an integer variant and calls it with a stored callback
 * and navigation target. The class acts as a four-argument function over a scope, an entry, a
 * composer and a number. Two constructors take the callback and the target in either order and
 * fill the same three fields.
 */
package app.navigation3

import Dh.m_2
import Eh.p_2
import V2.l_2
import app.files.AppFilesDirs
import app.goal.routes.NavigateToDestination
import app.widgets.ButtonBuilder
import app.coroutines.CoroutineLauncher
import speech.ViewEvent
import app.animation.K_2

class TransitionRouter : p_2, m_2 {
    @JvmField val variant: Int
    @JvmField val onAction: () -> Unit
    @JvmField val content: NavigateToDestination

    constructor(onAction: () -> Unit, content: NavigateToDestination, variant: Int) : super(4) {
        this.variant = variant
        this.onAction = onAction
        this.content = content
    }

    /**
     * Has the same effect as the constructor above, with the first two parameters swapped.
     */
    constructor(content: NavigateToDestination, onAction: () -> Unit, variant: Int) : super(4) {
        this.variant = variant
        this.content = content
        this.onAction = onAction
    }

    fun render(scope: K_2, entry: l_2, composer: O.m_2?) {
        // Variants 0 to 5 each map to one screen. Any other value, whether negative or above 5,
        // falls back to ButtonBuilder.tertiaryScreen; for example, variant 9 shows that screen.
        when (variant) {
            0 -> ViewEvent.routeScreen(0, composer, onAction, content)
            1 -> CoroutineLauncher.primaryScreen(0, composer, onAction, content)
            2 -> CoroutineLauncher.secondaryScreen(0, composer, onAction, content)
            3 -> AppFilesDirs.routeScreen(0, composer, onAction, content)
            4 -> ButtonBuilder.primaryScreen(0, composer, onAction, content)
            5 -> ButtonBuilder.secondaryScreen(0, composer, onAction, content)
            else -> ButtonBuilder.tertiaryScreen(0, composer, onAction, content)
        }
    }

    /**
     * The fourth argument is cast and converted but its value is not kept. A wrong type in any
     * position fails at its cast with ClassCastException.
     */
    override fun j(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any {
        val scope = o as K_2
        val entry = o1 as l_2
        val composer = o2 as O.m_2?
        (o3 as Number).toInt()
        render(scope, entry, composer)
        return Unit
    }
}
