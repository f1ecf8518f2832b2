/*
 * Sets a navigation argument's type to Long. Every instance does the same whatever its id,
 * including the three shared companion instances.
 */
package app.animation2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import kotlin.jvm.internal.Lambda

/** Asigna el tipo de un argumento de navegación. */
class NavArgumentConfigurator(private val id: Int) : Lambda<Unit>(1), (NavArgumentBuilder) -> Unit {

    companion object {
        val PRIMARY   = NavArgumentConfigurator(0)
        val SECONDARY = NavArgumentConfigurator(1)
        val TERTIARY  = NavArgumentConfigurator(2)
    }

    override fun invoke(builderTarget: NavArgumentBuilder) {
        builderTarget.type = NavType.LongType
    }
}
