/*
 * Acts as a three-argument composable lambda whose entry point is d, dispatching by variant.
 * Variant 0 builds the toggle row, with a click lambda cached in the composer. Any other variant
 * goes to toolbarContent. Both paths first take the skip path when the masked changed bits equal
 * 16 and B() returns true. The two-argument constructor always fixes variant to 0, while the
 * three-argument one accepts any variant.
 */
package app.debug

import Dh.l_2
import Eh.p_2
import N5.m0_2
import O.m_2
import O.q_2
import l7.u_2
import u3.E_2
import app.ui.content2.o0_2

/**
 * Variant 0 renders the "Payments mocked" debug item. Variants 1 and 3 render toolbar scaffold
 * content through [E_2.A3], all other variants through [E_2.z3].
 */
class PaymentsMockContent : p_2, l_2 {
    /**
     * Fixed at construction and read on every call of d and toolbarContent.
     */
    @JvmField
    val variant: Int

    @JvmField
    val onToggle: (Boolean) -> Unit

    @JvmField
    val mocked: Boolean

    constructor(onToggle: (Boolean) -> Unit, mocked: Boolean) : super(3) {
        variant = 0
        this.onToggle = onToggle
        this.mocked = mocked
    }

    constructor(mocked: Boolean, onToggle: (Boolean) -> Unit, variant: Int) : super(3) {
        this.variant = variant
        this.mocked = mocked
        this.onToggle = onToggle
    }

    fun toolbarContent(scope: o0_2, composer: m_2, changed: Int) {
        // 0x51 masks the changed bits. For example, 0x12 masks to 0x10 (16) and may skip, while
        // 0x11 masks to 0x11 and always renders.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.B()) {
                composerImpl.P()
                return
            }
        }
        when (variant) {
            // Only reached with a non-zero variant. Variants 1 and 3 share A3, and every other
            // value, including 2, goes to z3.
            1, 3 -> E_2.A3(mocked, onToggle, composer, 0)
            else -> E_2.z3(mocked, onToggle, composer, 0)
        }
    }

    override fun d(receiver: Any?, composerObject: Any?, changedObject: Any?): Any? {
        // Any non-zero variant casts receiver to the toolbar scope. Variant 0 never reads
        // receiver.
        if (variant != 0) {
            toolbarContent(receiver as o0_2, composerObject as m_2, (changedObject as Number).toInt())
            return Unit
        }
        val composer = composerObject as m_2
        val changed = (changedObject as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as q_2).B()) {
            (composer as q_2).P()
        } else {
            val label = u_2.m0(composer, 589787463, v8.a_2(mocked, 2))
            val composerImpl = composer as q_2
            composerImpl.V(1841553966)
            // Uses or rather than ||, so both checks always run even when the first already
            // reports a change.
            val inputsChanged = composerImpl.i(onToggle) or composerImpl.h(mocked)
            var onClick = composerImpl.K()
            // A new click lambda is built only when an input changed or K() returned the O.l_2.a
            // sentinel. It is then stored with h0 so later calls reuse it.
            if (inputsChanged || onClick == O.l_2.a) {
                onClick = c.f_2(onToggle, mocked, 3)
                composerImpl.h0(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onClickAction = onClick as Function0<Unit>
            // Pairs with V(1841553966) above, bracketing the cached-lambda steps. The two calls
            // must stay matched.
            composerImpl.t(false)
            m0_2.I0(
                "Payments mocked",
                null,
                null,
                null,
                false,
                null,
                false,
                false,
                0.0f,
                label,
                onClickAction,
                composerImpl,
                805306374,
                0,
                510,
            )
        }
        return Unit
    }
}
