/*
 * Builds the collaborators that view models and a few app-wide consumers are given, as extension
 * functions on the view-model and application components. Route arguments come from the view
 * model's SavedStateHandle through arg, which turns any stored value into text and leaves parsing,
 * defaults and null handling to each destination builder. The heavy app-wide graph (exercise
 * catalogue, subscription core, reminders, sign-out cleanup and session playback) lives in
 * SharedParts, one instance per application component, whose lazy properties build one another on
 * first use. Provider properties on ApplicationComponentImpl hand out those shared instances, or
 * new objects where each get() should give its own; many other parts are constructed anew on each
 * call.
 */
package app.di

import activity.calendar.CalendarMapper
import activity.calendar.ObserveActivityTabRefreshSessionsUseCase
import app.alarms.sync.AppStartStore
import app.alarms.sync.defaultDataStore
import app.analytics.events.AnalyticsDispatcher
import app.coroutine.continuations.FirestoreCreditRepository
import app.credit.CreditDestination
import app.credit.state.CreditEntryConfig
import app.credits.AddCreditUseCase
import app.credits.AddOrSaveCreditUseCase
import app.credits.RemoveCreditUseCase
import app.exercise.model.Goal
import app.exercise.reminder.RemoveActivityTabVisitedUseCase
import app.goal.GoalTitleMapper
import app.goalchange.event.GuideInProgressWarningDependencies
import app.learning.LanraRexPlayerListener
import app.mapping.SessionStatsMapper
import app.navigation.Destination
import app.navigation.onboarding.OnboardingGoalSurveyDestination
import app.navigation.onboarding.OnboardingSurveyDestination
import app.sharing.ShareTestLinks
import androidx.media3.common.Player
import destination.analytics.DestinationAnalyticsObserver
import preferences.AppearanceModeStore
import preferences.appearanceModeDataStore
import schedule.mapping.DaySessionListMapper

// The parts of the view models that ViewModelSwitchProvider asks the components for, built as each
// view model's test builds them. Arguments come from the request's SavedStateHandle (the route's).

private val ViewModelComponentImpl.analyticsDispatcher: AnalyticsDispatcher get() = appComponent.analytics
private fun ViewModelComponentImpl.arg(key: String): String? = savedStateHandle.get<Any?>(key)?.toString()

/**
 * Each call wraps the app's analytics dispatcher in a new observer; the component is read only for
 * that dispatcher.
 */
fun ViewModelComponentImpl.Companion.activityAnalytics(c: ViewModelComponentImpl) =
    app.analytics10.StateAnalyticsObserver(c.analyticsDispatcher)
/**
 * Needs nothing from the component: both inner mappers are created fresh, so each calendar view
 * model gets its own mapper chain.
 */
fun ViewModelComponentImpl.Companion.calendarMapper(c: ViewModelComponentImpl) = CalendarMapper(DaySessionListMapper(), SessionStatsMapper())
/**
 * Works on the app component's activity badge store, the same store mainInteractor observes and
 * SharedParts' session completion handler is given, so what this use case changes there is what
 * the main screen's badge sees.
 */
fun ViewModelComponentImpl.Companion.reminderActivityTabUseCase(c: ViewModelComponentImpl) =
    RemoveActivityTabVisitedUseCase(c.appComponent.activityBadgeStore)
/**
 * Takes a session repository from the component's provider at build time; whether every caller
 * gets one shared repository is up to that provider.
 */
fun ViewModelComponentImpl.Companion.activityFirestoreDataSource(c: ViewModelComponentImpl) =
    ObserveActivityTabRefreshSessionsUseCase(c.appComponent.sessionRepositoryProvider.get())
/**
 * SharedParts is looked up once and used through let, so the reminder manager, goal exercise
 * repository and reminder state handed to the use case and its DaySessionsBuilder all come from
 * the same app-wide set; the first call may build that whole lazy chain.
 */
fun ViewModelComponentImpl.Companion.fetchWeekWithSessionsUseCase(c: ViewModelComponentImpl) = SharedParts.of(c.appComponent).let {
    app.auth3.FetchWeekWithSessionsUseCase(
        c.appComponent.sessionRepositoryProvider.get(), it.reminderManager,
        app.billing.mapping.DaySessionsBuilder(
            app.billing.mapping.MappingFunction(3), app.billing.mapping.IxvoBexFunction(it.goalExerciseRepository), it.observeReminderState,
        ),
    )
}

/**
 * Each call makes a new store wrapper over the context's appearanceModeDataStore, so different
 * view models read and write one underlying preference source.
 */
fun ViewModelComponentImpl.Companion.appearanceModeStore(c: ViewModelComponentImpl) =
    AppearanceModeStore(c.appComponent.applicationContextModule.context.appearanceModeDataStore)

/** credit_route?url=&exerciseIds=&expireDate= */
fun ViewModelComponentImpl.creditDestination() = CreditDestination(arg("url").orEmpty(), arg("expireDate").orEmpty(), arg("exerciseIds"))
/**
 * creditDestination re-reads the route on each call, so the analytics observer and the state
 * config get separate but equal destinations; a missing url or expireDate becomes an empty string
 * while exerciseIds stays nullable.
 */
fun ViewModelComponentImpl.Companion.creditAnalytics(c: ViewModelComponentImpl) =
    DestinationAnalyticsObserver(c.creditDestination(), c.analyticsDispatcher, c.appComponent.applicationContextModule.context)
fun ViewModelComponentImpl.Companion.creditStateMapper(c: ViewModelComponentImpl) =
    CreditEntryConfig(c.creditDestination(), c.appComponent.authRepository())
fun ViewModelComponentImpl.Companion.creditInteractor(c: ViewModelComponentImpl): AddOrSaveCreditUseCase {
    // Fetched once so AddOrSaveCreditUseCase and ExerciseCreditRepository hold the same auth
    // object instead of calling authRepository() twice.
    val auth = c.appComponent.authRepository()
    // One repository fills all three data-source slots of ExerciseCreditRepository below.
    val credits = FirestoreCreditRepository(c.appComponent.firestoreDataSource)
    // Adding and removing both report to the same analytics dispatcher; removal works with the app
    // start store rather than the credit repository.
    return AddOrSaveCreditUseCase(
        auth,
        AddCreditUseCase(app.auth3.ExerciseCreditRepository(auth, credits, credits, credits), c.analyticsDispatcher),
        RemoveCreditUseCase(c.appComponent.appStartStore, c.analyticsDispatcher),
    )
}

