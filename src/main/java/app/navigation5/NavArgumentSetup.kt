/*
 * Maps an argument index to the type, nullability and default of one navigation argument, for use
 * as a NavArgumentBuilder configuration lambda.
 */
package app.navigation5

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

// Configures a navigation argument; the index selects a string or boolean setup.
class NavArgumentSetup(private val index: Int) : (NavArgumentBuilder) -> Unit {

    override fun invoke(builder: NavArgumentBuilder) {
        // Three outcomes: indexes 1, 2, 3, 8, 9 and 10 become booleans defaulting to false; 0, 6,
        // 7 and any unlisted index become nullable strings; 4, 5 and 11 become non-null strings
        // with no default, so the route must always supply them.
        when (index) {
            0 -> {
                builder.type = NavType.StringType
                builder.nullable = true
            }
            1 -> {
                builder.defaultValue = false
                builder.type = NavType.BoolType
            }
            2 -> {
                builder.defaultValue = false
                builder.type = NavType.BoolType
            }
            3 -> {
                builder.defaultValue = false
                builder.type = NavType.BoolType
            }
            4 -> {
                builder.type = NavType.StringType
            }
            5 -> {
                builder.type = NavType.StringType
            }
            6 -> {
                builder.type = NavType.StringType
                builder.nullable = true
            }
            7 -> {
                builder.type = NavType.StringType
                builder.nullable = true
            }
            8 -> {
                builder.defaultValue = false
                builder.type = NavType.BoolType
            }
            9 -> {
                builder.defaultValue = false
                builder.type = NavType.BoolType
            }
            10 -> {
                builder.defaultValue = false
                builder.type = NavType.BoolType
            }
            11 -> {
                builder.type = NavType.StringType
            }
            else -> {
                // Negative or out-of-range indexes, such as 12, land here as nullable strings
                // rather than failing.
                builder.type = NavType.StringType
                builder.nullable = true
            }
        }
    }
}
