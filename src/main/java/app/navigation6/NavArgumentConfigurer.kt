package app.navigation6

import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder

class NavArgumentConfigurer(
    private val kind: Int
): (NavArgumentBuilder) -> Unit {

    override fun invoke(
        builder: NavArgumentBuilder
    ) {
        // Every kind sets the same NavType.j type. Kinds 0 and 3 also set a.b to true, and kinds above
        // 4 fall to else.
        when (kind) {
            0 -> {
                builder.b(NavType.j)
                builder.a.b = true
            }

            1 -> {
                builder.b(NavType.j)
            }

            2 -> {
                builder.b(NavType.j)
            }

            3 -> {
                builder.b(NavType.j)
                builder.a.b = true
            }

            4 -> {
                builder.b(NavType.j)
            }

            else -> {
                builder.b(NavType.j)
            }
        }
    }

    companion object {
        val firstArgument = NavArgumentConfigurer(0)
        val secondArgument = NavArgumentConfigurer(1)
        val thirdArgument = NavArgumentConfigurer(2)
        val fourthArgument = NavArgumentConfigurer(3)
        val fifthArgument = NavArgumentConfigurer(4)
        val sixthArgument = NavArgumentConfigurer(5)
    }
}