fun ViewModelComponentImpl.Companion.guideWarningObserver(c: ViewModelComponentImpl) =
    analytics.noop.NoOpAnalyticsObserver(c.analyticsDispatcher)
/**
 * Ignores the component: the content provider comes from the top-level evvoFenContentProvider()
 * and the title mapper is new per call.
 */
fun ViewModelComponentImpl.Companion.guideInProgressWarningStateMapper(c: ViewModelComponentImpl) =
    GuideInProgressWarningDependencies(evvoFenContentProvider(), GoalTitleMapper())

/**
 * Each view model gets its own handler over the shared analytics dispatcher.
 */
fun ViewModelComponentImpl.Companion.lanraRexAnalytics(c: ViewModelComponentImpl) = app.analytics5.AnalyticsStateHandler(c.analyticsDispatcher)
/** Loads the video into this view model's player (the one the view model gets too). */
fun ViewModelComponentImpl.Companion.lanraRexPlayerListener(c: ViewModelComponentImpl) =
    LanraRexPlayerListener(c.videoPlayerProvider.get() as Player)

/** onboarding/goal-survey?surveyType=&questionId=&goalId= */
fun ViewModelComponentImpl.onboardingGoalSurveyDestination() =
    OnboardingGoalSurveyDestination(checkNotNull(Goal.findTypeByValue(arg("goalId").orEmpty())) { "goalId" }, arg("questionId"))

/** The survey route's destination: the goal survey when the route names a goal, else the where-did-you-find-us survey. */
fun ViewModelComponentImpl.surveyArgs(): Destination =
    arg("goalId")?.let { Goal.findTypeByValue(it) }?.let { OnboardingGoalSurveyDestination(it, arg("questionId")) }
        ?: OnboardingSurveyDestination(arg("questionId"))

/** The hypnotizability test's share links, on the app's link domain. */
fun ApplicationComponentImpl.Companion.shareTestLinks(component: ApplicationComponentImpl) = ShareTestLinks("https://applink.example")

// The main screen's parts, as ApplicationComponentImpl.mainViewModel() builds them.
fun ViewModelComponentImpl.Companion.mainConfig(c: ViewModelComponentImpl) =
    app.navigation.MainConfig(c.appComponent.appBuildConfigProvider.get(), deeplink.DeeplinkRegistry(deeplink2.deeplinkResolvers(c.appComponent.authRepository())))
/**
 * These three parts are each built from an empty block and take nothing from the component, so no
 * store, repository or dispatcher is wired into them here.
 */
fun ViewModelComponentImpl.Companion.subscriptionSync(c: ViewModelComponentImpl) = tracking.Tracker { }
fun ViewModelComponentImpl.Companion.evvoFenVariantProvider(c: ViewModelComponentImpl) = userproperties.ObserveUserPropertiesDataChange { }
fun ViewModelComponentImpl.Companion.analyticsFlusher(c: ViewModelComponentImpl) = eventcache.SendCachedAnalyticsEventsUseCase { }
/** Refreshes the signed-in user's subscription. */
fun ViewModelComponentImpl.firestoreDataSource(): subscription.RefreshSubscriptionDataUseCase =
    subscription.refresh.RefreshSubscriptionDataUseCase(SharedParts.of(appComponent).subscriptionRepository, appComponent.authRepository(),
        membership.SubscriptionSync(analyticsDispatcher, SharedParts.of(appComponent).subscriptionRepository, appComponent.authRepository(), app.billing.mapping.MappingFunction(4)))
/**
 * Given an empty set, so the wrapper receives no initializers from this wiring.
 */
fun ViewModelComponentImpl.Companion.mainUseCaseWrapper(c: ViewModelComponentImpl) = startup.UseCaseInitializers(emptySet())
/**
 * Observes the same activity badge store that reminderActivityTabUseCase and SharedParts' session
 * completion handler are given, so the main screen's badge follows their changes.
 */
fun ViewModelComponentImpl.Companion.mainInteractor(c: ViewModelComponentImpl) =
    app.exercise.reminder.ObserveActivityTabBadgeVisibleUseCase(c.appComponent.activityBadgeStore)
/**
 * A new listener over the app's analytics dispatcher for each main view model.
 */
fun ViewModelComponentImpl.Companion.mainCacheStore(c: ViewModelComponentImpl) = listener.OnAnalyticsChangedListener(c.analyticsDispatcher)
/** Branch's link events: none until the Branch SDK stand-in delivers them. */
val ApplicationComponentImpl.deepLinkSessionProvider: javax.inject.Provider<branch.BranchHelper>
    get() = javax.inject.Provider { object : branch.BranchHelper { override val linkEvents = kotlinx.coroutines.flow.emptyFlow<app.branch.BranchLinkParams>() } }

// Sign-in (login and re-authentication), as the login tests build it.
private fun ViewModelComponentImpl.signInHandler() = auth.login.SignInHandler(
    appComponent.userRepository, app.usecase.ObserveIxvoBexStateUseCase(appComponent.appScopeProvider.get()), analyticsDispatcher,
)
fun ViewModelComponentImpl.Companion.loginAnalytics(c: ViewModelComponentImpl) = app.analytics9.ViewActionAnalyticsHandler(c.analyticsDispatcher)
/**
 * postLoginStateHandler() comes from the view-model component; the delegate wrapping it is new per
 * call.
 */
fun ViewModelComponentImpl.Companion.loginStateMapper(c: ViewModelComponentImpl) = login.delegate.LoginDelegate(c.postLoginStateHandler())
/**
 * signInHandler() builds a new SignInHandler on each call, so email and Google sign-in each hold
 * their own handler instance even in the same view model.
 */
