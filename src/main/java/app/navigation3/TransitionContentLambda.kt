/*
 * Holds a dispatcher, two navigation targets, a route registrar and a callback. As a four-argument
 * function it renders one screen from these through CoroutineLauncher.dispatcherScreen.
 */
package app.navigation3

import Dh.m_2
import Eh.p_2
import V2.l_2
import app.compose.transition.RouteRegistrar
import app.goal.routes.NavigateToDestination
import app.ui6.RouteDispatcher
import app.coroutines.CoroutineLauncher
import app.animation.K_2

class TransitionContentLambda(
    @JvmField val viewModel: RouteDispatcher,
    @JvmField val onPrimary: NavigateToDestination,
    @JvmField val onSecondary: NavigateToDestination,
    @JvmField val onRefresh: RouteRegistrar,
    @JvmField val onAction: () -> Unit,
    @JvmField val variant: Int
) : p_2(4), m_2 {
    /**
     * Passes the five stored values, the composer and a literal 0 to dispatcherScreen. The scope
     * and entry are accepted but not forwarded.
     */
    fun render(scope: K_2, entry: l_2, composer: O.m_2?) {
        CoroutineLauncher.dispatcherScreen(
            viewModel,
            onPrimary,
            onSecondary,
            onRefresh,
            onAction,
            composer,
            0
        )
    }

    /**
     * Casts the untyped arguments in a fixed order: scope, entry, nullable composer, then a
     * number. Arguments of any other type or order make a cast throw ClassCastException.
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
