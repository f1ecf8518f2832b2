/*
 * Shows the retain-offer bottom sheet from the view model's state. It asks the view model for the
 * offer once on entry. The buttons follow state.offer: a plan is accepted through the view model,
 * and after that the discount button hands control to the caller. Every dismiss path goes through
 * the same lambda, so the view model hears about it before the caller closes the sheet.
 */
package executors

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.settings.presentation.retainoffer.viewmodel.RetainOfferViewModel
import retainoffer.AcceptOfferAction
import retainoffer.DismissOfferAction
import retainoffer.RetainOfferDiscount
import retainoffer.RetainOfferPlan
import retainoffer.ShowOfferAction

/**
 * The retain-offer sheet: the plan on offer, then, once accepted, the discount ([onAccept] takes the
 * user on to it); dismissing closes the sheet ([onDismiss]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RetainOfferScreen(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onAccept: () -> Unit,
    viewModel: RetainOfferViewModel = hiltViewModel(),
) {
    val state by viewModel.getStateSource().collectAsState()
    // Keyed on Unit, so this runs once each time the sheet enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) { viewModel.onAction(ShowOfferAction) }
    // The sheet's own dismiss request and the No thanks button share this lambda. In both cases
    // the view model is told first, and then onDismiss runs.
    val dismiss = {
        viewModel.onAction(DismissOfferAction)
        onDismiss()
    }
    ModalBottomSheet(onDismissRequest = dismiss, sheetState = sheetState) {
        Column(Modifier.padding(24.dp)) {
            // The product is shown only when it is non-null, as its toString text.
            state.product?.let { Text(it.toString()) }
            // A null offer shows no main button, which leaves only No thanks.
            when (state.offer) {
                // Accepting a plan does not call onAccept. It goes to the view model, which is
                // expected to move state.offer on to the discount.
                RetainOfferPlan -> Button(onClick = { viewModel.onAction(AcceptOfferAction) }) { Text(stringResource(R.string.retain_accept_offer)) }
                // Only the discount state reaches the caller's onAccept.
                RetainOfferDiscount -> Button(onClick = onAccept) { Text(stringResource(R.string.retain_get_discount)) }
                null -> {}
            }
            TextButton(onClick = dismiss) { Text(stringResource(R.string.retain_no_thanks)) }
        }
    }
}