fun ViewModelComponentImpl.Companion.emailSignInUseCases(c: ViewModelComponentImpl) =
    app.auth.signin2.EmailSignInUseCases(c.appComponent.authRepository(), c.appComponent.appStartStore, c.signInHandler())
/**
 * The logout use case is the app-wide one from SharedParts; asking for it the first time also
 * builds the user data cleaner, subscription repository and reminder manager it depends on.
 */
fun ViewModelComponentImpl.Companion.googleSignInUseCase(c: ViewModelComponentImpl) =
    auth.signin.GoogleSignInUseCase(
        c.appComponent.authRepository(),
        SharedParts.of(c.appComponent).logoutUseCase,
        c.signInHandler(),
    )

fun ViewModelComponentImpl.Companion.reauthenticateAnalytics(c: ViewModelComponentImpl) = analytics3.AnalyticsListener(c.analyticsDispatcher)
/**
 * isLinkSent is true only when the argument reads "true" in any letter case; a missing key or any
 * other text, such as "yes" or "1", gives false.
 */
fun ViewModelComponentImpl.Companion.reauthenticateStateMapper(c: ViewModelComponentImpl) =
    Ue.DeleteAccountReauthenticateDestination(c.arg("isLinkSent")?.toBoolean() ?: false)
fun ViewModelComponentImpl.Companion.googleOneTapSignInUseCase(c: ViewModelComponentImpl) =
    auth.signin.SignInWithTokenUseCase(c.appComponent.authRepository())
fun ViewModelComponentImpl.Companion.signInWithEmailLinkUseCase(c: ViewModelComponentImpl) =
    app.auth.signin2.RequestSignInLinkUseCase(c.appComponent.authRepository())
/**
 * Uses the same app-wide logout use case as Google sign-in, with the auth repository fetched here
 * for the handler itself.
 */
fun ViewModelComponentImpl.Companion.logoutHandler(c: ViewModelComponentImpl): app.logout.LogoutHandler {
    val auth = c.appComponent.authRepository()
    return app.logout.LogoutHandler(auth, SharedParts.of(c.appComponent).logoutUseCase, c.analyticsDispatcher)
}

// The debug menu's parts.
fun ApplicationComponentImpl.Companion.messagingHelper(app: ApplicationComponentImpl): android.content.Context = app.applicationContextModule.context
/**
 * Reads the build config from its provider and wraps the remote config repository in a new
 * settings object per call.
 */
fun ViewModelComponentImpl.Companion.debugMenuOptions(c: ViewModelComponentImpl) = app.events2.DebugMenuOptions(
    c.appComponent.appBuildConfigProvider.get(), app.remoteconfig.RemoteConfigSettings(c.appComponent.remoteConfigRepository),
)
/** The chosen speech engine (the debug menu's setting), under the name branch 12 asks for it by. */
fun ViewModelComponentImpl.Companion.appStartStore(c: ViewModelComponentImpl) =
    app.alarms.sync.SpeechEngineStore(c.appComponent.applicationContextModule.context.speechEngineDataStore)
/**
 * A new repository object over the context's debugSettingsDataStore on each call.
 */
fun ViewModelComponentImpl.Companion.debugSettingsRepository(c: ViewModelComponentImpl) =
    debugsettings.DebugSettingsRepository(c.appComponent.applicationContextModule.context.debugSettingsDataStore)
/** The reminder (IxvoBex) state, one store for the app. */
fun ApplicationComponentImpl.observeIxvoBexState() =
    exercisebucket.ObserveIxvoBexStateUseCase(applicationContextModule.context.ixvoBexStateDataStore)
fun ViewModelComponentImpl.Companion.evvoFenSync(c: ViewModelComponentImpl) = app.coroutines.EvvoFenSync(c.appComponent.evvoFenRepository())
/**
 * Both the scheduler and EvvoFenSync take evvoFenRepository() from the app component; the
 * scheduler also reads the progress flow.
 */
fun ViewModelComponentImpl.Companion.evvoFenScheduler(c: ViewModelComponentImpl) =
    app.coroutines.EvvoFenScheduler(c.appComponent.evvoFenProgressFlow(), c.appComponent.evvoFenRepository())

/** The Storage bucket of the exercise packages (the one the download worker reads, see WorkerFactories). */
private const val EXERCISE_PACKAGES_BUCKET = "gs://exercises.example"

/**
 * The app-wide objects that only the view models use (the exercise catalogue with downloads and the
 * subscription core): one set per app component, made on first use.
 */
class SharedParts(private val component: ApplicationComponentImpl) {
    /**
     * A getter, not a stored field, so each use reads the context afresh from the component's
     * context module.
     */
    private val context get() = component.applicationContextModule.context

    /**
     * Built on first use; the downloader reaches the exercise packages bucket through
     * FirebaseStorage.getInstance for that bucket and logs through the app's analytics.
     */
    val goalExerciseRepository by lazy {
        app.auth3.GoalExerciseRepository(
            component.exerciseRepository(),
            exercise.download.ExerciseDownloader(com.google.firebase.storage.FirebaseStorage.getInstance(EXERCISE_PACKAGES_BUCKET), component.analytics),
            app.billing.mapping.MappingFunction(8),
            app.billing.mapping.MappingFunction(7),
        )
    }

    /** The trial-access flags, shared by the subscription core and the trial reactivation. */
    val trialAccessStore by lazy { app.trialaccess.TrialAccessStore(context.defaultDataStore) }

