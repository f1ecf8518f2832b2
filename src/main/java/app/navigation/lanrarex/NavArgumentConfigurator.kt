/*
 * Configures navigation arguments by kind: kind 0 marks a string argument and any other kind a
 * boolean defaulting to false, with one shared instance of each.
 */
package app.navigation.lanrarex

import kotlin.jvm.internal.Lambda
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NavArgumentConfigurator(val kind: Int) : Lambda<Unit>(1), Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
        when (kind) {
            0 -> builder.type = NavType.StringType
            else -> {
                // The false default lets the route be navigated to without supplying this
                // argument.
                builder.defaultValue = false
                builder.type = NavType.BoolType
            }
        }
    }

    companion object {
        val stringArgument = NavArgumentConfigurator(0)
        val booleanArgument = NavArgumentConfigurator(1)
    }
}
