/*
 * Forwards UI callbacks to MainViewModel as actions, with kind choosing the argument type. Kind 0
 * takes a Boolean and sends Hide or Show. Any other kind takes a NavDestination and sends
 * DestinationChange. An argument of the wrong type makes the cast throw.
 */
package app.presentation.ui

import androidx.navigation.NavDestination
import app.navigation.DestinationChange
import app.navigation.Hide
import app.navigation.Show
import com.zalvara.reverihealth.presentation.viewmodel.MainViewModel
import kotlin.jvm.internal.Lambda

internal class ViewModelEventHandler(
    private val model: MainViewModel,
    private val kind: Int
) : Lambda<Unit>(1),
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val enabled = p1 as Boolean
                // Notifications enabled: no permission request to show (as MainScreen reports it).
                model.onAction(if (enabled) Hide else Show)
            }

            else -> {
                val it = p1 as NavDestination
                model.onAction(DestinationChange(it))
            }
        }
    }
}
