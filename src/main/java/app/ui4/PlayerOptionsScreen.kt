/*
 * Draws the options step from the view model's state: a chip per interaction option, then, once
 * one is chosen, its description and a chip per variant. Chip clicks go back through
 * OptionsClickHandler (0 for an option, 1 for a variant), so the selection lives only in the view
 * model's state and the screen redraws from it. The next button hands the chosen option and
 * variant to onNext.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.exercise2.InteractionMode
import app.options.events.OptionsClickHandler
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.player.presentation.options.viewmodel.OptionsViewModel
import util.resolve

/**
 * The options step of a session (the scaffold's ExerciseOptions screen): pick the interaction
 * option, then a variant (its duration); next hands the choice to [onNext] (isInteractive,
 * variantId), which the scaffold sends as ExerciseOptionsNextButtonClick.
 */
@Composable
fun E(onNext: (Boolean, String) -> Unit, viewModel: OptionsViewModel) {
    // Each new state from the flow recomposes the screen; every selection shown below is read from
    // it.
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    Column(
        Modifier.fillMaxSize().padding(24.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(state.exercise.title.resolve(context), style = MaterialTheme.typography.headlineSmall)
        // A chip counts as selected when its option equals the state's selected option; with no
        // subtitle, its label falls back to the option type's enum name.
        state.interactionOptions.forEach { option ->
            FilterChip(
                selected = option == state.selectedInteractionOption,
                onClick = { OptionsClickHandler(viewModel, 0)(option) },
                label = { Text(option.subtitle?.resolve(context) ?: option.type.name) },
            )
        }
        val selected = state.selectedInteractionOption
        if (selected != null) {
            Text(selected.description.resolve(context))
            selected.variants.forEach { variant ->
                FilterChip(
                    selected = variant.variantId == state.selectedVariantId,
                    onClick = { OptionsClickHandler(viewModel, 1)(variant.variantId) },
                    label = { Text(variant.durationLabel.resolve(context)) },
                )
            }
        }
        // Enabled by the state's hasSelection. On click, isInteractive is true only when the
        // chosen option's type is InteractionMode.Interactive, and a null variant id is sent as an
        // empty string.
        Button(
            enabled = state.hasSelection,
            onClick = { onNext(selected?.type == InteractionMode.Interactive, state.selectedVariantId.orEmpty()) },
        ) { Text(stringResource(R.string.options_next)) }
    }
}
