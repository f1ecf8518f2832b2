package app.navigation3

import kotlin.jvm.internal.Lambda
import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder

class NavArgumentConfigurer(
    @JvmField val label: Int
) : Lambda(1), Function1<NavArgumentBuilder, Unit> {
    fun render(builder: NavArgumentBuilder) {
        val argType: NavType = NavType.j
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

    override fun invoke(builder: NavArgumentBuilder) {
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