    val subscriptionRepository by lazy {
        val buildConfig = component.appBuildConfigProvider.get()
        // One JSON file in the app's files directory, passed to the DataStore below, to the
        // repository and to the Firestore sync, so all three refer to the same file.
        val storeFile = java.io.File(context.filesDir, "subscription.json")
        // DataStore expects a single active instance per file in a process; it is created once
        // here, inside the lazy block, and the same instance goes to both the repository and
        // FirestoreSubscriptionSync.
        val subscriptionStore = androidx.datastore.core.DataStoreFactory.create(app.alarms.sync.SettingsSerializer, produceFile = { storeFile })
        // The IO dispatcher, file and store given here are the ones the sync and DataStore use;
        // trialAccessStore is the shared instance that ApplicationComponentImpl.trialAccessStore
        // also returns, so building this may build that store first.
        app.auth3.SubscriptionRepository(
            kotlinx.coroutines.Dispatchers.IO,
            storeFile,
            app.billing2.EvvetiaPurchases(
                app.billing2.cache.SkuCache(), app.billing.mapping.MappingFunction(12),
                app.billing.mapping.PaddleCancelUriMapper(buildConfig), component.analytics,
            ),
            app.account.session.FirestoreSubscriptionSync(component.userRepository, storeFile, subscriptionStore),
            subscriptionStore,
            component.userRepository,
            app.billing.mapping.SkuMapper(app.billing.mapping.MappingFunction(4)),
            app.billing.mapping.MappingFunction(0),
            app.billing.mapping.PurchaseMapper(app.billing.mapping.MapPermissionAndSkuToSubscriptionName(app.billing.mapping.MappingFunction(4))),
            app.billing.mapping.MappingFunction(13),
            app.billing.mapping.MappingFunction(2),
            app.analytics.SubscriptionAnalyticsHandler(component.analytics, app.billing.mapping.MappingFunction(4)),
            app.billing.mapping.MappingFunction(1),
            trialAccessStore,
            component.featureFlagRepository,
        )
    }

    /** What a sign-out resets: the trackers, the purchase SDK's user, the subscription, the reminders and the user's stores. */
    val userDataCleaner by lazy {
        // One SessionsCompletedStore2 over the default DataStore fills three of the cleaner's
        // store slots.
        val defaultStore = app.alarms.sync.SessionsCompletedStore2(context.defaultDataStore)
        // Touching userDataCleaner first builds subscriptionRepository and reminderManager if they
        // do not exist yet, since the cleaner takes the repository, its evvetiaInteractor and the
        // reminder manager.
        app.account.session.UserDataCleaner(
            subscriptionRepository.evvetiaInteractor, subscriptionRepository, reminderManager, defaultStore,
            app.alarms.sync.AlarmSyncRepository(context), app.analytics.cache.AnalyticsCacheStore(context.analyticsCacheDataStore),
            defaultStore, app.flow3.OnboardingStore(context.onboardingDataStore), trialAccessStore, defaultStore, component.analytics,
        )
    }
    /**
     * Reading logoutUseCase builds userDataCleaner, which in turn builds the subscription
     * repository and reminder manager, so the first sign-out related access initializes that whole
     * chain.
     */
    val logoutUseCase by lazy { app.logout.LogoutUseCase(component.authRepository(), component.appScopeProvider.get(), userDataCleaner) }

    /** The exercise reminders: their days and times, and the alarms that show them. */
    private val alarms by lazy {
        // The !! makes building the alarms throw if the system service lookup returns null; a lazy
        // block that throws is run again on the next access, because only a successful result is
        // cached.
        val alarmManager = context.getSystemService(android.app.AlarmManager::class.java)!!
        app.notifications.NotificationBuilderFactory(
            context, app.alarms.AlarmScheduler(context, component.appScopeProvider.get(), alarmManager, app.alarms.sync.AlarmIdStore(context)),
        )
    }
    /**
     * The two CacheStore instances are separate objects; this one mapper, together with the one
     * alarms builder, is shared by scheduleReminderAlarm and ixvoBexAlarmRemover.
     */
    private val idMapper by lazy { reminders.NotificationIdMapper(app.notificationid.CacheStore(), app.notificationid.CacheStore()) }
    val scheduleReminderAlarm by lazy { app.reminders.ScheduleReminderAlarmUseCase(alarms, idMapper) }
    val ixvoBexAlarmRemover by lazy { reminders.removal.IxvoBexAlarmRemover(alarms, idMapper) }

    /**
     * The manager gets the remover twice, directly and wrapped in RemoveReminderAlarmHandler, plus
     * a scheduler built on the goal exercise repository, so first access may also build the
     * exercise repository, downloader and alarms.
     */
    val reminderManager by lazy {
        val appScope = component.appScopeProvider.get()
        val scheduler = app.reminders.ReminderScheduler(appScope, goalExerciseRepository, scheduleReminderAlarm)
        val remover = ixvoBexAlarmRemover
        app.auth3.ReminderManager(
            component.appStartStore, scheduler, remover, reminders.removal.RemoveReminderAlarmHandler(remover),
            app.weekday.DayOfWeekNumbers(component.analytics),
        )
    }

    /** Whether each exercise's reminder is set and done today, from the reminders and today's sessions. */
    val observeReminderState by lazy { usecase.ObserveExerciseReminderStateUseCase(reminderManager, component.sessionRepositoryProvider.get()) }
    /**
     * Holds the same reminder manager, goal exercise repository and scheduling use case as the
     * manager's own scheduler, plus the app scope.
     */
    val reminderScheduler by lazy {
        app.reminders.ReminderSchedulerDependencies(component.appScopeProvider.get(), reminderManager, goalExerciseRepository, scheduleReminderAlarm)
    }
    /**
     * Depends on observeReminderState, the alarm remover and reminderScheduler, all from this
     * SharedParts.
     */
    val cancelTodayReminder by lazy { app.exercise.reminder.CancelTodayIxvoBexAlarmUseCase(observeReminderState, ixvoBexAlarmRemover, reminderScheduler) }
    /**
     * Sits at the top of the reminder chain: asking for it builds cancelTodayReminder,
     * observeReminderState and the reminder manager beneath it if needed, and playbackController's
     * completion handler receives this instance.
     */
    val sessionReminderUpdate by lazy {
        app.exercise.reminder.SessionReminderUpdateUseCase(component.sessionRepositoryProvider.get(), observeReminderState, cancelTodayReminder)
    }

