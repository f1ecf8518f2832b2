/*
 * Builds the Dagger application component through Hilt's ApplicationComponentManager and, on the
 * first onCreate, wires by hand the startup initializers, lifecycle observers and worker factory
 * stored on the ZalvaraApplication subclass. attachBaseContext starts FS before the base context
 * is attached, and generatedComponent hands out the component from the same manager. Every object
 * in onCreate draws on one component instance, so shared providers such as the app scope are the
 * component's own.
 */
package app.di

import android.app.Application
import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import app.advertising2.AnalyticsTracker as AcAnalyticsTracker
import preferences.AppearanceModeStore
import preferences.appearanceModeDataStore
import app.billing2.EvvetiaSetup
import app.billing.mapping.MappingFunction
import app.branch.BranchInitializer
import app.crashlytics.CrashlyticsTracker
import app.crashlytics.user.CrashlyticsUserTracker
import app.guided.EvvoFenVariantProvider
import app.lifecycle.AppLifecycleObservers
import app.sdk.SdkInitializer
import app.startup.AppStartupInitializer
import app.tracking.UserTracker
import com.appsflyer.AppsFlyerLib
import com.fullstory.FS
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.zalvara.reverihealth.ZalvaraApplication
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import dagger.internal.Preconditions
import kotlinx.coroutines.Dispatchers
import startup.AppearanceModeInitializer
import startup.LocalExerciseInitializer
import startup.StartupInitializers

/**
 * Application base that builds the app component and fills in the ZalvaraApplication fields before
 * the platform's onCreate runs.
 */
abstract class BaseZalvaraApplication: Application(), GeneratedComponentManager<Any> {
    /**
     * Set to true as the block begins, so the wiring runs at most once per instance even if
     * onCreate is entered again; super.onCreate still runs on every call.
     */
    var initialized = false

    /**
     * The builder lambda runs only when the component is first requested; ApplicationContextModule
     * wraps this application as the component's context source.
     */
    val componentManager = ApplicationComponentManager {
        DaggerApplicationComponent.builder()
            .applicationContextModule(ApplicationContextModule(this))
            .build()
    }

    /**
     * Final, so any request for the generated component is answered by componentManager, the same
     * one onCreate reads from.
     */
    final override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun attachBaseContext(base: Context) {
        // Runs ahead of super.attachBaseContext, so FS receives base directly rather than through
        // this application's context.
        FS.init(this, base)
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        // The application's dependencies are injected once, before the platform's onCreate runs.
        if (!initialized) { initialized = true
            // The cast to the implementation class exposes the providers and
            // applicationContextModule as fields, which the construction below reads directly.
            val component = componentManager.generatedComponent() as ApplicationComponentImpl
            // Any subclass that is not ZalvaraApplication fails here with ClassCastException.
            val application = this as ZalvaraApplication
            // The three SdkInitializer instances differ only in their integer argument, and each
            // fetches the build config from the provider separately.
            val firstSdkInitializer = SdkInitializer(component.appBuildConfigProvider.get(), 1)
            val secondSdkInitializer = SdkInitializer(component.appBuildConfigProvider.get(), 2)
            val thirdSdkInitializer = SdkInitializer(component.appBuildConfigProvider.get(), 0)
            val applicationContextModule = component.applicationContextModule
            // checkNotNullFromProvides throws if provideContext returns null, so start-up stops
            // here rather than passing a null context on.
            val branchContext = Preconditions.checkNotNullFromProvides(applicationContextModule.provideContext())
            val branchInitializer = BranchInitializer(branchContext, component.appBuildConfigProvider.get())
            val branchBuildConfig = component.appBuildConfigProvider.get()
            val branchCrashlyticsTracker = CrashlyticsTracker(
                Preconditions.checkNotNullFromProvides(applicationContextModule.provideContext())
            )
            // This BranchInitializer overload takes the build config and a CrashlyticsTracker
            // instead of a context.
            val branchTracker = BranchInitializer(branchBuildConfig, branchCrashlyticsTracker)
            val sessionsCompletedStore = AppearanceModeStore(
                Preconditions.checkNotNullFromProvides(applicationContextModule.provideContext()).appearanceModeDataStore
            )
            val appearanceModeInitializer = AppearanceModeInitializer(
                sessionsCompletedStore,
                component.appScopeProvider.get()
            )
            val localExerciseInitializer = LocalExerciseInitializer(
                component.exerciseRepository(),
                component.appScopeProvider.get(),
                Preconditions.checkNotNullFromProvides(Dispatchers.IO)
            )
            val userTracker = UserTracker(
                component.appBuildConfigProvider.get(),
                component.authRepository(),
                component.appScopeProvider.get()
            )
            // The analytics user properties follow the user's data from start-up on.
            val userPropertiesSync = EvvoFenVariantProvider(
                component.analyticsDispatcherProvider.get(),
                component.subscriptionRepositoryProvider.get(),
                component.sessionRepositoryProvider.get(),
                component.goalsRepositoryProvider.get(),
                component.appScopeProvider.get()
            )
            // Guava's ImmutableSet keeps insertion order for iteration; elements that compare
            // equal would collapse to one entry.
            val startupInitializers = ImmutableSet.of<AppStartupInitializer>(
                firstSdkInitializer,
                secondSdkInitializer,
                thirdSdkInitializer,
                branchInitializer,
                branchTracker,
                appearanceModeInitializer,
                localExerciseInitializer,
                userTracker,
                userPropertiesSync
            )
            // The Firebase auth instance and a second CrashlyticsTracker go to
            // CrashlyticsUserTracker, which is held apart from the initializer set.
            val auth = component.firebaseModule.provideFirebaseAuth()
            val crashlyticsTracker = CrashlyticsTracker(
                Preconditions.checkNotNullFromProvides(applicationContextModule.provideContext())
            )
            application.initializers = StartupInitializers(
                startupInitializers,
                CrashlyticsUserTracker(auth, crashlyticsTracker)
            )
            // EvvetiaSetup is built from the build config, a MappingFunction and an analytics
            // tracker that runs on Dispatchers.Default with the AppsFlyer singleton.
            val evvetiaSetup = EvvetiaSetup(
                component.appBuildConfigProvider.get(),
                MappingFunction(12),
                AcAnalyticsTracker(
                    Preconditions.checkNotNullFromProvides(applicationContextModule.provideContext()),
                    Preconditions.checkNotNullFromProvides(Dispatchers.Default),
                    Preconditions.checkNotNullFromProvides(AppsFlyerLib.getInstance())
                )
            )
            // Only evvetiaSetup is registered as a lifecycle observer.
            application.appLifecycleObservers = AppLifecycleObservers(ImmutableSet.of(evvetiaSetup))
            // Only the worker whose class name matches this key exactly gets its factory from the
            // component.
            application.workerFactory = HiltWorkerFactory(
                ImmutableMap.of(
                    "com.zalvara.reverihealth.core.tasks.exercise.DownloadExercisePackageWorker",
                    component.downloadExercisePackageWorkerFactoryProvider
                )
            )
        }
        // Called after the fields are set, so the platform's onCreate sees them filled in.
        super.onCreate()
    }
}
