package di

import android.content.Context
import app.config2.AppBuildConfig
import javax.inject.Provider

/** A service component that hands its service the application's dependencies ([graph]). */
interface ServiceGraph {
    val graph: PlayerServiceGraph
}

/** What the player service takes from the application component: its context and the build config. */
class PlayerServiceGraph(
    context: Context,
    val buildConfigProvider: Provider<AppBuildConfig>,
) {
    val applicationContextModule = ApplicationContextHolder(context)
}

/** The application context, under the module name the service reads it by. */
class ApplicationContextHolder(val context: Context)
