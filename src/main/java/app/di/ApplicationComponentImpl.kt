package app.di

import analytics.RemoteConfigAnalyticsHandler
import app.auth3.WhatsNewRepository
import app.alarms.sync.WhatsNewStore
import app.auth3.OnboardingRepository
import app.flow3.OnboardingStore
import app.auth3.SurveyAnswersRepository
import app.survey2.SurveyRepository
import app.survey2.MapSurveyQuestionToSurveyQuestionEntity
import app.remoteconfig.FeatureFlagRepository
import app.evvofen.GuidedExperienceRepository
import app.evvofen.firestore.EvvoFenRepository
import app.work.EvvoFenLocalDataSource
import app.work.EvvoFenProgressFlow
import evvofen.EvvoFenStateMapper
import evvofen.GuidedTaskMatcher
import usecase.ObserveCurrentGoalUseCase
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.account.session.AppStartupController
import app.advertising.AdvertisingIdFetcher
import app.alarms.sync.AppStartStore
import app.alarms.sync.PermissionsPreferences
import app.alarms.sync.SessionsCompletedStore2
import app.alarms.sync.defaultDataStore
import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.AnalyticsListener
import app.branch.BranchIdentityHandler
import app.crashlytics.CrashlyticsReporter
import app.analytics.permissions.PermissionsRepositoryAnalyticsObserver
import app.auth.signin.SignInLinkHandler
import app.auth2.AuthGate
import app.auth3.AuthRepository
import app.auth3.GoalsRepository
import app.auth3.PermissionsRepository
import app.auth3.SessionRepository
import app.config2.AppBuildConfig
import app.config2.IntentHandler
import app.exercise.data.ExerciseRepository
import app.exercise.reminder.ObserveActivityTabBadgeVisibleUseCase
import app.exercise.reminder.RootViewUseCase
import app.firestore.FirestoreDataSource
import app.goal.mapping.ExerciseItemMapper
import app.goal.mapping.ExerciseSummaryMapper
import app.navigation.MainConfig
import app.remoteconfig.RemoteConfigProvider
import app.remoteconfig.RemoteConfigRepository
import app.segment.SegmentTracker
import app.session.UserRepository
import branch.BranchHelper
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.auth.ActionCodeSettings
import com.squareup.moshi.Moshi
import com.zalvara.reverihealth.core.datastore.InstantMoshiAdapter
import com.zalvara.reverihealth.presentation.viewmodel.MainViewModel
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import deeplink.DeeplinkRegistry
import eventcache.SendCachedAnalyticsEventsUseCase
import java.time.Instant
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.emptyFlow
import listener.OnAnalyticsChangedListener
import modules.FirebaseModule
import scoped.ScopeProvider
import preferences.AppearanceModeStore
import preferences.appearanceModeDataStore
import review.request.ReviewRequestManager
import startup.UseCaseInitializers
import subscription.RefreshSubscriptionDataUseCase
import tracking.Tracker
import userproperties.ObserveUserPropertiesDataChange

private val Context.appStartDataStore: DataStore<Preferences> by preferencesDataStore(name = "appStartStore")
internal val Context.onboardingDataStore: DataStore<Preferences> by preferencesDataStore(name = "onboardingStore")

/**
 * The one app-wide component: what BaseZalvaraApplication, MainActivity and the main screen are
 * built from. Shared objects (the Firebase services, repositories, the app scope) are made once, on
 * first use; the view models are made anew by [viewModelFactory].
 */
