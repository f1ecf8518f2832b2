package ui3

/**
 * Calls n() on the builder, then passes w_2.c to e.
 */
object RenderOptionsStrict : (x_2) -> Unit {
    override fun invoke(builder: x_2) {
        builder.n()
        builder.e(w_2.c)
    }
}
