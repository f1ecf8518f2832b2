package ui3

/**
 * Configures a builder by passing w_2.c to e, with no other change.
 */
object RenderOptionsModeC : (x_2) -> Unit {
    override fun invoke(builder: x_2) {
        builder.e(w_2.c)
    }
}
