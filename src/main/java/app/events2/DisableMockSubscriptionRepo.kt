/*
 * Schedules the reminder through updateGuideStartDateUseCase with isTestMode false and leaves the
 * debug menu state unchanged.
 */
package app.events2

import com.zalvara.reverihealth.feature.debugmenu.presentation.home.viewmodel.DebugMenuViewModel

internal class DisableMockSubscriptionRepo(
    private val viewModel: DebugMenuViewModel
) {
    suspend operator fun invoke() {
        viewModel.updateGuideStartDateUseCase.scheduleReminder(isTestMode = false)
    }
}
