package ui3

import Ji.d0_2
import Ji.p0_2

/**
 * Renders a value with [renderer]; [mode] selects how:
 * - 0: a projection, rendered as `*` or as its type, prefixed with the projection kind unless it is invariant;
 * - 1: a value rendered by the renderer's `C`;
 * - any other: a type rendered by the renderer's `a0`.
 */
class TypeArgumentRenderer(
    @JvmField val renderer: v_2,
    @JvmField val mode: Int,
) : (Any?) -> Any? {
    /**
     * An argument of the wrong type for the mode throws ClassCastException.
     */
    override fun invoke(argument: Any?): Any? = when (mode) {
        0 -> {
            val projection = argument as d0_2
            // When d() is true the result is "*" and the type is never rendered.
            if (projection.d()) {
                "*"
            } else {
                val renderedType = renderer.a0(projection.b())
                // An invariant projection is the bare type; any other projection is its kind's
                // string, a space, then the type.
                if (projection.a() == p0_2.INVARIANT) renderedType else "${projection.a()} $renderedType"
            }
        }
        1 -> renderer.C(argument as xi.g_2)
        else -> renderer.a0(argument as Ji.B_2)
    }
}
