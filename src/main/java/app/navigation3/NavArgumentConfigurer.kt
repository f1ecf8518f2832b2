/*
 * Sets a navigation argument's type to a nullable string, and works as a one-argument function
 * over a NavArgumentBuilder. Five shared instances, built once in the companion object, differ
 * only by label. render uses the label to decide whether the argument also becomes nullable with a
 * null default.
 */
package app.navigation3

import kotlin.jvm.internal.Lambda
import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder

class NavArgumentConfigurer(
    @JvmField val label: Int
) : Lambda<Unit>(1), Function1<NavArgumentBuilder, Unit> {
    fun render(builder: NavArgumentBuilder) {
        val argType: NavType<String?> = NavType.StringType
        // Labels 0 to 2 only set the type; 3 and any other label also make the argument nullable
        // with a null default before setting it.
        when (label) {
            0 -> builder.type = argType
            1 -> builder.type = argType
            2 -> builder.type = argType
            // Label 3 repeats the else branch exactly, so labels 3, 4 and any other number all
            // give the same nullable setup.
            3 -> {
                builder.nullable = true
                builder.defaultValue = null
                builder.type = argType
            }
            else -> {
                builder.nullable = true
                builder.defaultValue = null
                builder.type = argType
            }
        }
    }

    /**
     * invoke only delegates, so code that calls the function form and code that calls render
     * directly get the same setup.
     */
    override fun invoke(builder: NavArgumentBuilder) {
        render(builder)
    }

    companion object {
        @JvmField val VARIANT_0: NavArgumentConfigurer
        @JvmField val VARIANT_1: NavArgumentConfigurer
        @JvmField val VARIANT_2: NavArgumentConfigurer
        @JvmField val VARIANT_3: NavArgumentConfigurer
        @JvmField val VARIANT_4: NavArgumentConfigurer

        /**
         * The instances are created eagerly when the companion initializes. VARIANT_0 to VARIANT_2
         * give a plain string argument, while VARIANT_3 and VARIANT_4 give a nullable one with a
         * null default.
         */
        init {
            VARIANT_0 = NavArgumentConfigurer(0)
            VARIANT_1 = NavArgumentConfigurer(1)
            VARIANT_2 = NavArgumentConfigurer(2)
            VARIANT_3 = NavArgumentConfigurer(3)
            VARIANT_4 = NavArgumentConfigurer(4)
        }
    }
}
