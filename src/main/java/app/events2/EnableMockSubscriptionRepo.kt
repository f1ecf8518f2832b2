/*
 * Schedules the reminder through updateGuideStartDateUseCase with isTestMode true and leaves the
 * debug menu state unchanged.
 */
package app.events2

import com.zalvara.reverihealth.feature.debugmenu.presentation.home.viewmodel.DebugMenuViewModel

internal class EnableMockSubscriptionRepo(
    private val viewModel: DebugMenuViewModel
) {
    suspend operator fun invoke() {
        viewModel.updateGuideStartDateUseCase.scheduleReminder(isTestMode = true)
    }
}
