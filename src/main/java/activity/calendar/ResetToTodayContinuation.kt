package activity.calendar

import com.zalvara.reverihealth.feature.activity.presentation.viewmodel.ActivityViewModel
import util.ButtonBuilder

/**
 * Resets the selected week and date to today when [invoke] receives true.
 */
class ResetToTodayContinuation(
    private val viewModel: ActivityViewModel
) {
    suspend operator fun invoke(isHasPastDays: Boolean) {
        // When false, neither the selected date nor the state changes.
        if (isHasPastDays) {
            // Week index 0 goes with today's date.
            viewModel.selectedDate.tryEmit(SelectedWeekAndDate(0, ButtonBuilder.today()))
            val currentState = viewModel.state.value
            // Copies the current state so that only viewEvent changes.
            viewModel.updateState(currentState.copy(viewEvent = CalendarRefresh.INSTANCE))
        }
    }
}
