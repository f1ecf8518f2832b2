/*
 * Attach/detach listener whose behaviour is chosen by an integer kind; the stored target is cast
 * to the type that kind expects. Kinds 0 and 1 drop a global layout listener when the view
 * detaches. Kind 2 registers two accessibility-state listeners on attach and removes them on
 * detach. Kind 3 decides on detach whether a compose view runs c(), and any other kind runs
 * d(null) on detach. A target of the wrong type for its kind throws ClassCastException.
 */
package app.util

import Zi.o0_2
import android.os.Build
import android.view.View
import androidx.compose.ui.platform.AbstractComposeView
import app.work.ObjectAdapter
import com.zalvara.reverihealth.R
import q1.i0_2
import u0.O_2

internal class AttachStateListener(private val target: Any, private val kind: Int) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        when (kind) {
            0 -> { }
            1 -> { }
            2 -> {
                val e = target as O_2
                val am = e.i
                am.addAccessibilityStateChangeListener(e.v)
                am.addTouchExplorationStateChangeListener(e.w)
                if (Build.VERSION.SDK_INT >= 30) {
                    x0.f_2.a(v, 1)
                }
                e.R = if (Build.VERSION.SDK_INT >= 29) {
                    x0.e_2.a(v)?.let { ObjectAdapter(3, it, v) }
                } else null
            }
            else -> {}
        }
    }
    override fun onViewDetachedFromWindow(v: View) {
        when (kind) {
            0 -> {
                val d = target as ItemKindSwitchMap
                val vto = d.R
                if (vto != null) {
                    // Calling a ViewTreeObserver that is no longer alive throws
                    // IllegalStateException, so a dead stored observer is swapped for the view's
                    // current one before the listener is removed.
                    if (!vto.isAlive) {
                        d.R = v.viewTreeObserver
                    }
                    d.R.removeGlobalOnLayoutListener(d.C)
                }
                // Unregisters itself, so this cleanup runs on the first detach only.
                v.removeOnAttachStateChangeListener(this)
    }
            1 -> {
                val d = target as ObservedLayout
                val vto = d.I
                if (vto != null) {
                    if (!vto.isAlive) {
                        d.I = v.viewTreeObserver
                    }
                    d.I.removeGlobalOnLayoutListener(d.C)
                }
                v.removeOnAttachStateChangeListener(this)
            }
            2 -> {
                val e = target as O_2
                e.D.removeCallbacks(e.f0)
                val am = e.i
                am.removeAccessibilityStateChangeListener(e.v)
                am.removeTouchExplorationStateChangeListener(e.w)
                e.R = null
            }
            3 -> {
                val composeView = target as AbstractComposeView
                val parent = composeView.parent
                for (p in Ri.r_2.g(parent, i0_2.C)) {
                    if (p is View) {
                        // If any view met carries a true pooling-container tag, the method returns
                        // before c() is called.
                        val tag = p.getTag(R.id.pooling_container_listener_holder_tag)
                        if (tag is Boolean && tag) return
                    }
                }
                composeView.c()
            }
            else -> {
                v.removeOnAttachStateChangeListener(this)
                (target as o0_2).d(null)
            }
        }
    }
}
