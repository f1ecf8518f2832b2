/*
 * Shows the elements of source from start up to but not including end, without copying them. Index
 * i reads source at start + i, and size is end minus start.
 */
package list

import app.ui4.ScreenComposables.checkElementIndex
import app.ui4.ScreenComposables.checkRangeBounds

class ListWindow(
    val source: MainNavDestinationList<Any?>,
    val start: Int,
    end: Int,
) : AbstractList<Any?>(), MainNavDestinationList<Any?> {
    public override val size: Int
    init { checkRangeBounds(start = start, end = end, size = source.size); size = end - start }
    override fun get(index: Int): Any? { checkElementIndex(index = index, size = size); return source.get(index = start + index) }
    override fun subList(fromIndex: Int, toIndex: Int): List<Any?> {
        checkRangeBounds(start = fromIndex, end = toIndex, size = size)
        val offset: Int = start
        // Offsets add up, so a nested window reads straight from the original source. For example,
        // a window with start 3 given subList(1, 4) becomes start 4, end 7.
        return ListWindow(source = source, start = offset + fromIndex, end = offset + toIndex)
    }
}
