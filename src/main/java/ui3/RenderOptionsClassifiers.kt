package ui3

import app.util.collections.d0_2

/**
 * Passes to g the result of d0_2.f, given the builder's l() and a collection of Rh.o_2.p and
 * Rh.o_2.q.
 */
object RenderOptionsClassifiers : (x_2) -> Unit {
    override fun invoke(builder: x_2) {
        builder.g(
            d0_2.f(
                builder.l(),
                app.util.collections.A_2.g(arrayOf<si.c_2>(
                    Rh.o_2.p,
                    Rh.o_2.q
                ))
            )
        )
    }
}
