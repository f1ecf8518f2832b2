/*
 * Shows one screen chosen by variant, handing it both callbacks and the destination; j is the
 * untyped entry point that casts its arguments and calls render.
 */
package app.credit

import V2.l_2
import actions.ActionScreens
import common.CoroutineLauncher
import confirm.ConfirmScreens
import flow.FlowScreens
import info.InfoScreens
import summary.SummaryScreens
import app.animation.K_2

class TransitionRenderer(val content: Function0<Unit>, val exitContent: Function0<Unit>, val variant: Int) : Dh.m_2 {
    fun render(target: K_2, transition: l_2, destination: O.m_2) {
        // Variants 0 to 6 each select one screen; any other value, negative included, falls
        // through to SummaryScreen.
        when (variant) {
            0 -> ActionScreens.ActionScreen(content, exitContent, destination, 0)
            1 -> ConfirmScreens.ConfirmScreen(content, exitContent, destination, 0)
            2 -> ActionScreens.ActionScreenWithOption(content, exitContent, null, destination, 0, 4)
            3 -> FlowScreens.FlowStartScreen(content, exitContent, destination, 0)
            4 -> CoroutineLauncher.LaunchScreen(content, exitContent, destination, 0)
            5 -> InfoScreens.InfoScreen(content, exitContent, destination, 0)
            6 -> FlowScreens.FlowEndScreen(content, exitContent, destination, 0)
            else -> SummaryScreens.SummaryScreen(content, exitContent, destination, 0)
        }
    }

    /**
     * A wrong argument type fails with ClassCastException; changed must be a Number but its value
     * is dropped, and j always returns Unit.
     */
    override fun j(scope: Any?, backStackEntry: Any?, composer: Any?, changed: Any?): Any? {
        val target = scope as K_2
        val transition = backStackEntry as l_2
        val destination = composer as O.m_2
        (changed as Number).toInt()
        this.render(target, transition, destination)
        return Unit
    }
}
