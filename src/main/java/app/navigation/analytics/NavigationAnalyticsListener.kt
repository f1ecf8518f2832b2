package app.navigation.analytics

import Lb.i_2
import Lb.k_2
import T8.P1_2
import T8.k0_2
import T8.o3
import app.goal.routes.g_2

/** [o3] that sends a [k0_2] event to [analytics] when the state's `f` goes from null to set. */
public class NavigationAnalyticsListener(
    @JvmField public val destination: g_2,
    @JvmField public val analytics: P1_2,
) : o3<i_2, k_2> {

    /**
     * Actions are ignored. Only state transitions are inspected.
     */
    public override fun g(action: i_2, state: k_2) {}

    public override fun f(state: k_2, oldState: k_2) {
        val oldPending = oldState.f
        val newPending = state.f
        // An event is sent only when f goes from null to set. Changes between set values, clearing
        // f, or a null `a` send nothing.
        if (oldPending != newPending && oldPending == null && newPending != null) {
            newPending.a?.let { navId -> analytics.c(k0_2(navId.a)) }
        }
    }
}
