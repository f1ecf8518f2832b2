/*
 * Reads the first value of the preference flow, passed through two TransformedFlow wrappers, and
 * stores it as the controller's Boolean launch-completed flag.
 */
package app.account.session

import app.alarms.sync.AppStartStore
import app.session.TransformedFlow
import kotlinx.coroutines.flow.first

class CachedFlagLoader(
    private val owner: AppStartupController,
    private val preferenceStore: AppStartStore
) {
    suspend fun load() {
        val state = owner
        // The cast throws ClassCastException if the transformed value is not a Boolean.
        state.isLaunchCompleted = TransformedFlow(TransformedFlow(preferenceStore.dataStore.data, 13), 14).first() as Boolean
    }
}
