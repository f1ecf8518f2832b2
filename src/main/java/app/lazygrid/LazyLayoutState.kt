/*
 * Bundles a cache, a pool, a slotState that starts as C.z_2.a and four lists that all start empty;
 * slotState is the only field that can be reassigned after construction.
 */
package app.lazygrid

import B.A_2
import B.e_2

class LazyLayoutState constructor() {
    val cache: r.s_2

    var slotState: C.A_2

    val pool: r.t_2

    val visibleItems: ArrayList<e_2>

    val reusableItems: ArrayList<Any>

    val pinnedItems: ArrayList<e_2>

    val lookaheadItems: ArrayList<e_2>

    init {
        val defaultGroups: LongArray = r.v_2.a
        cache = r.s_2()
        slotState = C.z_2.a
        val defaultCapacity: Int = r.y_2.a
        pool = r.t_2()
        visibleItems = ArrayList()
        reusableItems = ArrayList()
        pinnedItems = ArrayList()
        lookaheadItems = ArrayList()
    }

    fun resolveEntry(entry: A_2) {
        val item = cache.f(entry.b)!!
        val cachedItem = item as e_2
        throw NullPointerException()
    }
}
