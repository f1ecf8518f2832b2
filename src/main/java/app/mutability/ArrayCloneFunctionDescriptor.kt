/*
 * The `clone` name is created once in the companion object and shared by all instances. Each call
 * to h() runs R0 with that name and DECLARATION, then T0 with empty lists and OPEN. It returns the
 * result as the only element of the list.
 */
package app.mutability

import Ci.h_2
import Ii.u_2
import Uh.B_2
import Uh.W_2
import Uh.c_2
import Uh.g_2
import Uh.s_2
import Xh.T_2
import si.e_2
import zi.d_2

/**
 * Scope that declares a single open `clone` function on the containing class.
 */
class ArrayCloneFunctionDescriptor(storageManager: u_2, containingClass: g_2) : h_2(storageManager, containingClass) {

    companion object {
        @JvmField
        val cloneName: e_2 = e_2.e("clone")
    }

    public override fun h(): List<T_2> {
        val function = T_2.R0(
            b,
            cloneName,
            c_2.DECLARATION,
            W_2.a
        )
        function.T0(
            null,
            b.G0(),
            emptyList(),
            emptyList(),
            emptyList(),
            d_2.e(b).e(),
            B_2.OPEN,
            s_2.c
        )
        return listOf(function)
    }
}
