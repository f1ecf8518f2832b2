package app.auth3

import app.alarms.sync.PermissionsPreferences
import app.analytics.permissions.PermissionsRepositoryAnalyticsObserver
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class PermissionsRepository(
    private val permissionsStore: PermissionsPreferences,
    permissionsRepositoryAnalyticsHandler: PermissionsRepositoryAnalyticsObserver,
) {
    val permissionAnalytics: PermissionsRepositoryAnalyticsObserver =
        permissionsRepositoryAnalyticsHandler

    /**
     * Whether notifications are allowed, as the main screen last reported it; true until then.
     */
    val isPushPermissionGranted = MutableStateFlow<Boolean>(value = true)
    /**
     * Callers that only read get a read-only view.
     */
    val permissions: StateFlow<Boolean> = isPushPermissionGranted

    /**
     * True when the notification prompt is due: notifications are off, and the prompt was never
     * put off or was put off at least [PROMPT_INTERVAL_DAYS] days ago.
     */
    val permissionsState: Flow<Boolean> =
        combine(isPushPermissionGranted, permissionsStore.observeLastPromptTime()) { isGranted, lastPromptTime ->
            !isGranted && (lastPromptTime == null || !lastPromptTime.plusDays(PROMPT_INTERVAL_DAYS).isAfter(LocalDateTime.now()))
        }.distinctUntilChanged()

    suspend fun saveLastPromptTime() {
        permissionsStore.saveLastPromptTime(LocalDateTime.now())
    }

    companion object {
        const val PROMPT_INTERVAL_DAYS = 7L
    }
}
