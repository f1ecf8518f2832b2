package ixvobex

import app.exercise.reminder.CancelTodayIxvoBexAlarmUseCase
import app.navigation5.PlayerDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import player2.GarneTorState
import player2.ViewAction
import viewmodel.base.ViewStateListener

/**
 * Listener whose only effect happens at construction. Player actions and state changes are
 * ignored.
 */
class CancelTodayReminderListener(
    private val destination: PlayerDestination,
    private val cancelTodayIxvoBexAlarmUseCase: CancelTodayIxvoBexAlarmUseCase,
    appScope: CoroutineScope
) : ViewStateListener<ViewAction, GarneTorState> {
    /**
     * Runs in appScope, so the cancel call runs independently of the player screen's lifecycle. It
     * happens once per listener instance.
     */
    init {
        // Cancels today's reminder alarm for this exercise as soon as the listener is created
        appScope.launch {
            cancelTodayIxvoBexAlarmUseCase.cancelTodayReminderAlarm(destination.exerciseId, true)
        }
    }
    override fun onAction(action: ViewAction, oldState: GarneTorState) {
        // No action
    }

    override fun onStateChanged(state: GarneTorState, oldState: GarneTorState) {
        // No op
    }
}
