package app.ui.lazy

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import app.widgets.ButtonBuilder
import app.ui.content2.z_2

object ResponsiveItemLambda : Lambda(3), Function3 {
    override fun d(o: Any?, o1: Any?, o2: Any?): Any {
        val scope = o as z_2
        val composer = o1 as androidx.compose.runtime.Composer?
        val changed = (o2 as Number).toInt()
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((changed and 0x51) == 16 && (composer as Composer).B()) {
            (composer as Composer).P()
        } else {
            // Runs whenever skipping is not allowed or an input changed.
            ButtonBuilder.forwardingPressHandle(composer, 0)
        }
        return Unit
    }
}
