/*
 * A two-argument composable lambda whose variant selects its role. The non-zero instance reads
 * activity.C, and if that is false it measures the window bounds, turns them into a size through
 * density, and passes that size to J_2.a with a new variant-0 instance as content. The bounds
 * source depends on the API level. From API 30 it uses current window metrics. At 29 it reflects
 * on the hidden windowConfiguration, falling back to s3.c_2.a. At 28 it calls s3.c_2.a directly,
 * and below that it measures the display and adjusts for the navigation bar.
 */
package app.main

import E8.j_2
import Eh.p_2
import O.m_2
import O.q_2
import T4.w_2
import Zi.J_2
import a0.k_2
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import com.fullstory.FS
import com.fullstory.compose.fsUnmask
import com.zalvara.reverihealth.presentation.MainActivity
import java.lang.reflect.InvocationTargetException
import l7.u_2
import u0.Y_2
import u0.n0_2

/**
 * Variant 0 calls [w_2.i0] with an unmasked FullStory modifier. Other variants measure the
 * current window bounds, derive a size from them and provide it around variant 0's content.
 */
class WindowBoundsContent(
    @JvmField val activity: MainActivity,
    @JvmField val variant: Int,
) : p_2(2), Function2<m_2, Int, Unit> {

    fun content(composer: m_2, changed: Int) {
        // 0xb masks the changed bits. For example, 6 masks to 2 and may skip, while 3 masks to 3
        // and always runs the body.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.B()) {
                composerImpl.P()
                return
            }
        }
        if (variant == 0) {
            w_2.i0(k_2.b.fsUnmask(), null, ge.b_2(activity, 14), composer, 0, 2)
            return
        }
        // activity.C must hold a Boolean. When it is true, this composition emits nothing.
        if (!(activity.C.value as Boolean)) {
            val localWindowSize = j_2.a
            val composerImpl = composer as q_2
            composerImpl.V(866044206)
            composerImpl.m(Y_2.a)
            val density = composerImpl.m(n0_2.e) as O0.b_2
            val sdkInt = Build.VERSION.SDK_INT
            val bounds: Rect
            if (sdkInt >= 30) {
                bounds = activity.windowManager.currentWindowMetrics.bounds
            } else if (sdkInt >= 29) {
                val tag = s3.c_2.c
                val configuration = activity.resources.configuration
                // Reads the hidden window configuration bounds via reflection.
                bounds = try {
                    // Any of the four caught reflection exceptions is logged with FS.log_w under
                    // the s3.c_2.c tag, and the bounds fall back to s3.c_2.a.
                    val field = Configuration::class.java.getDeclaredField("windowConfiguration")
                    field.isAccessible = true
                    val windowConfiguration = field.get(configuration)
                    val rect = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                        .invoke(windowConfiguration) as Rect
                    // Copies the rect so that later use never touches the configuration's own
                    // bounds object.
                    Rect(rect)
                } catch (e: NoSuchFieldException) {
                    FS.log_w(tag, e)
                    s3.c_2.a(activity)
                } catch (e: NoSuchMethodException) {
                    FS.log_w(tag, e)
                    s3.c_2.a(activity)
                } catch (e: IllegalAccessException) {
                    FS.log_w(tag, e)
                    s3.c_2.a(activity)
                } catch (e: InvocationTargetException) {
                    FS.log_w(tag, e)
                    s3.c_2.a(activity)
                }
            } else if (sdkInt >= 28) {
                bounds = s3.c_2.a(activity)
            } else {
                // getRectSize gives the app area, which can leave out the navigation bar, while
                // getRealSize below gives the full display.
                bounds = Rect()
                val defaultDisplay = activity.windowManager.defaultDisplay
                defaultDisplay.getRectSize(bounds)
                // In multi-window mode the app rect is kept exactly as measured.
                if (!activity.isInMultiWindowMode) {
                    val point = Point()
                    defaultDisplay.getRealSize(point)
                    val resources = activity.resources
                    val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    // A missing system dimen gives a height of 0, which leaves both edges
                    // unchanged.
                    val navigationBarHeight = if (identifier > 0) {
                        resources.getDimensionPixelSize(identifier)
                    } else {
                        0
                    }
                    // Extends the bounds over the navigation bar when it fills the rest of the display.
                    val extendedBottom = bounds.bottom + navigationBarHeight
                    // For example, app bottom 1794 plus bar height 126 equals real height 1920, so
                    // the bottom moves to 1920. The bottom is tried first, so at most one edge
                    // grows.
                    if (extendedBottom == point.y) {
                        bounds.bottom = extendedBottom
                    } else {
                        val extendedRight = bounds.right + navigationBarHeight
                        if (extendedRight == point.x) {
                            bounds.right = extendedRight
                        }
                    }
                }
            }
            val windowBounds = r3.a_2(bounds)
            val rect = Rect(windowBounds.a, windowBounds.b, windowBounds.c, windowBounds.d)
            val size = androidx.compose.ui.geometry.Rect(
                rect.left.toFloat(),
                rect.top.toFloat(),
                rect.right.toFloat(),
                rect.bottom.toFloat(),
            ).b()
            val windowSize = Q6.b_2.r(density.s(size))
            composerImpl.t(false)
            // The content instance has variant 0, so it renders the unmasked branch instead of
            // measuring the bounds again.
            J_2.a(
                localWindowSize.b(windowSize),
                u_2.m0(composer, 1931401842, WindowBoundsContent(activity, 0)),
                composer,
                48,
            )
        }
    }

    override operator fun invoke(composer: m_2, changed: Int) {
        content(composer, changed)
    }
}
