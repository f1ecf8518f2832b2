package app.goal.routes

import Eh.p_2
import V2.K_2
import V2.P_2
import V2.h_2
import app.goal.origin.GoalSelectOrigin

/**
 * kind picks the setup that configure applies. Kind 1 and every other value apply the same setup,
 * so only kind 0 differs.
 */
class NavArgumentSetup(val kind: Int) : Function1<h_2, Unit>, p_2(1) {

    fun configure(navArgument: h_2) {
        when (kind) {
            0 -> {
                // Enum param for origin
                navArgument.b(
                    K_2(GoalSelectOrigin::class.java)
                )
            }

            1 -> {
                navArgument.apply {
                    a.b = true
                    b(P_2.j)
                }
            }

            else -> {
                navArgument.apply {
                    a.b = true
                    b(P_2.j)
                }
            }
        }
    }

    /**
     * Every kind goes to configure, which does the per-kind branching itself.
     */
    override operator fun invoke(p1: h_2) {
        when (kind) {
            0 -> this.configure(p1)
            1 -> this.configure(p1)
            else -> this.configure(p1)
        }
    }

    /**
     * One shared instance per kind. NullableNavArgument and DefaultNavArgument configure the
     * argument identically.
     */
    companion object {
        @JvmField
        val OriginNavArgument = NavArgumentSetup(0)

        @JvmField
        val NullableNavArgument = NavArgumentSetup(1)

        @JvmField
        val DefaultNavArgument = NavArgumentSetup(2)
    }
}
