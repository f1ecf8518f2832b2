package app.analytics.permissions

import app.analytics.events.AnalyticsDispatcher

/**
 * The analytics that permission changes are logged to.
 */
class PermissionsRepositoryAnalyticsObserver(val analytics: AnalyticsDispatcher)
