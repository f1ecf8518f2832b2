package ui3

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** Static helpers that the Java store holders call for their preference keys, and the view-model factory for its Hilt graphs. */
object ButtonBuilder {
    @JvmStatic
    fun booleanKey(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)

    @JvmStatic
    fun stringKey(name: String): Preferences.Key<String> = stringPreferencesKey(name)

    /** The entry point [cls] of a Hilt [component] (Hilt's EntryPoints.get). */
    @JvmStatic
    fun <T> entryPoint(cls: Class<T>, component: Any): T = dagger.hilt.EntryPoints.get(component, cls)

    /** The application's Hilt component: the generated component of the Application behind [context]. */
    @JvmStatic
    fun applicationComponent(context: Context): Any =
        (context.applicationContext as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent()!!
}
