/*
 * Reusable navigation argument setups, where each constant is a function that applies its block to
 * a NavArgumentBuilder, so it can be passed directly as an argument configuration.
 */
package navigation2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal enum class NavArgumentConfigurer(val argument: NavArgumentBuilder.() -> Unit) : (NavArgumentBuilder) -> Unit {

    nullableStringArgument({
        type = NavType.StringType
        nullable = true
    }),
    booleanFalseArgument({
        type = NavType.BoolType
        defaultValue = false
    }),
    optionalStringArgument({
        type = NavType.StringType
        nullable = true
    })
;

    override fun invoke(builder: NavArgumentBuilder) = argument.invoke(builder)
}