    /**
     * The exercise session's playback, one for the app: the scaffold (GarneTor) runs it, the player page shows it.
     * It plays through the app's player service and records the finished session (activity badge, reminder, credit).
     */
    val playbackController by lazy {
        val appScope = component.appScopeProvider.get()
        val sessions = component.sessionRepositoryProvider.get()
        // One credit repository fills all three slots of ExerciseCreditRepository used for credit
        // redemption.
        val credits = app.coroutine.continuations.FirestoreCreditRepository(component.firestoreDataSource)
        // audioDataSourceFactoryProvider is typed Provider<Any> but yields the future from
        // MediaController's buildAsync; MediaController implements Player, so reading it as
        // ListenableFuture<Player> holds, with the generic part unchecked at runtime. This lazy
        // block calls get() once, so the controller keeps a single connection.
        @Suppress("UNCHECKED_CAST")
        val connection = component.audioDataSourceFactoryProvider.get() as com.google.common.util.concurrent.ListenableFuture<androidx.media3.common.Player>
        // The completion handler ties a finished session to the activity badge store, the reminder
        // update, guide task tracking and credit redemption, all launched with the app scope.
        player2.PlaybackController(
            app.mapping3.AbTestHolder(app.remoteconfig.RemoteConfigProvider(component.remoteConfigRepository)),
            app.mapping3.NotificationBackgroundHolder(
                context, app.mapping.PracticeMomentMapper(app.resource.ResourceUriProvider(context, 0), app.resource.ResourceUriProvider(context, 1)),
            ),
            app.mapping3.ExerciseSegmentMapper(),
            app.playback.PlayerController(kotlinx.coroutines.Dispatchers.Main, connection),
            app.exercise.tracking.AnalyticsHolder(component.analytics),
            player2.SessionCompletionHandler(
                appScope, sessions, component.activityBadgeStore, sessionReminderUpdate, garsara.CompleteGarsaRaUseCase(
                    sessions,
                    talvizo.GuideTaskCompletionTracker(
                        sessions, app.flows.EvvoFenEvents(component.evvoFenRepository(), component.analytics, appScope), component.evvoFenProgressFlow(),
                    ),
                ),
                app.credits.RedeemCreditUseCase(
                    appScope, app.auth3.ExerciseCreditRepository(component.authRepository(), credits, credits, credits), component.analytics,
                ),
            ),
        )
    }

    companion object {
        /**
         * Keyed by component with weak keys; reached only through of(), under the map's own lock.
         */
        private val parts = java.util.WeakHashMap<ApplicationComponentImpl, SharedParts>()

        /**
         * getOrPut inside synchronized makes concurrent first calls for one component return the
         * same SharedParts, so its lazy parts are built at most once per component.
         */
        fun of(app: ApplicationComponentImpl): SharedParts = synchronized(parts) { parts.getOrPut(app) { SharedParts(app) } }
    }
}

/**
 * These three providers return the same lazily built objects for this component on every get(),
 * not new ones.
 */
val ApplicationComponentImpl.goalExerciseRepositoryProvider: javax.inject.Provider<app.auth3.GoalExerciseRepository>
    get() = javax.inject.Provider { SharedParts.of(this).goalExerciseRepository }
val ApplicationComponentImpl.reminderManagerProvider: javax.inject.Provider<app.auth3.ReminderManager>
    get() = javax.inject.Provider { SharedParts.of(this).reminderManager }
val ApplicationComponentImpl.subscriptionRepositoryProvider: javax.inject.Provider<app.auth3.SubscriptionRepository>
    get() = javax.inject.Provider { SharedParts.of(this).subscriptionRepository }

/**
 * Each access goes through SharedParts.of and returns the app-wide repository.
 */
private val ViewModelComponentImpl.goalExercises get() = SharedParts.of(appComponent).goalExerciseRepository
/**
 * Unlike goalExercises, this getter and durations below build a new mapper on every access;
 * listBgResources is built the same way as ApplicationComponentImpl.listBgResourceMapper().
 */
private val ViewModelComponentImpl.listBgResources get() = app.presentation.mapper.ListBgResourceMapper(app.practice.mapping.PracticeIconResMapper, ui.mapping.IconMapper())
private val ViewModelComponentImpl.durations get() = app.presentation.mapper.DurationMapper(app.practice.mapping.PracticeDurationMapper, ui.mapping.MomentDurationMapper())

// Exercise detail: home/exercise_detail?exerciseId= (and activity/...).
fun ViewModelComponentImpl.Companion.exerciseDetailArgs(c: ViewModelComponentImpl) = app.selection.ExerciseDetailDestinationParams(c.savedStateHandle)
/**
 * exerciseDetailArgs is called again here, so the handler holds its own params object over the
 * same SavedStateHandle as the state mapper.
 */
fun ViewModelComponentImpl.Companion.exerciseDetailAnalytics(c: ViewModelComponentImpl) =
    ui.analytics.destination.DestinationEffectHandler(c.analyticsDispatcher, exerciseDetailArgs(c))
/** The last chosen option of each exercise, one store for the app. */
fun ViewModelComponentImpl.Companion.exercisePreferencesUpdater(c: ViewModelComponentImpl) =
    usecase.LastSelectedExerciseOptionUseCase(c.appComponent.applicationContextModule.context.exerciseOptionsDataStore)
/**
 * Delegates to exercisePreferencesUpdater, so the detail screen writes through the same
 * exerciseOptionsDataStore as other users of that function.
 */
fun ViewModelComponentImpl.Companion.exerciseDetailPreferencesUpdater(c: ViewModelComponentImpl) = exercisePreferencesUpdater(c)
/**
 * Both inputs are app-wide: playability is derived from the shared exercise repository and the
 * shared subscription repository.
 */
fun ViewModelComponentImpl.Companion.exerciseInteractor(c: ViewModelComponentImpl) =
    usecase.IsExercisePlayableFlow(c.goalExercises, SharedParts.of(c.appComponent).subscriptionRepository)
fun ViewModelComponentImpl.Companion.exerciseDetailStateMapper(c: ViewModelComponentImpl): app.ui.goals.ExerciseDetailParams {
    // The build config is read once and passed to both deep-link mappers inside the share text
    // mapper.
    val buildConfig = c.appComponent.appBuildConfigProvider.get()
    return app.ui.goals.ExerciseDetailParams(
        exerciseDetailArgs(c), app.presentation.mapper.ExerciseItemsMapper(),
        app.presentation.mapper.ShareTextMapper(app.practice.mapping.DeepLinkCardMapper(buildConfig), ui.mapping.DeepLinkMapper(buildConfig)),
    )
}

