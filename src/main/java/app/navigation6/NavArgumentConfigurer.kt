/*
 * Configures navigation arguments by position. Each instance is a function that a caller applies
 * to a NavArgumentBuilder, and the companion holds one instance for each argument slot.
 */
package app.navigation6

import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder

/**
 * kind picks which argument slot this configurer serves. It is read only inside invoke.
 */
class NavArgumentConfigurer(
    private val kind: Int
): (NavArgumentBuilder) -> Unit {

    override fun invoke(
        builder: NavArgumentBuilder
    ) {
        // Every kind sets the same string type. Kinds 0 and 3 also make it nullable, and kinds above
        // 4 fall to else.
        when (kind) {
            0 -> {
                builder.type = NavType.StringType
                builder.nullable = true
            }

            1 -> {
                builder.type = NavType.StringType
            }

            2 -> {
                builder.type = NavType.StringType
            }

            3 -> {
                builder.type = NavType.StringType
                builder.nullable = true
            }

            4 -> {
                builder.type = NavType.StringType
            }

            else -> {
                builder.type = NavType.StringType
            }
        }
    }

    /**
     * The six instances cover kinds 0 to 5. The first and fourth arguments are the nullable ones,
     * and the sixth reaches the else branch.
     */
    companion object {
        val firstArgument = NavArgumentConfigurer(0)
        val secondArgument = NavArgumentConfigurer(1)
        val thirdArgument = NavArgumentConfigurer(2)
        val fourthArgument = NavArgumentConfigurer(3)
        val fifthArgument = NavArgumentConfigurer(4)
        val sixthArgument = NavArgumentConfigurer(5)
    }
}
