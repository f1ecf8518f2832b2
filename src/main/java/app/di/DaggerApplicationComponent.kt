/*
 * Assembles the application component: a builder collects the application's context module, and
 * each build() pairs it with a new FirebaseModule.
 */
package app.di

import dagger.hilt.android.internal.modules.ApplicationContextModule
import modules.FirebaseModule

/**
 * Builds the app component from the application's context module, as BaseZalvaraApplication asks
 * for it: `DaggerApplicationComponent.builder().applicationContextModule(...).build()`.
 */
object DaggerApplicationComponent {
    @JvmStatic
    fun builder(): Builder = Builder()

    class Builder {
        private var applicationContextModule: ApplicationContextModule? = null

        fun applicationContextModule(module: ApplicationContextModule): Builder = apply { applicationContextModule = module }

        // Fails with IllegalStateException when applicationContextModule(...) was not called
        // first, so the setter must run before build().
        fun build(): ApplicationComponentImpl = ApplicationComponentImpl(
            checkNotNull(applicationContextModule) { "ApplicationContextModule must be set" },
            FirebaseModule(),
        )
    }
}
