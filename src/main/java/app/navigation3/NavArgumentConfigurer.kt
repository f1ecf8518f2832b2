package app.navigation3

import Eh.p_2
import V2.J_2
import V2.P_2
import V2.h_2

class NavArgumentConfigurer(
    @JvmField val label: Int
) : p_2(1), Function1<h_2, Unit> {
    fun render(builder: h_2) {
        val argType: J_2 = P_2.j
        // Labels 0 to 2 only set the type; 3 and any other label also set builder.a.b and call
        // a(null) before setting it.
        when (label) {
            0 -> builder.b(argType)
            1 -> builder.b(argType)
            2 -> builder.b(argType)
            3 -> {
                builder.a.b = true
                builder.a(null)
                builder.b(argType)
            }
            else -> {
                builder.a.b = true
                builder.a(null)
                builder.b(argType)
            }
        }
    }

    override fun invoke(builder: h_2) {
        render(builder)
    }

    /**
     * One shared instance per label 0 to 4; label 4 goes through the else branch, which matches
     * label 3.
     */
    companion object {
        @JvmField val VARIANT_0: NavArgumentConfigurer
        @JvmField val VARIANT_1: NavArgumentConfigurer
        @JvmField val VARIANT_2: NavArgumentConfigurer
        @JvmField val VARIANT_3: NavArgumentConfigurer
        @JvmField val VARIANT_4: NavArgumentConfigurer

        init {
            VARIANT_0 = NavArgumentConfigurer(0)
            VARIANT_1 = NavArgumentConfigurer(1)
            VARIANT_2 = NavArgumentConfigurer(2)
            VARIANT_3 = NavArgumentConfigurer(3)
            VARIANT_4 = NavArgumentConfigurer(4)
        }
    }
}
