package ui3

/**
 * Sets d(c_2.a) on the builder, then selects F_2.ONLY_NON_SYNTHESIZED through i.
 */
object RenderOptionsNonSynthesized : (x_2) -> Unit {
    override fun invoke(builder: x_2) {
        builder.d(c_2.a)
        builder.i(F_2.ONLY_NON_SYNTHESIZED)
    }
}
