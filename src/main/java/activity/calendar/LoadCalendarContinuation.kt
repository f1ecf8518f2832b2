/*
 * Reads a single refresh signal and resets the selection to today only when that signal is true.
 */
package activity.calendar

import com.zalvara.reverihealth.feature.activity.presentation.viewmodel.ActivityViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take

class LoadCalendarContinuation (
    private val viewModel : ActivityViewModel,
){

    suspend operator fun invoke() {
        val resetToToday = ResetToTodayContinuation(viewModel)
        // take(1) ends collection after the first value so invoke returns, and an empty flow
        // resets nothing.
        viewModel.observeActivityTabRefreshSessionsUseCase
            .invoke()
            .take(1)
            .collectLatest { isHasPastDays ->
                resetToToday(isHasPastDays)
            }
    }

}
