package app.navigation6

import V2.P_2
import V2.h_2

class NavArgumentConfigurer(
    private val kind: Int
): (h_2) -> Unit {

    override fun invoke(
        builder: h_2
    ) {
        // Every kind sets the same P_2.j type. Kinds 0 and 3 also set a.b to true, and kinds above
        // 4 fall to else.
        when (kind) {
            0 -> {
                builder.b(P_2.j)
                builder.a.b = true
            }

            1 -> {
                builder.b(P_2.j)
            }

            2 -> {
                builder.b(P_2.j)
            }

            3 -> {
                builder.b(P_2.j)
                builder.a.b = true
            }

            4 -> {
                builder.b(P_2.j)
            }

            else -> {
                builder.b(P_2.j)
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
