/*
 * Adds one string to the set under PreferenceKeysHolder.stringSetKey inside a preferences edit,
 * creating the set when it is absent; adding a string already present leaves the set unchanged.
 */
package app.alarms.sync

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.PreferenceStringSetAdder(newItem: String) {
    val key = PreferenceKeysHolder.stringSetKey
    val oldItems = this[key]
    val updatedItems = if (oldItems != null) {
        oldItems + (newItem)
    } else {
        setOf(newItem)
    }
    this[key] = updatedItems
}
