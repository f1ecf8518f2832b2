/*
 * A zero-argument callable whose kind picks one of six actions on a stored object and a boolean
 * flag. Kinds 0–4 run a side effect through invokeAction and return Unit: they update a back
 * callback, toggle focus on a compose view, set the system bars' light appearance, report a
 * visibility change, or run a callback when the flag is false. Any other kind returns a new stream
 * handle built from the content and the flag.
 */
package app.ui5

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.activity.q_2
import androidx.compose.ui.platform.AndroidComposeView
import barcontrol.LegacyBarController
import barcontrol.ModernBarController
import events.VisibilityChanged
import insets.SoftKeyboardHelper
import platform.SystemBarController
import refs.ArityLambda
import streams.StreamSource

class SpacingSet : ArityLambda, Function0<Any?> {
    @JvmField val kind: Int
    @JvmField val content: Any?
    @JvmField val enabled: Boolean

    constructor(content: Any?, enabled: Boolean, kind: Int) : super(0) {
        this.kind = kind
        this.content = content
        this.enabled = enabled
    }

    /**
     * Differs from the other constructor only in parameter order; both set the same three fields.
     */
    constructor(enabled: Boolean, content: Any?, kind: Int) : super(0) {
        this.kind = kind
        this.enabled = enabled
        this.content = content
    }

    override fun invoke(): Any {
        when (this.kind) {
            0, 1, 2, 3, 4 -> {
                invokeAction()
                return Unit
            }
            else -> return streamops.StreamHandle(this.content as StreamSource, this.enabled)
        }
    }

    fun invokeAction() {
        val kind = this.kind
        val content = this.content
        val enabled = this.enabled
        when (kind) {
            0 -> {
                val callback: q_2 = content as BackCallback
                callback.a = enabled
                val onEnabledChanged = callback.c
                if (onEnabledChanged != null) {
                    onEnabledChanged.invoke()
                    return
                }
                return
            }
            1 -> {
                val androidComposeView = content as AndroidComposeView
                // A true flag clears focus from the view, and a false flag requests focus for it.
                if (enabled) {
                    androidComposeView.clearFocus()
                    return
                } else {
                    androidComposeView.requestFocus()
                    return
                }
            }
            2 -> {
                val view = content as View
                val context = view.getContext()
                val window = (context as Activity).getWindow()
                SoftKeyboardHelper(view)
                // Light bar appearance is the inverse of the flag.
                val barController: SystemBarController = if (Build.VERSION.SDK_INT >= 30) ModernBarController(window) else LegacyBarController(window)
                barController.setLightStatusBars(!enabled)
                barController.setLightNavigationBars(!enabled)
                return
            }
            3 -> {
                (content as Function1<Any?, Unit>).invoke(VisibilityChanged(!enabled))
                return
            }
            else -> {
                // Only kind 4 reaches this branch, and the callback runs only when the flag is
                // false; when it is true, nothing happens.
                if (!enabled) {
                    (content as Function0<*>).invoke()
                    return
                }
                return
            }
        }
    }
}
