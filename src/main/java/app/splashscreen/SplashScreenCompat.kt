/*
 * Base splash setup. It resolves splash attributes from the activity theme, switches the activity
 * to the theme named by one attribute, and installs a SplashPreDrawListener for the keep-on-screen
 * condition. One TypedValue serves as scratch for every lookup, so each resolveAttribute
 * overwrites the previous result and the order of reads matters.
 */
package app.splashscreen

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import app.dispatch.Dispatcher
import app.tasks.KeepOnScreenCondition
import com.fullstory.FS

open class SplashScreenCompat(
    val activity: Activity,
) {

    /**
     * Holds Dispatcher(10) until setKeepOnScreenCondition assigns the caller's condition.
     */
    var keepOnScreenCondition: SplashKeepCondition = Dispatcher(10)

    companion object {
        // Routes the drawable lookup through FullStory's instrumentation.
        @JvmStatic
        fun resourceDrawable(currentTheme: Resources.Theme, resourceId: Int): Drawable? {
            val themeObject: Any = currentTheme
            return when (themeObject) {
                is Context -> FS.Resources_getDrawable(themeObject, resourceId)
                is Resources -> FS.Resources_getDrawable(themeObject, resourceId)
                else -> currentTheme.getDrawable(resourceId)
            }
        }
    }

    open fun applySplashTheme() {
        val tempResult = TypedValue()
        val currentTheme = activity.theme
        currentTheme.resolveAttribute(2130969063, tempResult, true)

        val isIconAvailable = currentTheme.resolveAttribute(2130969061, tempResult, true)
        if (isIconAvailable) {
            // The icon's resourceId must be read here, before the next resolveAttribute overwrites
            // tempResult.
            resourceDrawable(currentTheme, tempResult.resourceId)
        }

        currentTheme.resolveAttribute(2130968978, tempResult, true)
        applyWindowTheme(currentTheme, tempResult)
    }

    open fun setKeepOnScreenCondition(condition: KeepOnScreenCondition) {
        keepOnScreenCondition = condition

        val contentView = activity.findViewById<View>(android.R.id.content)
        val viewTreeObserver = contentView.viewTreeObserver
        // Each call adds another listener without removing earlier ones; SplashScreenApi31
        // overrides this to keep only one.
        viewTreeObserver.addOnPreDrawListener(SplashPreDrawListener(this, contentView, 0))
    }

    fun applyWindowTheme(currentTheme: Resources.Theme, tempResult: TypedValue) {
        val hasTheme = currentTheme.resolveAttribute(2130968926, tempResult, true)
        // resolveAttribute returns true whenever the attribute exists. resourceId is 0 when the
        // value is not a resource reference, such as an inline literal, so setTheme runs only for
        // a real resource id.
        if (hasTheme && tempResult.resourceId != 0) {
            activity.setTheme(tempResult.resourceId)
        }
    }
}