// Exercise collection: exercises_collection/{sectionId}.
fun ViewModelComponentImpl.Companion.exerciseSectionArgs(c: ViewModelComponentImpl) = app.selection.ExerciseCollectionDestination(c.arg("sectionId").orEmpty())
/**
 * Unlike the SharedParts providers, each get() here makes a new SectionsRepository.
 */
val ApplicationComponentImpl.exerciseCatalogProvider: javax.inject.Provider<sectionsdata.SectionsRepository>
    get() = javax.inject.Provider { sectionsdata.SectionsRepository() }
fun ViewModelComponentImpl.Companion.exerciseSectionAnalytics(c: ViewModelComponentImpl) = sectionanalytics.ExerciseSectionAnalyticsHandler(c.analyticsDispatcher)
/**
 * Uses the per-access listBgResources and durations mappers, so each reducer has its own mapper
 * objects.
 */
fun ViewModelComponentImpl.Companion.exerciseSectionStateMapper(c: ViewModelComponentImpl) = app.ui.event.ExercisesStateReducer(
    exercise.mapping.ExerciseRowMapper(),
    app.exercise.mapper.ExerciseListMapper(app.exercise.mapper.ExerciseToItemMapper(c.listBgResources, c.durations)),
)

// Moments and breathing selection: exercises_selection/{selectionId}?momentCategoryId=.
fun ViewModelComponentImpl.exerciseSelectionArgs() = app.selection.ExerciseSelectionDestination(
    if (arg("selectionId") == "breathing") app.selection.BreathingSelection.INSTANCE else app.selection.MomentSelection(arg("momentCategoryId")),
)
/**
 * exerciseSelectionArgs compares selectionId with "breathing" exactly: "breathing" gives the
 * breathing selection and ignores momentCategoryId, while "Breathing", another id or none gives a
 * MomentSelection carrying momentCategoryId, which may be null.
 */
fun ViewModelComponentImpl.Companion.momentsStateMapper(c: ViewModelComponentImpl) = exercise3.ExerciseSelectionStateFactory(
    app.exercise.ExerciseLookups(c.listBgResources, c.durations), app.exercise.MapCategoryToDescription(),
    c.appComponent.appBuildConfigProvider.get(), c.exerciseSelectionArgs(),
)
/**
 * Builds a second, equal selection destination for analytics, read from the same route arguments.
 */
fun ViewModelComponentImpl.Companion.momentsAnalytics(c: ViewModelComponentImpl) = app.analytics7.AnalyticsMiddleware(c.analyticsDispatcher, c.exerciseSelectionArgs())
/** The current goal's exercises. */
fun ViewModelComponentImpl.Companion.notificationPresenter(c: ViewModelComponentImpl) = usecase.GoalExercisesUseCase(c.useCaseWrapper(), c.goalExercises)
/**
 * Observes breathing exercises from the app-wide goal exercise repository.
 */
fun ViewModelComponentImpl.Companion.ixvoBexScheduler(c: ViewModelComponentImpl) = breathing.ObserveBreathingExercisesUseCase(c.goalExercises)

// Favorites.
fun ViewModelComponentImpl.Companion.favoritesInteractor(c: ViewModelComponentImpl) =
    favorites.FavoriteExercisesFlow(c.appComponent.goalsRepositoryProvider.get(), c.goalExercises)
fun ViewModelComponentImpl.Companion.favoritesAnalytics(c: ViewModelComponentImpl) = analytics.bridge.StateAnalyticsObserver(c.analyticsDispatcher)
/**
 * A fresh item mapper tree per call; PracticeDurationMapper is named without a constructor call,
 * so that one object is shared by every tree.
 */
fun ViewModelComponentImpl.Companion.favoritesStateMapper(c: ViewModelComponentImpl) = app.defaults.ExerciseItemMapperHolder(
    app.presentation.mapper.ExerciseItemMapper(
        app.practice.mapping.PracticeMappers(app.practice.mapping.PracticeBackgroundMapper(), app.practice.mapping.PracticeDurationMapper),
        ui.mapping.HomeMomentMapping(ui.mapping.MomentIconMapper(), ui.mapping.MomentDurationMapper()),
    ),
)

// Home.
fun ViewModelComponentImpl.Companion.homeStateMapper(c: ViewModelComponentImpl) = app.home.navigation.HomeSectionsFactory(GoalTitleMapper())
fun ViewModelComponentImpl.Companion.homeAnalytics(c: ViewModelComponentImpl) = tracking.HomeAnalyticsHandler(c.analyticsDispatcher)
/** The intro guide's get-started items. */
fun ViewModelComponentImpl.Companion.homeInteractor(c: ViewModelComponentImpl) =
    getstarted.GuideGetStartedItemsFlow(c.appComponent.evvoFenProgressFlow(), evvoFenContentProvider())
/** The trial-access flags (one store for the app, shared with the subscription core). */
fun ViewModelComponentImpl.Companion.trialAccessStore(c: ViewModelComponentImpl) =
    app.alarms.sync.SessionsCompletedStore2(c.appComponent.applicationContextModule.context.defaultDataStore)

// Toolkit.
fun ViewModelComponentImpl.Companion.toolkitExercises(c: ViewModelComponentImpl) = toolkitexercises.ToolkitExercisesFlow(c.goalExercises)

/** goal/select?origin=&changeReason=&subSelection= (the reason by its key; "tackle_a_habit" for the habits list). */
fun ViewModelComponentImpl.selectGoalDestination() = app.goal.routes.SelectGoalDestination(
    arg("changeReason")?.let { key -> app.exercise.model.GoalChangeReason.entries.find { it.key == key } },
    arg("subSelection")?.takeIf { it == "tackle_a_habit" }?.let { app.goal.origin.GoalSubSelection.TackleAHabit },
    app.goal.origin.GoalSelectOrigin.entries.find { it.name == arg("origin") } ?: app.goal.origin.GoalSelectOrigin.Onboarding,
)

