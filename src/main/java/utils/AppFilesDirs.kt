package utils

import android.content.Context
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager

/**
 * The application's dependency graph, for classes that Android creates (receivers, services).
 */
object AppFilesDirs {
    @JvmStatic
    fun applicationComponent(context: Context): Any = BroadcastReceiverComponentManager.generatedComponent(context)
}
