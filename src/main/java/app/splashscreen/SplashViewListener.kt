/*
 * Hierarchy listener on the activity's decor view that reacts only when a SplashScreenView is
 * added. It computes system window insets on that view's root, then unregisters itself so later
 * child additions are ignored.
 */
package app.splashscreen

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.window.SplashScreenView

class SplashViewListener(
    val delegate: SplashScreenApi31,
    val activity: Activity,
) : ViewGroup.OnHierarchyChangeListener {

    override fun onChildViewAdded(parent: View?, child: View?) {
        // Other children leave the listener installed, so it keeps waiting for the splash view.
        if (child !is SplashScreenView) return

        val insets = WindowInsets.Builder().build()
        val rect = Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE)
        // The outcome of this insets check is not used.
        if (insets === child.rootView.computeSystemWindowInsets(insets, rect)) {
            rect.isEmpty
        }

        val contentView = activity.window.decorView as ViewGroup
        contentView.setOnHierarchyChangeListener(null)
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {
        // no-op
    }
}
