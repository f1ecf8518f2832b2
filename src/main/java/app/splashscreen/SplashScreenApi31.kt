/*
 * Splash handling for API 31 and later, built on SplashScreenCompat. It applies the window theme
 * without the icon lookup. It watches the decor view for the platform splash view through
 * SplashViewListener, and keeps at most one pre-draw listener for the keep-on-screen condition.
 */
package app.splashscreen

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import app.tasks.KeepOnScreenCondition

@RequiresApi(31)
class SplashScreenApi31(
    activity: Activity,
) : SplashScreenCompat(activity) {

    /**
     * Holds the listener registered last, so the next setKeepOnScreenCondition call can unregister
     * it before adding its own.
     */
    var preDrawListener: SplashPreDrawListener? = null
    val hierarchyListener: SplashViewListener

    init {
        hierarchyListener = SplashViewListener(this, activity)
    }

    override fun applySplashTheme() {
        val resolveResult = TypedValue()
        val theme = activity.theme
        applyWindowTheme(theme, resolveResult)
        val contentView = activity.window.decorView as ViewGroup
        // A view holds one hierarchy listener, so this replaces any earlier one;
        // SplashViewListener clears it again once a SplashScreenView is added.
        contentView.setOnHierarchyChangeListener(hierarchyListener)
    }

    override fun setKeepOnScreenCondition(condition: KeepOnScreenCondition) {
        keepOnScreenCondition = condition
        val contentView = activity.findViewById<View>(android.R.id.content)
        val viewTreeObserver = contentView.viewTreeObserver

        val existingListener = preDrawListener
        // ViewTreeObserver throws IllegalStateException when used after it is no longer alive,
        // hence the isAlive check before removal.
        if (existingListener != null && viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnPreDrawListener(existingListener)
        }

        preDrawListener = SplashPreDrawListener(this, contentView, 1)
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }
}
