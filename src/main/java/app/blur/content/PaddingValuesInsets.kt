package app.blur.content

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.ui.content2.g0_2
import app.ui.content2.w0_2

/**
 * Expose des [g0_2] sous forme d'insets [w0_2] : chaque côté est converti en pixels
 * arrondis via la densité.
 */
internal data class PaddingValuesInsets(
    private val paddingValues: g0_2,
) : w0_2 {

    /**
     * Each side is read from its own accessor. c and a ignore the layout direction, while b and d
     * pass it through.
     */
    override fun c(density: Density): Int = density.c0(paddingValues.a())

    override fun a(density: Density): Int = density.c0(paddingValues.d())

    override fun b(density: Density, layoutDirection: LayoutDirection): Int =
        density.c0(paddingValues.c(layoutDirection))

    override fun d(density: Density, layoutDirection: LayoutDirection): Int =
        density.c0(paddingValues.b(layoutDirection))

}
