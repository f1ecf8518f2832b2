package ui3

import app.util.collections.O_2

/**
 * Applies nine builder settings in sequence, including e(O_2.a), d(c_2.a) and i(F_2.NONE).
 */
object RenderOptionsFull : (x_2) -> Unit {
    override fun invoke(builder: x_2) {
        builder.k()
        builder.e(O_2.a)
        builder.d(c_2.a)
        builder.h()
        builder.i(F_2.NONE)
        builder.a()
        builder.c()
        builder.o()
        builder.j()
    }
}
