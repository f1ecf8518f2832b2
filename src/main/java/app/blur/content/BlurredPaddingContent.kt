/*
 * Draws the content of the blur layer. d fills in the padding's changed field and skips when
 * allowed. Otherwise it emits one layout node whose modifier comes from v7.l_2.v2 with a
 * ReminderComposeLambda over hazeState and tintColor, and calls content inside that node with the
 * padding.
 */
package app.blur.content

import app.reminder2.ReminderComposeLambda
import o5.M_2
import u3.E_2
import app.ui.content2.g0_2

/**
 * Contenu de la couche de flou : place `content` dans une boîte dont le modifier applique
 * le flou sur [hazeState] avec [tintColor], et lui transmet le padding reçu.
 */
internal class BlurredPaddingContent(
    val hazeState: ag.h_2,
    val tintColor: Long,
    val content: Dh.l_2,
) : Dh.l_2 {

    override fun d(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val padding = paddingArg as g0_2
        val composer = composerArg as O.m_2
        var changed = (changedArg as Number).toInt()
        // If the caller left the padding field at 0, it becomes 4 when g reports the padding as
        // changed and 2 otherwise.
        if ((changed and 0xe) == 0) {
            changed = changed or (if ((composer as O.q_2).g(padding)) 4 else 2)
        }
        // Skipping needs (changed and 0x5b) == 18, so bit 4 must already be set by the caller.
        // Starting from changed 0, the filled-in value is 2 or 4 and the check fails.
        if ((changed and 0x5b) == 18 && (composer as O.q_2).B()) {
            (composer as O.q_2).P()
        } else {
            val modifierCompanion = a0.k_2.b
            val state = hazeState
            val blurFactory = ReminderComposeLambda(state, tintColor, 0)
            val modifier = v7.l_2.v2(modifierCompanion, u0.r_2.D, blurFactory)
            val composerImpl = composer as O.q_2
            composerImpl.V(733328855)
            val policy = z.r_2.c(a0.a_2.a, false, composerImpl)
            composerImpl.V(-1323940314)
            val compositeKeyHash = composerImpl.P_3
            val localMap = composerImpl.p()
            val constructor = androidx.compose.ui.node.k_2.b
            val materializer = androidx.compose.ui.layout.a_2.g(modifier)
            if (composerImpl.a !is O.e_2) {
                Eh.n_2.k()
            }
            composerImpl.Y()
            if (composerImpl.O_3) {
                composerImpl.o(constructor)
            } else {
                composerImpl.k0()
            }
            E_2.u5(composerImpl, policy, androidx.compose.ui.node.k_2.f)
            E_2.u5(composerImpl, localMap, androidx.compose.ui.node.k_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.k_2.g
            if (composerImpl.O_3 || composerImpl.K() != compositeKeyHash) {
                M_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            M_2.t(0, materializer, O.N0_2(composerImpl), composerImpl, 2058660585)
            // Only the padding field is forwarded, so content never sees the other bits of
            // changed.
            val paddingChanged: Int = changed and 0xe
            content.d(padding, composerImpl, paddingChanged)
            M_2.y(composerImpl, false, true, false, false)
        }
        return Unit
    }
}
