package app.credit

import androidx.navigation.NavBackStackEntry
import actions.ActionScreens
import common.CoroutineLauncher
import confirm.ConfirmScreens
import flow.FlowScreens
import info.InfoScreens
import summary.SummaryScreens
import app.animation.K_2

class TransitionRenderer(val content: Function0<Unit>, val exitContent: Function0<Unit>, val variant: Int) : kotlin.jvm.functions.Function4 {
    fun render(target: K_2, transition: NavBackStackEntry, destination: androidx.compose.runtime.Composer) {
        // Variants 0 to 6 each map to one screen; any other value falls back to SummaryScreen.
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
     * Each argument is cast to a fixed type, so a mismatch throws ClassCastException before
     * anything renders.
     */
    override fun j(scope: Any?, backStackEntry: Any?, composer: Any?, changed: Any?): Any? {
        val target = scope as K_2
        val transition = backStackEntry as NavBackStackEntry
        val destination = composer as androidx.compose.runtime.Composer
        (changed as Number).toInt()
        this.render(target, transition, destination)
        return Unit
    }
}
