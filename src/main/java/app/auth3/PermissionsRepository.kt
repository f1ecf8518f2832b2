package app.auth3

import app.alarms.sync.PermissionsStore
import app.analytics.permissions.PermissionsRepositoryAnalyticsObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PermissionsRepository(
    private val permissionsStore: PermissionsStore,
    permissionsRepositoryAnalyticsHandler: PermissionsRepositoryAnalyticsObserver,
) {
    private val analyticsHandler: PermissionsRepositoryAnalyticsObserver =
        permissionsRepositoryAnalyticsHandler

    private val mutablePermissions = MutableStateFlow<Boolean>(value = true)
    /**
     * Callers get a read-only view. Only this class can change the value, which starts as true.
     */
    val permissions: StateFlow<Boolean> = mutablePermissions
}
