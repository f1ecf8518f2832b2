/*
 * Acts as a three-argument measure block: it measures the one child with the incoming constraints,
 * makes the layout exactly the child's width and height, and hands placement to ConfigLambda with
 * the reverse flag.
 */
package app.reminder2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import app.ui.content.ConfigLambda
import kotlin.jvm.internal.Lambda

class OffsetLayoutLambda(private val reverse: Boolean) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(
        measureScope: Any?,
        measurable: Any?,
        constraints: Any?
    ): Any? {
        val placeable = (measurable as Measurable).measure(constraints as Constraints)
        return (measureScope as MeasureScope).layout(
            placeable.width,
            placeable.height,
            placementBlock = ConfigLambda(reverse, placeable, 5)
        )
    }
}
