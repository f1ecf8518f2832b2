package app.alarms.sync

import kotlinx.serialization.Serializable

/**
 * A credit from a link kept on the device until the user signs in, as stored (a JSON list) under
 * AppStartStore.creditsKey.
 */
@Serializable
data class StoredCredit(
    val url: String,
    val exerciseIds: String?,
)