/** exercise_schedule_reminder/{exerciseId} */
fun ViewModelComponentImpl.scheduleReminderArgs() = exercise.ExerciseScheduleReminderDestination(arg("exerciseId").orEmpty())

// The hypnotizability test's outro: garsara outro route (score, isInvite, isOnboarding).
fun ViewModelComponentImpl.Companion.garsaRaOutroAnalytics(c: ViewModelComponentImpl) = onboarding.analytics.ContinueButtonObserver(c.analyticsDispatcher)
fun ViewModelComponentImpl.Companion.garsaRaOutroStateMapper(c: ViewModelComponentImpl) = app.garsara.outro.GarsaRaOutroDestination(
    app.destinations.GarsaRaOutroDestination(
        c.arg("score")?.toDoubleOrNull() ?: 0.0, c.arg("isInvite")?.toBoolean() ?: false, c.arg("isOnboarding")?.toBoolean() ?: false,
    ),
)
/** A new connection to the app's player service (PlayerService, in this app's package) for each player. */
val ApplicationComponentImpl.audioDataSourceFactoryProvider: javax.inject.Provider<Any>
    get() = javax.inject.Provider {
        val context = applicationContextModule.context
        // Names the player service class inside this app's own package, so the controller connects
        // only to that service of this app.
        val service = android.content.ComponentName(context.packageName, "com.zalvara.core.player.service.PlayerService")
        // buildAsync returns a future that completes once the session connects; each get() of this
        // provider starts a new connection, and SharedParts reads it only once, inside its lazy
        // playback controller.
        androidx.media3.session.MediaController.Builder(context, androidx.media3.session.SessionToken(context, service)).buildAsync()
    }
/**
 * Built with the same ResourceUriProvider arguments as one of the providers inside SharedParts'
 * playback controller, but as a separate instance per call.
 */
fun ViewModelComponentImpl.Companion.practiceNotificationBackgroundUriHolder(c: ViewModelComponentImpl) =
    app.notification.background.PracticeNotificationBackgroundUriHolder(app.resource.ResourceUriProvider(c.appComponent.applicationContextModule.context, 1))

// Subscription screens.
private fun ViewModelComponentImpl.congratsDestination() = navigation.builder.CongratsDestination(arg("isTrialReactivated")?.toBoolean() ?: false)
/**
 * congratsDestination is rebuilt per call; isTrialReactivated is false when absent or not "true"
 * in any letter case.
 */
fun ViewModelComponentImpl.Companion.congratsAnalytics(c: ViewModelComponentImpl) = app.analytics11.AnalyticsStateListener(c.analyticsDispatcher, c.congratsDestination())
fun ViewModelComponentImpl.Companion.congratsStateMapper(c: ViewModelComponentImpl) = congrats.CongratsArgs(c.appComponent.featureFlagRepository, c.congratsDestination())
fun ViewModelComponentImpl.Companion.membershipAnalytics(c: ViewModelComponentImpl) = app.analytics.feedback.FeedbackAnalyticsHandler(c.analyticsDispatcher)
fun ViewModelComponentImpl.Companion.membershipDependencies(c: ViewModelComponentImpl) =
    membership2.MembershipDependencies(mapping.SubscriptionMapper(), app.billing.mapping.MappingFunction(4), c.appComponent.featureFlagRepository)
/**
 * Reads subscription state from the app-wide subscription repository.
 */
fun ViewModelComponentImpl.Companion.subscriptionFlowProvider(c: ViewModelComponentImpl) =
    subscription.flow.SubscriptionFlowProvider(SharedParts.of(c.appComponent).subscriptionRepository, app.billing.mapping.MappingFunction(4))
/**
 * Returns the TrialAccessStore inside SharedParts, the same instance the subscription repository
 * was built with.
 */
fun ApplicationComponentImpl.Companion.trialAccessStore(component: ApplicationComponentImpl) = SharedParts.of(component).trialAccessStore

// The paywall.
val ApplicationComponentImpl.remoteSettingsProvider: javax.inject.Provider<app.remoteconfig.RemoteConfigSettings>
    get() = javax.inject.Provider { app.remoteconfig.RemoteConfigSettings(remoteConfigRepository) }
/**
 * Promo code validation runs through a client holder given the IO dispatcher and build config; the
 * products come from the app-wide subscription repository.
 */
fun ViewModelComponentImpl.Companion.paywallConfig(c: ViewModelComponentImpl) = app.subscription.PromoCodeProducts(
    app.auth3.PromoCodeValidator(app.promo.ContentfulClientHolder(kotlinx.coroutines.Dispatchers.IO, c.appComponent.appBuildConfigProvider.get())),
    SharedParts.of(c.appComponent).subscriptionRepository,
    c.analyticsDispatcher,
)
/** The intro guide's repository (opt-in and state), under the name the paywall's DI asks for it by. */
fun ApplicationComponentImpl.imageLoader(): app.evvofen.GuidedExperienceRepository = evvoFenRepository()

// The exercise session (player/{exerciseId}?variantId=&isInteractive=&isInvite=&isOnboarding=&isGetStarted=).
fun ViewModelComponentImpl.playerArgs() = app.navigation5.PlayerDestination(
    arg("exerciseId").orEmpty(), arg("variantId"), arg("isInteractive")?.toBoolean(),
    arg("isInvite")?.toBoolean() ?: false, arg("isOnboarding")?.toBoolean() ?: false, arg("isGetStarted")?.toBoolean() ?: false,
)
/**
 * This provider and the three functions below hand out SharedParts members, so the player, boot
 * receiver and view models share one playback controller, reminder state, alarm remover and
 * scheduler per component.
 */
val ApplicationComponentImpl.playbackControllerProvider: javax.inject.Provider<player2.PlaybackController>
    get() = javax.inject.Provider { SharedParts.of(this).playbackController }
