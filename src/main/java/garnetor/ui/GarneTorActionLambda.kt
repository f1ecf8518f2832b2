/*
 * Adapts a view model into one untyped callback so a single class can serve several call sites,
 * with the routing chosen by the kind given at construction.
 */
package garnetor.ui

import com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel.GarneTorViewModel
import player2.ReceivedPermissionResult
import player2.ViewAction

class GarneTorActionLambda(
    private val viewModel: GarneTorViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The casts throw ClassCastException if a kind is paired with the wrong value type,
            // for example kind 0 given a Boolean.
            0 -> viewModel.onAction(value as ViewAction)
            // Any other kind forwards a permission result
            else -> viewModel.onAction(ReceivedPermissionResult(value as Boolean))
        }
    }
}
