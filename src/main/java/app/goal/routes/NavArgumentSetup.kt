/*
 * Configures navigation arguments by kind: kind 0 types the argument as an enum of
 * GoalSelectOrigin, while kind 1 and every other kind make it a nullable string. The companion
 * holds one shared instance per kind, and invoke passes the builder to configure whatever the
 * kind.
 */
package app.goal.routes

import kotlin.jvm.internal.Lambda
import androidx.navigation.NavType.EnumType
import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder
import app.goal.origin.GoalSelectOrigin

class NavArgumentSetup(val kind: Int) : Function1<NavArgumentBuilder, Unit>, Lambda<Unit>(1) {

    fun configure(navArgument: NavArgumentBuilder) {
        when (kind) {
            0 -> {
                // Enum param for origin
                navArgument.type = (
                    EnumType(GoalSelectOrigin::class.java)
                )
            }

            // Kind 1 and the else branch set the same two properties, so NullableNavArgument and
            // DefaultNavArgument configure identical arguments.
            1 -> {
                navArgument.apply {
                    nullable = true
                    type = NavType.StringType
                }
            }

            else -> {
                navArgument.apply {
                    nullable = true
                    type = NavType.StringType
                }
            }
        }
    }

    override operator fun invoke(p1: NavArgumentBuilder) {
        when (kind) {
            0 -> this.configure(p1)
            1 -> this.configure(p1)
            else -> this.configure(p1)
        }
    }

    companion object {
        @JvmField
        val OriginNavArgument = NavArgumentSetup(0)

        @JvmField
        val NullableNavArgument = NavArgumentSetup(1)

        @JvmField
        val DefaultNavArgument = NavArgumentSetup(2)
    }
}
