/*
 * Sends a page action to the view model whenever the lifecycle starts, and wraps the view model as
 * a click-event callback.
 */
package activity.effects

import activity.calendar.ClickEvent
import activity.calendar.PageAction
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleStartEffect
import com.zalvara.reverihealth.feature.activity.presentation.viewmodel.ActivityViewModel

@Composable
internal fun ActivityEffectHandler(viewModel: ActivityViewModel) {
    // Keyed on viewModel, so a different instance restarts the effect.
    LifecycleStartEffect(viewModel) {
        viewModel.onAction(PageAction.INSTANCE)
        onStopOrDispose { }
    }
}

// Forwards UI actions to the view model
internal fun activityActionHandler(viewModel: ActivityViewModel): (ClickEvent) -> Unit =
    { viewModel.onAction(it) }
