package app.ui.lazy

import Dh.l_2
import Eh.p_2
import O.q_2
import app.widgets.ButtonBuilder
import app.ui.content2.z_2

object ResponsiveItemLambda : p_2(3), l_2 {
    override fun d(o: Any?, o1: Any?, o2: Any?): Any {
        val scope = o as z_2
        val composer = o1 as O.m_2?
        val changed = (o2 as Number).toInt()
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((changed and 0x51) == 16 && (composer as q_2).B()) {
            (composer as q_2).P()
        } else {
            // Runs whenever skipping is not allowed or an input changed.
            ButtonBuilder.forwardingPressHandle(composer, 0)
        }
        return Unit
    }
}
