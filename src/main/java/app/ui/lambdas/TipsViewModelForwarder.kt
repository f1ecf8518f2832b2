/*
 * Adapts a TipsViewModel to an untyped (Any?) -> Unit callback, and kind picks how each value is
 * wrapped.
 */
package app.ui.lambdas

import elneto.TipsAction as TipEvent
import elneto.CompleteTipAt as TipSelected
import com.zalvara.reverihealth.feature.evvofen.presentation.tips.viewmodel.TipsViewModel

class TipsViewModelForwarder(val viewModel: TipsViewModel, val kind: Int) : (Any?) -> Unit {
        /**
         * With kind 0 the value must be a Number, so 2.0 becomes CompleteTipAt(2); any other kind
         * casts the value to TipsAction.
         */
        override fun invoke(intent: Any?) { if (kind == 0) viewModel.onAction(TipSelected((intent as Number).toInt())) else viewModel.onAction(intent as TipEvent) }
}
