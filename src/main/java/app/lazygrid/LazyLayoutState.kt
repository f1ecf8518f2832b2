package app.lazygrid

import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator.ItemInfo

/**
 * All four item lists start empty. The cache and pool are created once here, and slotState is the
 * only field that can be reassigned.
 */
class LazyLayoutState constructor() {
    val cache: androidx.collection.MutableScatterMap

    var slotState: androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

    val pool: androidx.collection.MutableScatterSet

    val visibleItems: ArrayList<ItemInfo>

    val reusableItems: ArrayList<Any>

    val pinnedItems: ArrayList<ItemInfo>

    val lookaheadItems: ArrayList<ItemInfo>

    init {
        val defaultGroups: LongArray = r.v_2.a
        cache = androidx.collection.MutableScatterMap()
        slotState = C.z_2.a
        val defaultCapacity: Int = r.y_2.a
        pool = androidx.collection.MutableScatterSet()
        visibleItems = ArrayList()
        reusableItems = ArrayList()
        pinnedItems = ArrayList()
        lookaheadItems = ArrayList()
    }

    fun resolveEntry(entry: LazyGridMeasuredItem) {
        val item = cache.f(entry.b)!!
        val cachedItem = item as ItemInfo
        throw NullPointerException()
    }
}
