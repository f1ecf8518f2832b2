package app.ui.content

import androidx.compose.runtime.State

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
     * Mode 1: the list items, with current applied last.
     */
    constructor(list: ArrayList<*>, current: androidx.compose.foundation.lazy.LazyListMeasuredItem?, flag: Boolean, state: androidx.compose.runtime.MutableState) {
        this.mode = 1
        this.target = list
        this.detail = current
        this.flag = flag
        this.source = state
    }

    /**
     * Mode 5, which invoke handles in its else branch.
     */
    constructor(list: List<*>, type: kotlin.reflect.jvm.internal.impl.types.TypeAttributes, constructor: kotlin.reflect.jvm.internal.impl.types.TypeConstructor, flag: Boolean) {
        this.mode = 5
        this.target = constructor
        this.detail = list
        this.source = type
        this.flag = flag
    }

    /**
     * Mode 2: draws image with filter when condition returns true.
     */
    constructor(condition: Function0<*>, flag: Boolean, image: androidx.compose.ui.graphics.ImageBitmap, filter: androidx.compose.ui.graphics.ColorFilter) {
        this.mode = 2
        this.source = condition
        this.flag = flag
        this.target = image
        this.detail = filter
    }

    override fun invoke(value: Any?): Any? {
        when (mode) {
            1 -> {
                val scope = value as androidx.compose.ui.layout.Placeable.PlacementScope
                val items = target as List<*>
                val current = detail as androidx.compose.foundation.lazy.LazyListMeasuredItem?
                val size = items.size
                for (index in 0 until size) {
                    val item = items[index] as androidx.compose.foundation.lazy.LazyListMeasuredItem
                    // current is skipped by identity in the loop and applied after all the others.
                    // When current is null, every item is applied in list order.
                    if (item !== current) {
                        item.b(scope)
                    }
                }
                if (current != null) {
                    current.b(scope)
                }
                // Reads the state value; the result is not used.
                (source as androidx.compose.runtime.MutableState).value
                return Unit
            }
            2 -> {
                val scope = value as androidx.compose.ui.node.LayoutNodeDrawScope
                scope.a()
                // Nothing is drawn unless source returns true.
                if ((source as Function0<*>).invoke() as Boolean) {
                    if (flag) {
                        val image = target as androidx.compose.ui.graphics.ImageBitmap
                        val filter = detail as androidx.compose.ui.graphics.ColorFilter
                        val context = scope.a
                        val pivot = context.h0()
                        val drawContext = context.b
                        val savedSize = drawContext.b()
                        // The c(-1, 1, pivot) call happens between g() and q(), and the saved size
                        // is restored after drawing.
                        drawContext.a().g()
                        drawContext.a.c(-1.0f, 1.0f, pivot)
                        androidx.compose.ui.graphics.drawscope.DrawScope.f0(scope, image, filter)
                        drawContext.a().q()
                        drawContext.c(savedSize)
                    } else {
                        androidx.compose.ui.graphics.drawscope.DrawScope.f0(scope, target as androidx.compose.ui.graphics.ImageBitmap, detail as androidx.compose.ui.graphics.ColorFilter)
                    }
                }
                return Unit
            }
            3 -> {
                val previous = value as androidx.paging.CombinedLoadStates?
                var startValue: androidx.paging.LoadStates = previous?.d ?: androidx.paging.LoadStates.d
                var endValue: androidx.paging.LoadStates = previous?.e ?: androidx.paging.LoadStates.d
                if (flag) {
                    endValue = endValue.b(target as androidx.paging.LoadType, detail as androidx.paging.LoadState)
                } else {
                    startValue = startValue.b(target as androidx.paging.LoadType, detail as androidx.paging.LoadState)
                }
                return android.support.v4.media.session.t_2.e(
                    source as android.support.v4.media.session.t_2,
                    previous,
                    startValue,
                    endValue
                )
            }
            4 -> {
                val layer = value as androidx.compose.ui.graphics.GraphicsLayerScope
                val offset = detail as State
                // flag sets the sign: an offset of 4 gives 4 when set and -4 otherwise, which is
                // then multiplied by density.
                val amount = if (flag) (offset.value as Number).toFloat() else -(offset.value as Number).toFloat()
                val scope = layer as androidx.compose.ui.graphics.ReusableGraphicsLayerScope
                scope.v(scope.K.density * amount)
                val width = androidx.compose.ui.unit.Constraints.g((target as androidx.compose.foundation.layout.BoxWithConstraintsScope).b)
                // The value of source scales the width derived from target.b.
                scope.z(((source as State).value as Number).toFloat() * width)
                return Unit
            }
            else -> {
                // Mode 5 and any unlisted mode land here and always return null.
                val refiner = value as kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
                val descriptor = (target as kotlin.reflect.jvm.internal.impl.types.TypeConstructor).o()
                if (descriptor != null) {
                    // Only the refiner's type is checked here.
                    refiner as Ki.g_2
                }
                return null
            }
        }
    }
}