fun ApplicationComponentImpl.observeReminderState() = SharedParts.of(this).observeReminderState
fun ApplicationComponentImpl.ixvoBexAlarmRemover() = SharedParts.of(this).ixvoBexAlarmRemover
fun ApplicationComponentImpl.reminderScheduler() = SharedParts.of(this).reminderScheduler
fun ViewModelComponentImpl.Companion.sessionReminderUpdateUseCase(c: ViewModelComponentImpl) = SharedParts.of(c.appComponent).sessionReminderUpdate
/** The Firebase services, under the names the speech-token wiring reads them by (Auth, and Functions for the token). */
val ApplicationComponentImpl.firebaseAppModule: modules.FirebaseModule get() = firebaseModule
/**
 * Both names return the component's one firebaseModule.
 */
val ApplicationComponentImpl.tokenModule: modules.FirebaseModule get() = firebaseModule
/** The exercise lists' background images (practices and moments). */
fun ApplicationComponentImpl.Companion.listBgResourceMapper() =
    app.presentation.mapper.ListBgResourceMapper(app.practice.mapping.PracticeIconResMapper, ui.mapping.IconMapper())
fun ViewModelComponentImpl.Companion.optionsStateMapper(c: ViewModelComponentImpl) =
    app.options.player.InteractionOptionsSource(app.presentation.mapper.ExerciseItemsMapper())

// Gifts: claim_gift?offeringId=&freeDaysCount=&expireDate= and payments_claim_gift?... (same arguments).
private fun ViewModelComponentImpl.claimGiftDestination() =
    destinations.ClaimGiftDestination(arg("offeringId").orEmpty(), arg("freeDaysCount").orEmpty(), arg("expireDate"))
/**
 * Each call re-reads the route: offeringId and freeDaysCount become empty strings when missing,
 * while expireDate stays nullable.
 */
fun ViewModelComponentImpl.Companion.claimGiftStateFactory(c: ViewModelComponentImpl) = app.calvilin.ClaimGiftStateFactory(c.claimGiftDestination())
fun ViewModelComponentImpl.Companion.claimGiftAnalytics(c: ViewModelComponentImpl) =
    fensalia.AnalyticsDestinationPresenter(c.analyticsDispatcher, c.claimGiftDestination())
/**
 * Reads the same three arguments, with the same defaults, as claimGiftDestination, into the
 * payments variant.
 */
fun ViewModelComponentImpl.paymentsClaimGiftDestination() =
    destinations.PaymentsClaimGiftDestination(arg("offeringId").orEmpty(), arg("freeDaysCount").orEmpty(), arg("expireDate"))
fun ViewModelComponentImpl.Companion.paymentsGiftDependencies(c: ViewModelComponentImpl) =
    gift.payment.PaymentsGiftDependencies(
        c.paymentsClaimGiftDestination(),
        app.payment.mapping.PaymentProductStateMapper(app.fineprint.CacheStore(), app.remoteconfig.RemoteConfigSettings(c.appComponent.remoteConfigRepository)),
    )

// The boot receiver's parts (PhoneBootReceiverEntryPoint reads them off the app component).
val ApplicationComponentImpl.remindersRepositoryProvider: javax.inject.Provider<app.auth3.ReminderManager> get() = reminderManagerProvider
/**
 * Both boot receiver providers are the SharedParts-backed providers, so the receiver sees the same
 * reminder manager and exercise repository as the view models.
 */
val ApplicationComponentImpl.exerciseRepositoryProvider: javax.inject.Provider<app.auth3.GoalExerciseRepository> get() = goalExerciseRepositoryProvider
/** The application context, as the receiver reads it (`.context`). */
val ApplicationComponentImpl.applicationContextProvider: ApplicationComponentImpl.ContextModule get() = applicationContextModule
/** The reminders' alarm scheduler (exact alarms through AlarmManager, ids kept in AlarmIdStore). */
fun ApplicationComponentImpl.createAlarmScheduler(): app.alarms.AlarmScheduler {
    // Unlike the alarms inside SharedParts, this builds a new AlarmScheduler with its own
    // AlarmIdStore object on each call; the !! throws if no AlarmManager is returned.
    val context = applicationContextModule.context
    return app.alarms.AlarmScheduler(
        context, appScopeProvider.get(), context.getSystemService(android.app.AlarmManager::class.java)!!, app.alarms.sync.AlarmIdStore(context),
    )
}

// The session's end (branch 17) and the onboarding session's end (branch 40).
fun ViewModelComponentImpl.Companion.endStateMapper(c: ViewModelComponentImpl) = app.player.end.EndDependencies(c.playerArgs(), app.mapping.SessionStatsMapper())
/**
 * Reads the same player route as the session itself; playerArgs defaults isInvite, isOnboarding
 * and isGetStarted to false and leaves isInteractive null when absent.
 */
fun ViewModelComponentImpl.Companion.endAnalytics(c: ViewModelComponentImpl) = app.analytics8.AnalyticsActionHandler(c.analyticsDispatcher, c.playerArgs())
/** Logs the post-session answer of the onboarding session. */
fun ViewModelComponentImpl.Companion.onboardingEndAnalytics(c: ViewModelComponentImpl) =
    assessment.SendOnboardingAssessmentDelegate(c.analyticsDispatcher, c.playerArgs())

// The question step's speech recognition (player/{exerciseId}?...: QuestionViewModel).
/** The device's recognizer (android.speech); one per view model. */
val ApplicationComponentImpl.localSpeechRecognizerProvider: javax.inject.Provider<app.speech2.LocalSpeechRecognizer>
    get() = javax.inject.Provider { app.speech2.LocalSpeechRecognizer(applicationContextModule.context) }
/**
 * A new recorder for each get(), given the IO dispatcher.
 */
val ApplicationComponentImpl.audioRecorderProvider: javax.inject.Provider<app.continuation.AudioRecorder>
    get() = javax.inject.Provider { app.continuation.AudioRecorder(kotlinx.coroutines.Dispatchers.IO) }
/** The speech engine's and controller's analytics, under the name the view-model DI reads them by. */
fun ApplicationComponentImpl.Companion.eventObserver(component: ApplicationComponentImpl) =
    app.analytics.ExerciseAnalyticsHandler(component.analyticsDispatcherProvider.get())
