package app.presentation.ui

import app.destinations.NavDestination
import app.navigation.DestinationChange
import app.navigation.ViewModelAction
import com.zalvara.reverihealth.presentation.viewmodel.MainViewModel
import kotlin.jvm.internal.Lambda

/**
 * kind picks the payload type: 0 expects a Boolean, any other value a NavDestination. A payload of
 * the wrong type throws ClassCastException.
 */
internal class ViewModelEventHandler(
    private val model: MainViewModel,
    private val kind: Int
) : Lambda<Unit>(1),
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val enabled = p1 as Boolean
                model.onAction(ViewModelAction(enabled))
            }

            else -> {
                val it = p1 as NavDestination
                model.onAction(DestinationChange(it))
            }
        }
    }
}
