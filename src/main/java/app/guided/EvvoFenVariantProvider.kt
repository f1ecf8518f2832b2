package app.guided

import android.app.Application
import app.analytics.events.AnalyticsDispatcher
import app.auth3.GoalsRepository
import app.auth3.SessionRepository
import app.auth3.SubscriptionRepository
import app.startup.AppStartupInitializer
import app.startup2.GoalSyncJob
import app.startup2.ProfileSettingsSync
import app.startup2.ReminderSyncJob
import app.startup2.TrackerSyncJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Keeps the analytics user properties in step with the app's data from start-up on: the sync jobs
 * of app.startup2 each read one source here, through [wrap], and write one property through
 * [emitter] (membership, cancelled trial, goal, hypnotizability score).
 */
class EvvoFenVariantProvider(
    val emitter: AnalyticsDispatcher,
    val subscriptionRepository: SubscriptionRepository,
    val sessionRepository: SessionRepository,
    val goalsRepository: GoalsRepository,
    private val scope: CoroutineScope,
) : AppStartupInitializer {

    /** A source that fails stops its property's updates; the failure is logged, not thrown into the app scope. */
    fun <T> wrap(source: Flow<T>): Flow<T> = source.catch { Timber.e(it, "A user property source failed") }

    /** Starts each sync job in the app scope; they run as long as the app does. */
    override fun initialize(application: Application) {
        scope.launch { TrackerSyncJob(this@EvvoFenVariantProvider).sync() }
        scope.launch { ReminderSyncJob(this@EvvoFenVariantProvider).sync() }
        scope.launch { GoalSyncJob(this@EvvoFenVariantProvider).sync() }
        scope.launch { ProfileSettingsSync(this@EvvoFenVariantProvider).sync() }
    }
}
