/*
 * Configures a builder by passing w_2.b to e and nothing else.
 */
package ui3

object RenderOptionsBasic : (x_2) -> Unit {
    override fun invoke(builder: x_2) {
        builder.e(w_2.b)
    }
}
