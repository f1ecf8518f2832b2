/*
 * Composes a slot lambda either directly or inside a box whose modifier is built by a_2.c for
 * hazeState, depending on hazeEnabled. invoke casts its two arguments to a composer and an Int and
 * calls renderContent. Both variant branches there run the same steps and differ only in the keys
 * passed to V.
 */
package app.blur.content

import dev.chrisbanes.haze.a_2
import o5.M_2
import u3.E_2

/**
 * Slot de contenu : si [hazeEnabled] est vrai, [content] est placé dans une boîte dont le
 * modifier est marqué par `a_2.c` sur [hazeState] ; sinon [content] est composé directement.
 * [variant] ne change que les clés de groupe utilisées.
 */
internal class HazeContentSlot(
    val hazeEnabled: Boolean,
    val hazeState: ag.h_2,
    val content: Function2<Any?, Any?, Any?>,
    val variant: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * renderContent returns early, after P(), when changed masked with 0xb equals 2 and B()
     * returns true. For example, changed 2 qualifies, while changed 4 gives 0 and changed 3 gives
     * 3.
     */
    fun renderContent(composer: O.m_2, changed: Int) {
        val alignment = a0.a_2.a
        val zero: Int = 0
        val modifierCompanion = a0.k_2.b
        when (variant) {
            0 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as O.q_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // With hazeEnabled, the modifier from a_2.c is materialized into a new layout node
                // with alignment a0.a_2.a, and content is placed inside it through M_2.z with
                // changed 0.
                if (hazeEnabled) {
                    val composerImpl = composer as O.q_2
                    composerImpl.V(1987482285)
                    val modifier = a_2.c(modifierCompanion, hazeState, null, 6)
                    composerImpl.V(733328855)
                    val policy = z.r_2.c(alignment, false, composerImpl)
                    composerImpl.V(-1323940314)
                    // The composite key hash is pushed through M_2.s only when O_3 is set or K()
                    // returns a different value, so an unchanged hash is not written again.
                    val compositeKeyHash = composerImpl.P_3
                    val localMap = composerImpl.p()
                    val constructor = androidx.compose.ui.node.k_2.b
                    val materializer = androidx.compose.ui.layout.a_2.g(modifier)
                    // Eh.n_2.k() is called when the composer's a is not an O.e_2; the node steps
                    // after it run either way.
                    if (composerImpl.a !is O.e_2) {
                        Eh.n_2.k()
                    }
                    composerImpl.Y()
                    // O_3 chooses between o(constructor) and k0(), and the u5 calls then write
                    // policy and localMap through the node setters f and e.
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
                    M_2.w(composerImpl, materializer, composerImpl, zero, 2058660585)
                    M_2.z(content, composerImpl, zero, false, true)
                    M_2.x(composerImpl, false, false, false)
                } else {
                    // Without haze, content is invoked with changed 0 between V(1987482611) and
                    // t(false), and no layout node is added.
                    val composerImpl = composer as O.q_2
                    composerImpl.V(1987482611)
                    content.invoke(composerImpl, zero)
                    composerImpl.t(false)
                }
                return
            }
            else -> {
                // This branch repeats branch 0 step for step and only its V keys differ, so any
                // change to one branch must be copied to the other.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as O.q_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                if (hazeEnabled) {
                    val composerImpl = composer as O.q_2
                    composerImpl.V(1987482736)
                    val modifier = a_2.c(modifierCompanion, hazeState, null, 6)
                    composerImpl.V(733328855)
                    val policy = z.r_2.c(alignment, false, composerImpl)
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
                    M_2.w(composerImpl, materializer, composerImpl, zero, 2058660585)
                    M_2.z(content, composerImpl, zero, false, true)
                    M_2.x(composerImpl, false, false, false)
                } else {
                    val composerImpl = composer as O.q_2
                    composerImpl.V(1987483065)
                    content.invoke(composerImpl, zero)
                    composerImpl.t(false)
                }
                return
            }
        }
    }

    /**
     * p1 must be a composer and p2 a Number, or the casts throw ClassCastException; both branches
     * return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                renderContent(p1 as O.m_2, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                renderContent(p1 as O.m_2, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
