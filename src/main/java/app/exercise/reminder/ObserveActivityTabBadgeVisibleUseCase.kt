/*
 * Exposes whether the activity tab shows its badge, as a flow read from the store's
 * observeActivityTabBadgeVisible extension.
 */
package app.exercise.reminder

import app.alarms.sync.SessionsCompletedStore2
import app.alarms.sync.observeActivityTabBadgeVisible
import kotlinx.coroutines.flow.Flow

/**
 * Whether the activity tab shows its badge.
 */
class ObserveActivityTabBadgeVisibleUseCase(val activityTabBadgeStore: SessionsCompletedStore2) {
    /**
     * Each call asks the store for its flow anew.
     */
    operator fun invoke(): Flow<Boolean> = activityTabBadgeStore.observeActivityTabBadgeVisible()
}
