/*
 * Reusable navigation builder lambdas: an empty graph scope and a boolean argument defaulting to
 * false.
 */
package navigation.builder

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

val EmptyScope: NavGraphBuilder.() -> Unit = {}
val BooleanArgument: NavArgumentBuilder.() -> Unit = {
    defaultValue = false
    type = NavType.BoolType
}
