/*
 * Adapts itemScope and a key-index map to the x_2 interface: a, c and d answer from itemScope or
 * lazyItems, and e renders one item through v7.l_2.Z and then attaches an A.n_2 to the scope from
 * v().
 */
package app.lazygrid

import B.M_2
import B.k_2
import C.A_2
import C.Y_2
import C.x_2
import O.x0_2

class LazyItemProvider(
    val owner: M_2,
    val itemScope: k_2,
    keyIndexMap: Y_2
) : x_2 {

    val lazyItems: A_2 = keyIndexMap

    override fun a(): Int {
        return itemScope.G0().b
    }

    override fun b(index: Int): Any {
        // A key from lazyItems wins; itemScope.H0 is consulted only when lazyItems.b returns null.
        return lazyItems.b(index) ?: itemScope.H0(index)
    }

    override fun c(key: Any): Int {
        return lazyItems.c(key)
    }

    override fun d(index: Int): Any? {
        return itemScope.A0(index)
    }

    override fun e(index: Int, key: Any?, composer: O.m_2, changed: Int) {
        val composerImpl = composer as O.q_2
        composerImpl.W(1493551140)
        // For the last argument, changed 2 shifts to 16, masks to 0x10 and is ORed with 0xe08,
        // giving 0xe18.
        v7.l_2.Z(
            key,
            index,
            owner.r,
            l7.u_2.m0(composerImpl, 726189336, app.navigation8.O_2(this, index, 2)),
            composerImpl,
            ((changed shl 3) and 0x70) or 0xe08
        )
        val scopeUpdate: x0_2? = composerImpl.v()
        if (scopeUpdate != null) {
            scopeUpdate.d = A.n_2(this, index, key, changed, 1)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is LazyItemProvider)
            return false
        // Equality, like hashCode, rests on itemScope alone, so owner and lazyItems never affect
        // it.
        return itemScope == other.itemScope
    }

    override fun hashCode() = itemScope.hashCode()

}
