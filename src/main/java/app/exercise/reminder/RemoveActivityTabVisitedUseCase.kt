/*
 * Exposes the badge store on which ReminderActivityTabUseCase clears the activity tab's visited
 * flag.
 */
package app.exercise.reminder

import app.alarms.sync.SessionsCompletedStore2

class RemoveActivityTabVisitedUseCase(
    val activityTabBadgeStore: SessionsCompletedStore2,
)
