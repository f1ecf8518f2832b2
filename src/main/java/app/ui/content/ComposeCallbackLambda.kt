/*
 * Implements a one-argument callback whose invoke casts its argument and three stored fields
 * differently for each mode. The secondary constructors fix mode to 1, 5 or 2 and place their
 * arguments in target, detail and source. The primary constructor sets every field directly, as
 * modes 3 and 4 need. Each branch reads only the fields its mode filled in, so a field holding the
 * wrong type throws ClassCastException inside invoke.
 */
package app.ui.content

import O.o1_2

// The behaviour of invoke is chosen by mode; the other fields hold the values it works on.
class ComposeCallbackLambda : (Any?) -> Any? {
    @JvmField val mode: Int
    @JvmField val flag: Boolean
    @JvmField val target: Any?
    @JvmField val detail: Any?
    @JvmField val source: Any?

    constructor(mode: Int, target: Any?, detail: Any?, source: Any?, flag: Boolean) {
        this.mode = mode
        this.flag = flag
        this.target = target
        this.detail = detail
        this.source = source
    }

    /**
     * Sets mode 1: target is the list, detail is the item handled last, and source is the state
     * read at the end of invoke.
     */
    constructor(list: ArrayList<*>, current: A.z_2?, flag: Boolean, state: O.h0_2) {
        this.mode = 1
        this.target = list
        this.detail = current
        this.flag = flag
        this.source = state
    }

    /**
     * Sets mode 5, which falls into the else branch of invoke; that branch uses only target and
     * the argument.
     */
    constructor(list: List<*>, type: Ji.S_2, constructor: Ji.Y_2, flag: Boolean) {
        this.mode = 5
        this.target = constructor
        this.detail = list
        this.source = type
        this.flag = flag
    }

    /**
     * Sets mode 2, where source is the condition checked before anything is drawn and flag selects
     * the wrapped draw path.
     */
    constructor(condition: Function0<*>, flag: Boolean, image: f0.x_2, filter: f0.j_2) {
        this.mode = 2
        this.source = condition
        this.flag = flag
        this.target = image
        this.detail = filter
    }

    override fun invoke(value: Any?): Any? {
        when (mode) {
            1 -> {
                val scope = value as s0.X_2
                val items = target as List<*>
                val current = detail as A.z_2?
                val size = items.size
                // Every item other than current gets b(scope) in list order, and current runs once
                // afterwards even if it is not in the list. For example, items [x, c, y] with
                // current c give calls on x, y, then c.
                for (index in 0 until size) {
                    val item = items[index] as A.z_2
                    if (item !== current) {
                        item.b(scope)
                    }
                }
                if (current != null) {
                    current.b(scope)
                }
                // Reads the state value; the result is not used.
                (source as O.h0_2).value
                return Unit
            }
            2 -> {
                val scope = value as androidx.compose.ui.node.J_2
                scope.a()
                // The condition is evaluated on every call; when it returns false, nothing runs
                // after scope.a().
                if ((source as Function0<*>).invoke() as Boolean) {
                    if (flag) {
                        val image = target as f0.x_2
                        val filter = detail as f0.j_2
                        val context = scope.a
                        val pivot = context.h0()
                        val drawContext = context.b
                        // The value read here is passed back to c once drawing ends, and c(-1.0f,
                        // 1.0f, pivot) applies only between g() and q(), so it affects this draw
                        // alone.
                        val savedSize = drawContext.b()
                        drawContext.a().g()
                        drawContext.a.c(-1.0f, 1.0f, pivot)
                        h0.g_2.f0(scope, image, filter)
                        drawContext.a().q()
                        drawContext.c(savedSize)
                    } else {
                        h0.g_2.f0(scope, target as f0.x_2, detail as f0.j_2)
                    }
                }
                return Unit
            }
            3 -> {
                val previous = value as X2.r_2?
                var startValue: X2.M_2 = previous?.d ?: X2.M_2.d
                var endValue: X2.M_2 = previous?.e ?: X2.M_2.d
                // Flag picks which one of the two values is rebuilt with target and detail; the
                // other keeps what previous held.
                if (flag) {
                    endValue = endValue.b(target as X2.N_2, detail as Pi.g_2)
                } else {
                    startValue = startValue.b(target as X2.N_2, detail as Pi.g_2)
                }
                return android.support.v4.media.session.t_2.e(
                    source as android.support.v4.media.session.t_2,
                    previous,
                    startValue,
                    endValue
                )
            }
            4 -> {
                val layer = value as f0.v_2
                val offset = detail as o1_2
                // Flag keeps the sign of offset's value, and otherwise it is negated; for example,
                // 4 becomes -4 before it is multiplied by density.
                val amount = if (flag) (offset.value as Number).toFloat() else -(offset.value as Number).toFloat()
                val scope = layer as f0.K_2
                scope.v(scope.K.density * amount)
                val width = O0.a_2.g((target as z.x_2).b)
                // The number held by source scales width; for example, 0.5 with a width of 200
                // passes 100 to z.
                scope.z(((source as o1_2).value as Number).toFloat() * width)
                return Unit
            }
            else -> {
                // This branch always returns null, whatever the descriptor is.
                val refiner = value as Ki.h_2
                val descriptor = (target as Ji.Y_2).o()
                if (descriptor != null) {
                    // Only the refiner's type is checked here.
                    refiner as Ki.g_2
                }
                return null
            }
        }
    }
}
