package app.alarms.sync

import kotlinx.serialization.json.JsonBuilder

/**
 * Configuration for the [kotlinx.serialization.json.Json] instance used by [SettingsSerializer].
 */
val JsonConfigBlock: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
}
