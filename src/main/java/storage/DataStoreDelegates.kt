package storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty

/**
 * The preferences-file delegates that the Java store holders declare.
 */
object DataStoreDelegates {
    /**
     * A delegate for the preferences file [name], with the default migrations and scope; [mask]
     * marks the arguments the caller left at their defaults.
     */
    @JvmStatic
    fun preferencesStore(
        name: String,
        corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ): ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(name, corruptionHandler)
}
