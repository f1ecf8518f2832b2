/*
 * Turns an untyped click argument into an options view-model action. Kind 0 casts it to an
 * interaction item for OptionSelectedAction, and any other kind casts it to a string for
 * VariantSelectedAction. A null argument, or one of the wrong type, throws.
 */
package app.options.events

import app.options.player.OptionSelectedAction
import app.options.player.VariantSelectedAction
import app.interaction.InteractionViewState
import com.zalvara.reverihealth.feature.player.presentation.options.viewmodel.OptionsViewModel

class OptionsClickHandler(private val viewModel: OptionsViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> viewModel.onAction(OptionSelectedAction(p1 as InteractionViewState))
            else -> viewModel.onAction(VariantSelectedAction(p1 as String))
        }
    }
}
