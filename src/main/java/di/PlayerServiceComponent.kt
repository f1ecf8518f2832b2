package di

import android.app.Service
import android.content.Context
import app.config2.AppBuildConfig
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import injection.PlayerServiceInjector
import javax.inject.Provider

/**
 * The component of a service (the player service), built from the application's context and build
 * config. Hilt's ServiceComponentManager gets its builder from the application component's
 * serviceComponentBuilder() (ServiceComponentBuilderEntryPoint).
 */
class PlayerServiceComponent(
    context: Context,
    buildConfigProvider: Provider<AppBuildConfig>,
) : ServiceComponent, PlayerServiceInjector, ServiceGraph {
    override val graph = PlayerServiceGraph(context, buildConfigProvider)
}

/** Builds a [PlayerServiceComponent] for the service it is given. */
class PlayerServiceComponentBuilder(
    private val context: Context,
    private val buildConfigProvider: Provider<AppBuildConfig>,
) : ServiceComponentBuilder {
    private var service: Service? = null

    override fun service(service: Service): ServiceComponentBuilder = apply { this.service = service }

    override fun build(): ServiceComponent {
        checkNotNull(service) { "service(...) must be set" }
        return PlayerServiceComponent(context, buildConfigProvider)
    }
}
