/*
 * Sets up a navigation argument in one of two ways chosen by `kind`. The shared objectBuilder
 * (kind 0) sets a K_2 type built from ScreenArguments' class. booleanBuilder, or any other kind,
 * sets a Boolean type that defaults to false.
 */
package navigation4

import V2.K_2
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import arguments.ScreenArguments

class NavArgumentSetup(val kind: Int) : Function1<NavArgumentBuilder, Unit> {

    companion object {
        @JvmField
        val objectBuilder = NavArgumentSetup(0)

        @JvmField
        val booleanBuilder = NavArgumentSetup(1)
    }

    override fun invoke(builder: NavArgumentBuilder) {
        when (kind) {
            0 -> {
                builder.type = K_2(ScreenArguments::class.java)
            }

            else -> {
                builder.type = NavType.BoolType
                builder.defaultValue = false
            }
        }
    }
}
