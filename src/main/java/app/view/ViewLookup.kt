/*
 * Maps a View to its parent View or to its tagged ViewTagHolder, and yields null when the type
 * differs.
 */
package app.view

import android.view.View

class ViewLookup(
    val kind: Int
) : (View) -> Any? {
    override fun invoke(view: View): Any? = when (kind) {
        0 -> view.parent as? View
        else -> view.getTag(2131362107) as? ViewTagHolder
    }

    companion object {
        val parentView = ViewLookup(0)
        val taggedCard = ViewLookup(1)
    }
}
