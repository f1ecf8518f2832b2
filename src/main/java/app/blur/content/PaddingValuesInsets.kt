package app.blur.content

import O0.b_2
import O0.l_2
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
    override fun c(density: b_2): Int = density.c0(paddingValues.a())

    override fun a(density: b_2): Int = density.c0(paddingValues.d())

    override fun b(density: b_2, layoutDirection: l_2): Int =
        density.c0(paddingValues.c(layoutDirection))

    override fun d(density: b_2, layoutDirection: l_2): Int =
        density.c0(paddingValues.b(layoutDirection))

}