class ApplicationComponentImpl(
    contextModule: ApplicationContextModule,
    @JvmField val firebaseModule: FirebaseModule,
) : ScopeProvider, dagger.hilt.internal.GeneratedComponent,
    com.zalvara.reverihealth.core.domain.usecases.evvofen.receiver.EvvoFenAlarmReceiver_GeneratedInjector,
    com.zalvara.reverihealth.feature.reminders.receiver.ReminderReceiver_GeneratedInjector,
    dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    /** The player service's component (PlayerService injects itself as Hilt services do). */
    override fun serviceComponentBuilder(): dagger.hilt.android.internal.builders.ServiceComponentBuilder =
        di.PlayerServiceComponentBuilder(applicationContextModule.context, appBuildConfigProvider)

    /** The application context, as Hilt's context module provides it. */
    class ContextModule(private val module: ApplicationContextModule) {
        fun provideContext(): Context = ApplicationContextModule_ProvideContextFactory.provideContext(module)

        /** The name ViewModelSwitchProvider reads the context under. */
        val context: Context get() = provideContext()
    }

    @JvmField val applicationContextModule = ContextModule(contextModule)

    private val context: Context get() = applicationContextModule.provideContext()

    private fun <T : Any> scoped(create: () -> T): Provider<T> {
        val instance by lazy(create)
        return Provider { instance }
    }

    @JvmField val appBuildConfigProvider: Provider<AppBuildConfig> = scoped { AppBuildConfig() }

    /** Outlives every screen; runs on the main thread like the view models. */
    @JvmField val appScopeProvider: Provider<CoroutineScope> = scoped { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }

    private val buildConfig get() = appBuildConfigProvider.get()
    private val appScope get() = appScopeProvider.get()

    private val moshi by lazy { Moshi.Builder().add(Instant::class.java, InstantMoshiAdapter()).build() }
    private val firebaseAuth by lazy { firebaseModule.provideFirebaseAuth() }
    val firestoreDataSource by lazy { FirestoreDataSource(firebaseModule.provideFirestore()) }
    val userRepository by lazy { UserRepository(buildConfig, firestoreDataSource, AdvertisingIdFetcher(context), context) }

    private val authRepository by lazy {
        val actionCodeSettings = ActionCodeSettings.newBuilder().setUrl("https://auth-project.example/sign-in-link")
            .setHandleCodeInApp(true).setAndroidPackageName(context.packageName, true, null).build()
        val oneTapRequest = BeginSignInRequest.builder().setGoogleIdTokenRequestOptions(
            BeginSignInRequest.GoogleIdTokenRequestOptions.builder().setSupported(true)
                .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com").setFilterByAuthorizedAccounts(false).build()
        ).build()
        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com").requestEmail().build()
        AuthRepository(
            firebaseAuth,
            userRepository,
            actionCodeSettings,
            Identity.getSignInClient(context),
            oneTapRequest,
            GoogleSignIn.getClient(context, signInOptions),
        )
    }

    /**
     * Analytics go to FullStory (the stand-in in stubs/), tagged with the signed-in user; the user's
     * identity also goes to the crash reports and to Branch, and its properties to the crash reports
     * (neither of those two trackers is an AnalyticsListener).
     */
    @Suppress("UNCHECKED_CAST")
    val analytics by lazy {
        AnalyticsDispatcher(
            setOf(CrashlyticsReporter(context), BranchIdentityHandler(), SegmentTracker(appScope, authRepository)) as Set<AnalyticsListener>
        )
    }

    val remoteConfigRepository by lazy {
        RemoteConfigRepository(
            buildConfig,
            appScope,
            RemoteConfigAnalyticsHandler(analytics),
            defaults.MapRemoteConfigVariableToDefaultValue(buildConfig),
            firebaseModule.provideRemoteConfig(),
        )
    }

    private val sessionRepository by lazy {
        SessionRepository(authRepository, app.session.SessionRepository(firestoreDataSource), RemoteConfigProvider(remoteConfigRepository))
    }
    private val goalsRepository by lazy { GoalsRepository(authRepository, userRepository) }
    private val exerciseRepository by lazy {
        ExerciseRepository(context, Dispatchers.IO, ExerciseSummaryMapper(), ExerciseItemMapper(), moshi)
    }

    val signInLinkHandler by lazy { SignInLinkHandler(firebaseAuth) }
    private val permissionsRepository by lazy {
        PermissionsRepository(PermissionsPreferences(context), PermissionsRepositoryAnalyticsObserver(analytics))
    }
    val reviewRequestManager by lazy {
        ReviewRequestManager(appScope, userRepository, ReviewManagerFactory.create(context), authRepository, sessionRepository)
    }
    val appStartupController by lazy {
        AppStartupController(AuthGate(authRepository), remoteConfigRepository, AppStartStore(context.appStartDataStore), appScope, analytics)
    }

    fun authRepository(): AuthRepository = authRepository

    fun exerciseRepository(): ExerciseRepository = exerciseRepository

    fun rootViewUseCase(): RootViewUseCase = RootViewUseCase(goalsRepository, AuthGate(authRepository))

    /** The handlers MainActivity gives the launch intent and every later one: sign-in links, notification clicks. */
    fun intentHandlers(): Set<IntentHandler> = setOf(
        signInLinkHandler,
        app.notifications2.NotificationClickHandler(
            setOf("com.zalvara.feature.reminders.NOTIFICATION_CLICK", "com.zalvara.feature.evvofen.NOTIFICATION_CLICK"),
            setOf(app.analytics.wrapper.AnalyticsHandlerWrapper(app.weekday.DayOfWeekNumbers(analytics))),
        ),
    )

    fun mainViewModel(): MainViewModel = MainViewModel(
        MainConfig(buildConfig, DeeplinkRegistry(deeplink2.deeplinkResolvers(authRepository))),
        authRepository,
        // Not yet in the build: the usage tracker, the user-property sync, the cached-event sender and
        // the subscription refresh; until they are, a start does without them.
        Tracker { },
        reviewRequestManager,
        sessionRepository,
        rootViewUseCase(),
        signInLinkHandler,
        ObserveUserPropertiesDataChange { },
        SendCachedAnalyticsEventsUseCase { },
        RefreshSubscriptionDataUseCase { },
        permissionsRepository,
        UseCaseInitializers(emptySet()),
        SessionsCompletedStore2(context.defaultDataStore),
        ObserveActivityTabBadgeVisibleUseCase(SessionsCompletedStore2(context.defaultDataStore)),
        object : BranchHelper {
            override val linkEvents = emptyFlow<app.branch.BranchLinkParams>()
        },
        AppearanceModeStore(context.appearanceModeDataStore),
        OnAnalyticsChangedListener(analytics),
    )

    /** Makes the view models this component knows; hiltViewModel() and MainActivity ask it. */
    val viewModelFactory: ViewModelProvider.Factory = viewModelFactory {
        initializer { mainViewModel() }
    }

    // Under the names ViewModelSwitchProvider (as AppComponentImpl) and ViewModelFactory (as AppGraph) use.

    /** The pending sign-in email and the other start flags (one store for the app). */
    val appStartStore by lazy { AppStartStore(context.appStartDataStore) }

    /** This component, as the activity-retained factory reaches it. */
    val appGraph: ApplicationComponentImpl get() = this

    @JvmField val analyticsDispatcherProvider: Provider<AnalyticsDispatcher> = Provider { analytics }
    @JvmField val applicationScopeProvider: Provider<CoroutineScope> = appScopeProvider
    @JvmField val sessionRepositoryProvider: Provider<SessionRepository> = Provider { sessionRepository }
    @JvmField val permissionsRepositoryProvider: Provider<PermissionsRepository> = Provider { permissionsRepository }
    @JvmField val signInLinkHandlerProvider: Provider<SignInLinkHandler> = Provider { signInLinkHandler }
    @JvmField val reviewRequestManagerProvider: Provider<ReviewRequestManager> = Provider { reviewRequestManager }
    @JvmField val goalsRepositoryProvider: Provider<GoalsRepository> = Provider { goalsRepository }
    @JvmField val authGateProvider: Provider<AuthGate> = scoped { AuthGate(authRepository) }
    @JvmField val whatsNewRepositoryProvider: Provider<WhatsNewRepository> = scoped { WhatsNewRepository(buildConfig, WhatsNewStore(context)) }
    @JvmField val onboardingRepositoryProvider: Provider<OnboardingRepository> = scoped {
        OnboardingRepository(appScope, goalsRepository, authRepository, firestoreDataSource, OnboardingStore(context.onboardingDataStore), analytics)
    }
    val featureFlagRepository by lazy { FeatureFlagRepository(remoteConfigRepository) }
    @JvmField val surveyAnswersRepositoryProvider: Provider<SurveyAnswersRepository> = scoped {
        SurveyAnswersRepository(authRepository, SurveyRepository(firestoreDataSource, MapSurveyQuestionToSurveyQuestionEntity()), featureFlagRepository)
    }

    /** The user's progress in the intro guide, one for the app; its exercises are all moments and practices. */
    private val guideRepository by lazy {
        GuidedExperienceRepository(
            authRepository,
            ObserveCurrentGoalUseCase(goalsRepository),
            EvvoFenRepository(firestoreDataSource),
            EvvoFenStateMapper(GuidedTaskMatcher()),
            EvvoFenLocalDataSource.introGuides(),
        )
    }
    private val evvoFenProgressFlow by lazy {
        EvvoFenProgressFlow(guideRepository) { exerciseRepository.getAllMoments() + exerciseRepository.getAllPractices() }
    }

    fun evvoFenProgressFlow(): EvvoFenProgressFlow = evvoFenProgressFlow

    /** The signed-in account (Firebase Auth), under the name the view-model DI asks for it by. */
    fun firebaseAccountSource(): AuthRepository = authRepository

    companion object {
        /** The store of the pending sign-in email and the start flags. */
        @JvmStatic fun appStartStore(component: ApplicationComponentImpl): AppStartStore = component.appStartStore

        /** An exercise's length as the lists show it (practices and moments). */
        @JvmStatic fun durationMapper() = app.presentation.mapper.DurationMapper(
            app.practice.mapping.PracticeDurationMapper, ui.mapping.MomentDurationMapper(),
        )
    }

    fun evvoFenRepository(): GuidedExperienceRepository = guideRepository

    /** The activity tab's badge ("new sessions to see"), one store for the app. */
    val activityBadgeStore by lazy { SessionsCompletedStore2(context.defaultDataStore) }

    /** The guide's daily alarm: today's guide prompt, posted as a notification in the app scope. */
    override fun injectEvvoFenAlarmReceiver(receiver: com.zalvara.reverihealth.core.domain.usecases.evvofen.receiver.EvvoFenAlarmReceiver) {
        receiver.useCase = guidealarm.GuideAlarmDependencies().apply {
            a = appScope
            b = evvoFenProgressFlow
            c = notifications.NotificationPresenter(context, context.getSystemService(android.app.NotificationManager::class.java)!!)
            d = app.resource.ResourceUriProvider(context, 2)
        }
    }

    /** A reminder's alarm: its notification, and the reminder's next alarm, from the app's reminder parts. */
    override fun injectReminderReceiver(receiver: com.zalvara.reverihealth.feature.reminders.receiver.ReminderReceiver) {
        receiver.useCase = app.reminder.ReminderNotificationHandler(
            notifications.NotificationPresenter(context, context.getSystemService(android.app.NotificationManager::class.java)!!),
            SharedParts.of(this).reminderScheduler,
            reminders.NotificationIntentFactory(
                context,
                reminders.NotificationIdMapper(app.notificationid.CacheStore(), app.notificationid.CacheStore()),
                app.presentation.mapper.ListBgResourceMapper(app.practice.mapping.PracticeIconResMapper, ui.mapping.IconMapper()),
            ),
        )
    }

    @JvmField val learnDataSourceHolderProvider: Provider<app.auth3.LearnDataSourceHolder> =
        scoped { app.auth3.LearnDataSourceHolder(app.auth3.LearnDataSource()) }
}
