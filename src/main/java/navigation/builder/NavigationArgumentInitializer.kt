package navigation.builder

import V2.C_2
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

val EmptyScope: C_2.() -> Unit = {}
/**
 * A boolean navigation argument that reads false when not supplied.
 */
val BooleanArgument: NavArgumentBuilder.() -> Unit = {
    defaultValue = false
    type = NavType.BoolType
}
