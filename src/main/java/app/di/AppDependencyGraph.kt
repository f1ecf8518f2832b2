/*
 * Builds the application's object graph by hand, from the modules passed to the constructor,
 * thirty-six scoped providers and one switching provider, all created while the graph is
 * constructed. The create and provide functions build a new object on every call. They pull
 * long-lived pieces, such as the Firestore instance, the application scope, the build config and
 * the settings, from those providers with get() and a cast, so each cast must match what the
 * provider at that id yields. Factories call one another freely, so one top-level call can fan out
 * widely: createEvvoFenProgressFlow, for example, builds a full guided-experience repository, two
 * auth repositories and an alarm scheduler. The one injection method, injectEvvoFenAlarmReceiver,
 * assembles an alarm handler and stores it on the receiver.
 */
package app.di

import Rf.M_2
import android.app.AlarmManager
import android.app.NotificationManager
import app.account.AuthDataSource
import app.account.MappedFlow
import app.feature.flow.StateReducerContinuation
import app.config2.AppBuildConfig
import app.config2.BuildType
import app.alarms.sync.AlarmIdStore
import app.datastore.AnalyticsDataStore
import app.datastore.ExerciseBucketDataStore
import app.datastore.NotificationChannelFactory
import app.exercise2.Environment
import app.firestore.FirestoreDataSource
import app.ui.compose.CombineFlowBuilder
import app.remoteconfig.RemoteConfigRepository
import app.repository.AuthRepository
import app.exercise.data.ExerciseRepository
import app.repository.GuidedExperienceLocalRepository
import app.repository.GuidedExperienceStateStep
import app.repository.RemindersRepository
import app.repository.SessionRepository
import app.auth3.SubscriptionRepository
import app.work.EvvoFenLocalDataSource
import app.work.EvvoFenProgressFlow
import alarms.ReminderAlarmScheduler
import assets.AssetRepository
import audio.AudioAssetsStorage
import com.appsflyer.AppsFlyerLib
import com.fullstory.FS
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.firestore.FirebaseFirestore
import com.zalvara.reverihealth.core.analytics.AnalyticsEvent
import com.zalvara.reverihealth.core.data.repository.config.RemoteConfigVariable
import com.zalvara.reverihealth.core.domain.usecases.evvofen.receiver.EvvoFenAlarmReceiver
import content.ContentRepository
import deeplink.DeepLinkConfig
import deeplink.DeepLinkModule
import defaults.DefaultExperienceEntry
import entrypoint.GraphEntryPoint
import experience.CreateGuidedExperienceDataSource
import experience.UpdateGuidedExperienceDataSource
import factories.FirebaseAuthFactory
import fallback.SecondaryHandler
import guide.notification.FeatureMarker
import flowsteps.CombineVariantStep
import flowsteps.FlowStep
import handlers.CompositeHandler
import handling.PrimaryHandler
import idstore.ReminderIdStore
import java.io.UnsupportedEncodingException
import java.util.Locale
import mapping.GuidedExperienceEntityMapper
import mapping.GuidedExperienceStepMapper
import mappers.BuildConfigMapper
import mappers.EntityMapper
import modules.AppModule
import modules.FirebaseModule
import notification.NotificationPresenter
import notificationmapping.EvvoFenNotificationMapper
import parsing.ContentDecoder
import parsing.ContentMapper
import parsing.ContentParser
import playback.PlaybackCache
import presets.PresetEntry
import presets.PresetStep
import progress.EvvoFenProgressTracker
import reading.ReadGuidedExperienceDataSource
import reminders.NotificationIdMapper
import reminders.removal.IxvoBexAlarmRemover
import reminderschedule.ReminderAlarmCoordinator
import app.reminders.ScheduleReminderAlarmUseCase
import remote.RemoteContentSource
import removal.DeleteGuidedExperienceDataSource
import scope.ScopeProvider
import scoping.ScopedProviders
import settings.SettingsState
import storage.StorageModule
import sync.SettingsObserver
import systemservices.SystemServiceModule
import tracking.TrackingModule
import variant.GuidedExperienceVariantProvider

/**
 * Application-level (root) dependency graph.
 *
 * Scoped dependencies are held in providers that create their instance on
 * first access; everything else is built on each call.
 */
class AppDependencyGraph(
    @JvmField val appsFlyerModule: TrackingModule,
    @JvmField val applicationContextModule: Xf.a_2,
    @JvmField val trackingModule: TrackingModule,
    @JvmField val firebaseModule: FirebaseModule,
    @JvmField val appModule: AppModule,
    @JvmField val dataModule: StorageModule,
    @JvmField val serviceModule: SystemServiceModule,
    @JvmField val deepLinkModule: DeepLinkModule,
    @JvmField val storageModule: StorageModule,
    @JvmField val systemServiceModule: SystemServiceModule,
    @JvmField val reminderIdStore: ReminderIdStore,
) : ComponentScope, FeatureMarker, GraphEntryPoint, ScopeProvider, Wf.c_2,
    Wf.i_2, Yf.a_2 {

    @JvmField
    val self: AppDependencyGraph = this

    /**
     * Each scoped field passes this graph and an integer id to ScopedProviders.scoped. Across the
     * fields below, every id from 0 to 36 is used exactly once, with 4 going to the
     * SwitchingProvider in eventTrackerProvider. The ids do not follow declaration order (5 comes
     * after 7, and 12 after 15), so each id must stay with its own field.
     */
    @JvmField
    val buildConfigProvider: Zf.b_2 = ScopedProviders.scoped(this, 0)

    @JvmField
    val appScopeProvider: Zf.b_2 = ScopedProviders.scoped(this, 1)

    @JvmField
    val moshiProvider: Zf.b_2 = ScopedProviders.scoped(this, 2)

    /**
     * The instance behind this provider is cast to FirebaseFirestore in createFirestoreDataSource,
     * so every FirestoreDataSource built there shares it.
     */
    @JvmField
    val firestore: Zf.b_2 = ScopedProviders.scoped(this, 3)

    @JvmField
    val settingsProvider: Zf.b_2 = ScopedProviders.scoped(this, 6)

    @JvmField
    val remoteVariableProvider: Zf.b_2 = ScopedProviders.scoped(this, 7)

    @JvmField
    val remoteConfigRepositoryProvider: Zf.b_2 = ScopedProviders.scoped(this, 5)

    /**
     * Id 4 is the one dependency not passed through ScopedProviders.scoped. Its provider is built
     * and, if needed, wrapped right here during construction, so SwitchingProvider receives this
     * graph while the fields declared after this one are still unset.
     */
    @JvmField
    val eventTrackerProvider: Zf.b_2 = run {
        val provider: Zf.b_2 = SwitchingProvider(this, 4)
        // Wrap in a single-check provider unless it is already scoped.
        if (provider !is Zf.c_2 && provider !is Zf.a_2) {
            // The wrapper is created without arguments and filled by direct assignment: b takes
            // the constant Zf.c_2.c and a holds the SwitchingProvider. The wrapper, not the raw
            // provider, becomes the field value.
            val singleCheck = Zf.c_2()
            singleCheck.b = Zf.c_2.c
            singleCheck.a = provider
            singleCheck
        } else {
            provider
        }
    }

    /**
     * The object at id 10 is cast to PlaybackCache in provideAudioAssetsLoader.
     * createExerciseBucketStore does not read it and builds its own store instead.
     */
    @JvmField
    val exerciseBucketStoreProvider: Zf.b_2 = ScopedProviders.scoped(this, 10)

    @JvmField
    val exerciseRepositoryProvider: Zf.b_2 = ScopedProviders.scoped(this, 9)

    @JvmField
    val remindersRepositoryProvider: Zf.b_2 = ScopedProviders.scoped(this, 8)

    @JvmField
    val evvoFenLocalRepositoryProvider: Zf.b_2 = ScopedProviders.scoped(this, 11)

    /**
     * The object at id 13 is cast to RemoteContentSource in provideContentRepository. It is
     * separate from the NotificationPresenter that createNotificationPresenter builds on each
     * call.
     */
    @JvmField
    val notificationPresenterProvider: Zf.b_2 = ScopedProviders.scoped(this, 13)

    @JvmField
    val dispatcherProvider: Zf.b_2 = ScopedProviders.scoped(this, 14)

    @JvmField
    val userSessionProvider: Zf.b_2 = ScopedProviders.scoped(this, 15)

    @JvmField
    val subscriptionRepositoryProvider: Zf.b_2 = ScopedProviders.scoped(this, 12)

    @JvmField
    val evvoFenDataSourceProvider: Zf.b_2 = ScopedProviders.scoped(this, 16)

    @JvmField
    val authDataSourceProvider: Zf.b_2 = ScopedProviders.scoped(this, 19)

    @JvmField
    val sessionRepositoryProvider: Zf.b_2 = ScopedProviders.scoped(this, 18)

    @JvmField
    val exerciseFlowProvider: Zf.b_2 = ScopedProviders.scoped(this, 17)

    @JvmField
    val evvoFenFlowProvider: Zf.b_2 = ScopedProviders.scoped(this, 20)

    @JvmField
    val progressFlowProvider: Zf.b_2 = ScopedProviders.scoped(this, 21)

    @JvmField
    val notificationFlowProvider: Zf.b_2 = ScopedProviders.scoped(this, 22)

    @JvmField
    val reminderFlowProvider: Zf.b_2 = ScopedProviders.scoped(this, 23)

    @JvmField
    val audioFlowProvider: Zf.b_2 = ScopedProviders.scoped(this, 24)

    @JvmField
    val audioAssetsProvider: Zf.b_2 = ScopedProviders.scoped(this, 25)

    @JvmField
    val trainingPlanProvider: Zf.b_2 = ScopedProviders.scoped(this, 26)

    @JvmField
    val subscriptionFlowProvider: Zf.b_2 = ScopedProviders.scoped(this, 27)

    @JvmField
    val settingsDataStoreProvider: Zf.b_2 = ScopedProviders.scoped(this, 28)

    @JvmField
    val calendarProvider: Zf.b_2 = ScopedProviders.scoped(this, 29)

    @JvmField
    val storageBucketProvider: Zf.b_2 = ScopedProviders.scoped(this, 30)

    @JvmField
    val analyticsSettingsProvider: Zf.b_2 = ScopedProviders.scoped(this, 31)

    @JvmField
    val migrationProvider: Zf.b_2 = ScopedProviders.scoped(this, 32)

    @JvmField
    val loggingProvider: Zf.b_2 = ScopedProviders.scoped(this, 33)

    @JvmField
    val featureFlagProvider: Zf.b_2 = ScopedProviders.scoped(this, 34)

    @JvmField
    val messagingSettingsProvider: Zf.b_2 = ScopedProviders.scoped(this, 35)

    @JvmField
    val notificationManagerProvider: Zf.b_2 = ScopedProviders.scoped(this, 36)

    /**
     * Static entry points, all but provideCompositeHandler taking the graph as an argument; each
     * call creates a new object and draws its shared parts from the graph's scoped providers.
     */
    companion object {

        @JvmStatic
        fun provideAnalyticsEventStore(graph: AppDependencyGraph): NotificationPresenter {
            val appContext = graph.applicationContextModule.a
            val moshi = graph.moshiProvider.get() as M_2
            // NotificationPresenter(0, 0) is used as a two-slot holder filled after construction.
            // first gets the analytics DataStore, and second gets what moshiProvider's object
            // returns for AnalyticsEvent.Common.
            val store = NotificationPresenter(0, 0)
            // The DataStore comes from the AnalyticsDataStore delegate, resolved for the
            // application context and the first of its delegated properties, then cast to y1.h_2.
            store.first = AnalyticsDataStore.dataStoreDelegate.a(
                appContext,
                AnalyticsDataStore.delegatedProperties[0]
            ) as y1.h_2
            store.second = moshi.a(AnalyticsEvent.Common::class.java)
            return store
        }

        @JvmStatic
        fun provideContentRepository(graph: AppDependencyGraph): ContentRepository {
            // Each call builds a new ContentRepository with a fresh EntityMapper(12) and a
            // BuildConfigMapper around the scoped build config; the remote source and the settings
            // are the shared scoped instances.
            return ContentRepository(
                graph.notificationPresenterProvider.get() as RemoteContentSource,
                EntityMapper(12),
                BuildConfigMapper(graph.buildConfigProvider.get() as AppBuildConfig),
                graph.settingsProvider.get() as SettingsState
            )
        }

        @JvmStatic
        fun provideAudioAssetsLoader(graph: AppDependencyGraph): com.google.firebase.messaging.g_2 {
            val appContext = graph.applicationContextModule.a
            // The cache is the shared object at id 10, but the AudioAssetsStorage passed alongside
            // it is built anew on every call.
            val cache = graph.exerciseBucketStoreProvider.get() as PlaybackCache
            val audioAssetsStorage = graph.createAudioAssetsStorage()
            return com.google.firebase.messaging.g_2(appContext, cache, audioAssetsStorage)
        }

        @JvmStatic
        fun provideDeepLinkConfig(graph: AppDependencyGraph): DeepLinkConfig {
            // The build config is fetched and discarded, so its only effect here is creating the
            // scoped instance on first access; the returned config uses a fixed link that does not
            // depend on it.
            graph.buildConfigProvider.get()
            return DeepLinkConfig("https://applink.example")
        }

        @JvmStatic
        fun provideSettingsObserver(graph: AppDependencyGraph): SettingsObserver {
            // Each call wraps the same scoped SettingsState in a new observer.
            return SettingsObserver(graph.settingsProvider.get() as SettingsState, 0)
        }

        @JvmStatic
        fun provideNotificationChannelFactory(graph: AppDependencyGraph): NotificationChannelFactory {
            val appContext = graph.applicationContextModule.a
            return NotificationChannelFactory(appContext, 1)
        }

        @JvmStatic
        fun provideCompositeHandler(): CompositeHandler {
            // Each call creates new PrimaryHandler and SecondaryHandler objects, passed in that
            // order, and nothing else in the graph holds them.
            return CompositeHandler(PrimaryHandler(), SecondaryHandler())
        }
    }

    /**
     * Each call builds a new AuthRepository with a fresh AuthDataSource, and so fresh data sources
     * inside it. The Firebase auth object comes from FirebaseAuthFactory using firebaseModule.
     */
    fun createAuthRepository(): AuthRepository {
        val auth = FirebaseAuthFactory.provideFirebaseAuth(firebaseModule)
        val authDataSource = createAuthDataSource()
        // The result is discarded, as at the two later calls below, so these calls only make sure
        // the scoped build config exists.
        buildConfigProvider.get()
        // The builder's fields are assigned one by one and read when D5.b_2 is built from it. The
        // later assignment of true to e therefore replaces the earlier false, and d is set to null
        // explicitly.
        val actionCodeSettingsBuilder = D5.a_2()
        actionCodeSettingsBuilder.e = false
        actionCodeSettingsBuilder.a = "https://auth-project.example/sign-in-link"
        actionCodeSettingsBuilder.e = true
        actionCodeSettingsBuilder.f = "app-prod.example"
        actionCodeSettingsBuilder.b = "com.example.app"
        actionCodeSettingsBuilder.c = true
        actionCodeSettingsBuilder.d = null
        val actionCodeSettings = D5.b_2(actionCodeSettingsBuilder)
        val appContext = applicationContextModule.a
        // The one-tap sign-in client and the legacy GoogleSignIn client are both created from the
        // application context, and both ask for an ID token for the same server client ID; the
        // legacy options also request the email.
        val signInClient = Identity.getSignInClient(appContext)
        buildConfigProvider.get()
        val requestBuilder = BeginSignInRequest.builder()
        val tokenOptionsBuilder = BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
            .setSupported(true)
        // With setFilterByAuthorizedAccounts(false), the one-tap request offers every Google
        // account on the device, not only accounts that have already signed in to the app.
        val request = requestBuilder.setGoogleIdTokenRequestOptions(
            tokenOptionsBuilder.setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .setFilterByAuthorizedAccounts(false).build()
        ).build()
        buildConfigProvider.get()
        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail().build()
        val googleSignInClient = GoogleSignIn.getClient(appContext, signInOptions)
        return AuthRepository(auth, authDataSource, actionCodeSettings, signInClient, request, googleSignInClient)
    }

    fun createEvvoFenProgressTracker(): EvvoFenProgressTracker {
        // Each call builds a whole new guided-experience repository through
        // createEvvoFenRepository, while the scope and the settings are the shared scoped
        // instances.
        val appScope = appScopeProvider.get() as Zi.H_2
        val evvoFenRepository = createEvvoFenRepository()
        val settings = settingsProvider.get() as SettingsState
        return EvvoFenProgressTracker(evvoFenRepository, settings, appScope)
    }

    fun createSurveyRepository(): StateReducerContinuation {
        val firestoreDataSource = createFirestoreDataSource()
        val mapper = EntityMapper(6)
        // StateReducerContinuation(0) serves as a two-slot holder filled after construction. The
        // same pattern appears in createExerciseBucketStore, createRemindersSessionStore and
        // createAuthDataSource, each with different contents.
        val repository = StateReducerContinuation(0)
        repository.first = firestoreDataSource
        repository.second = mapper
        return repository
    }

    fun createExerciseBucketStore(): StateReducerContinuation {
        val appContext = applicationContextModule.a
        val appBuildConfig = buildConfigProvider.get() as AppBuildConfig
        val store = StateReducerContinuation(0)
        // The DataStore comes from the ExerciseBucketDataStore delegate for the application
        // context and its first delegated property. It is stored in first before its data is read
        // below.
        val dataStore = ExerciseBucketDataStore.dataStoreDelegate.a(
            appContext,
            ExerciseBucketDataStore.delegatedProperties[0]
        ) as y1.h_2
        store.first = dataStore
        val data = dataStore.a()
        val mappedFlow = MappedFlow(data, 21)
        // second wraps the result of dataStore.a() in MappedFlow with tag 21, then passes it with
        // the scoped build config to CombineFlowBuilder with tag 11. This slot therefore reads
        // from the same DataStore placed in first.
        store.second = CombineFlowBuilder(11, mappedFlow, appBuildConfig)
        return store
    }

    fun createFirestoreDataSource(): FirestoreDataSource {
        // Zi.U_2.b is read directly, not through dispatcherProvider. Each call creates a new data
        // source, but all of them share the scoped Firestore instance.
        val dispatcher = Zi.U_2.b
        val firestoreInstance = firestore.get() as FirebaseFirestore
        return FirestoreDataSource(dispatcher, firestoreInstance)
    }

    fun createEvvoFenAlarmScheduler(): com.google.firebase.messaging.g_2 {
        val appContext = applicationContextModule.a
        val alarmScheduler = createAlarmScheduler()
        // This creates a second AlarmIdStore on the application context, separate from the one
        // that createAlarmScheduler puts inside the scheduler.
        val store = AlarmIdStore(applicationContextModule.a)
        return com.google.firebase.messaging.g_2(appContext, alarmScheduler, store)
    }

    fun createEvvoFenProgressFlow(): EvvoFenProgressFlow {
        // Each call builds a new repository and a new alarm scheduler; of the four slots, only the
        // exercise and subscription repositories are shared scoped instances.
        val evvoFenRepository = createEvvoFenRepository()
        val exerciseRepository = exerciseRepositoryProvider.get() as ExerciseRepository
        val subscriptionRepository = subscriptionRepositoryProvider.get() as SubscriptionRepository
        val evvoFenAlarmScheduler = createEvvoFenAlarmScheduler()
        val progressFlow = EvvoFenProgressFlow()
        progressFlow.first = evvoFenRepository
        progressFlow.second = exerciseRepository
        progressFlow.third = subscriptionRepository
        progressFlow.fourth = evvoFenAlarmScheduler
        return progressFlow
    }

    /**
     * Every call builds a complete repository from scratch, with two separate AuthRepository
     * objects and nine FirestoreDataSource objects. Five of these serve the read, create, update,
     * delete and variant-read sources, and two sit inside each AuthDataSource; the seven made
     * through createFirestoreDataSource share the scoped Firestore instance.
     */
    fun createEvvoFenRepository(): com.bumptech.glide.f_2 {
        val appBuildConfig = buildConfigProvider.get() as AppBuildConfig
        val authRepository = createAuthRepository()
        // ReadGuidedExperienceDataSource gets tag 2 here and again for the variant provider below,
        // but the two are distinct objects with distinct data sources. The delete source uses tag
        // 1.
        val readDataSource = ReadGuidedExperienceDataSource(createFirestoreDataSource(), 2)
        val createDataSource = CreateGuidedExperienceDataSource(createFirestoreDataSource())
        val updateDataSource = UpdateGuidedExperienceDataSource(createFirestoreDataSource())
        val deleteDataSource = DeleteGuidedExperienceDataSource(createFirestoreDataSource(), 1)
        val entityMapper = GuidedExperienceEntityMapper(GuidedExperienceStepMapper())
        // This second AuthRepository is independent of the first: the variant provider does not
        // share the one stored in slot b, and userFlow() below is called only on the first.
        val variantAuthRepository = createAuthRepository()
        val localRepository = evvoFenLocalRepositoryProvider.get() as GuidedExperienceLocalRepository
        val variantProvider = GuidedExperienceVariantProvider(
            variantAuthRepository,
            localRepository,
            EntityMapper(9),
            ReadGuidedExperienceDataSource(createFirestoreDataSource(), 2)
        )
        // The eleven DefaultExperienceEntry objects each get their own EntityMapper(8) and carry
        // ids 0 to 10 once each, in argument order 10, 7, 8, 2, 9, 1, 4, 3, 5, 6, 0. These, the
        // three PresetEntry objects and the four PresetStep objects (one built without arguments)
        // are matched to EvvoFenLocalDataSource's parameters by position.
        val localDataSource = EvvoFenLocalDataSource(
            DefaultExperienceEntry(EntityMapper(8), 10),
            DefaultExperienceEntry(EntityMapper(8), 7),
            DefaultExperienceEntry(EntityMapper(8), 8),
            DefaultExperienceEntry(EntityMapper(8), 2),
            DefaultExperienceEntry(EntityMapper(8), 9),
            DefaultExperienceEntry(EntityMapper(8), 1),
            DefaultExperienceEntry(EntityMapper(8), 4),
            DefaultExperienceEntry(EntityMapper(8), 3),
            DefaultExperienceEntry(EntityMapper(8), 5),
            DefaultExperienceEntry(EntityMapper(8), 6),
            DefaultExperienceEntry(EntityMapper(8), 0),
            PresetEntry(1),
            PresetEntry(2),
            PresetEntry(0),
            PresetStep(1),
            PresetStep(0),
            PresetStep(),
            PresetStep(2)
        )
        // The repository is created empty and its slots a to j are filled one after another. j
        // reads b, h and i back from the repository, so all three must be set before j is built.
        val repository = com.bumptech.glide.f_2()
        repository.a = appBuildConfig
        repository.b = authRepository
        repository.c = readDataSource
        repository.d = createDataSource
        repository.e = updateDataSource
        repository.f = deleteDataSource
        repository.g = entityMapper
        // h hands the variant provider's variant flow and the local data source to
        // CombineFlowBuilder with tag 6.
        repository.h = CombineFlowBuilder(6, variantProvider.variantFlow as cj.i_2, localDataSource)
        val userFlow = authRepository.userFlow()
        // The user flow is wrapped by y1.v_2 with tag 13 and the variant flow by y1.v_2 with tag
        // 14. Both go to mg.u_2.e1 with a CombineVariantStep holding this repository, and that
        // result goes with FlowStep(9) to mg.u_2.P3 to become i.
        val userStateFlow = y1.v_2(userFlow, 13)
        repository.i = mg.u_2.P3(
            mg.u_2.e1(
                userStateFlow,
                y1.v_2(variantProvider.variantFlow as cj.i_2, 14),
                CombineVariantStep(repository, null, 2)
            ),
            FlowStep(9, null)
        )
        // j is built from a second userFlow() call on the same AuthRepository, plus h and i read
        // back from the repository. These are handed with a GuidedExperienceStateStep to mg.u_2.d1
        // and wrapped by y1.v_2 with tag 12; both step objects receive the repository before j is
        // assigned.
        val combined = mg.u_2.d1(
            (repository.b as AuthRepository).userFlow(),
            repository.h as cj.i_2,
            repository.i as cj.i_2,
            GuidedExperienceStateStep(repository, null, 0)
        )
        repository.j = y1.v_2(combined, 12)
        return repository
    }

    /**
     * The handler comes from the shared application scope, a freshly built progress flow (with its
     * own new repository), a new notification presenter and a notification mapper with tag 2. It
     * is assigned to receiver.wiringUtils only after all four of its slots are filled.
     */
    fun injectEvvoFenAlarmReceiver(receiver: EvvoFenAlarmReceiver) {
        val appScope = appScopeProvider.get() as Zi.H_2
        val evvoFenProgressFlow = createEvvoFenProgressFlow()
        val notificationPresenter = createNotificationPresenter()
        val notificationMapper = EvvoFenNotificationMapper(applicationContextModule.a, 2)
        val alarmHandler = com.google.firebase.messaging.u_2()
        alarmHandler.a = appScope
        alarmHandler.b = evvoFenProgressFlow
        alarmHandler.c = notificationPresenter
        alarmHandler.d = notificationMapper
        receiver.wiringUtils = alarmHandler
    }

    /**
     * Each call creates a new parser and a mapper around its own new ContentDecoder. The
     * dispatcher is the same Zi.U_2.b used by createFirestoreDataSource, and the moshiProvider
     * object is shared.
     */
    fun createAssetRepository(): AssetRepository {
        val appContext = applicationContextModule.a
        val dispatcher = Zi.U_2.b
        val parser = ContentParser()
        val decoder = ContentDecoder()
        val mapper = ContentMapper(decoder)
        val moshi = moshiProvider.get() as M_2
        return AssetRepository(appContext, dispatcher, parser, mapper, moshi)
    }

    fun createAlarmScheduler(): EvvoFenProgressFlow {
        val appContext = applicationContextModule.a
        val appScope = appScopeProvider.get() as Zi.H_2
        // "alarm" is the value of Context.ALARM_SERVICE, so the cast to AlarmManager matches what
        // Android returns for that name.
        val alarmManager = applicationContextModule.a.getSystemService("alarm") as AlarmManager
        val store = AlarmIdStore(applicationContextModule.a)
        // The EvvoFenProgressFlow type is used here as a four-slot holder for context, application
        // scope, AlarmManager and a new AlarmIdStore, unlike the repository-based one built by
        // createEvvoFenProgressFlow. Callers get a new one each time.
        val alarmScheduler = EvvoFenProgressFlow()
        alarmScheduler.first = appContext
        alarmScheduler.second = appScope
        alarmScheduler.third = alarmManager
        alarmScheduler.fourth = store
        return alarmScheduler
    }

    fun getNotificationManager(): NotificationManager {
        val appContext = applicationContextModule.a
        // "notification" is the value of Context.NOTIFICATION_SERVICE, so the cast matches. The
        // manager is looked up on each call rather than taken from notificationManagerProvider.
        return appContext.getSystemService("notification") as NotificationManager
    }

    fun createNotificationPresenter(): NotificationPresenter {
        val appContext = applicationContextModule.a
        // getNotificationManager is called twice, once for the FirestoreDataSource notification
        // builder and once for the presenter's second slot, both with the same application
        // context.
        val notificationBuilder = FirestoreDataSource(appContext, getNotificationManager())
        val notificationManager = getNotificationManager()
        val presenter = NotificationPresenter(0, 0)
        presenter.first = notificationBuilder
        presenter.second = notificationManager
        return presenter
    }

    /**
     * Both parts come from scoped providers, so stores from separate calls share the same
     * reminders and session repositories.
     */
    fun createRemindersSessionStore(): StateReducerContinuation {
        val remindersRepository = remindersRepositoryProvider.get() as RemindersRepository
        val sessionRepository = sessionRepositoryProvider.get() as SessionRepository
        val store = StateReducerContinuation(0)
        store.first = remindersRepository
        store.second = sessionRepository
        return store
    }

    /**
     * Each call creates a new AudioAssetsStorage; only the settings it receives are shared, and a
     * failure while building the storage handle surfaces as IllegalArgumentException.
     */
    fun createAudioAssetsStorage(): AudioAssetsStorage {
        buildConfigProvider.get()
        createExerciseBucketStore()
        val remoteConfigRepository = remoteConfigRepositoryProvider.get() as RemoteConfigRepository
        val variable = RemoteConfigVariable.AudioAssetsStorageUrl
        val audioAssetsStorageUrl: String = remoteConfigRepository.remoteConfig.f(variable.key)
        val buildType = BuildType.RELEASE
        val environment = Environment.Staging
        val app = s5.h_2.d()
        Preconditions.checkArgument(true, "You must call FirebaseApp.initialize() first.")
        Preconditions.checkArgument(true, "Null is not a valid value for the FirebaseApp.")
        Preconditions.checkArgument(true, "Null is not a valid value for the Firebase Storage URL.")
        if (!"gs://audio-assets.example".lowercase(Locale.getDefault()).startsWith("gs://")) {
            throw IllegalArgumentException("Please use a gs:// URL for your Firebase Storage bucket.")
        }
        // If building the storage handle throws UnsupportedEncodingException, the error is logged
        // with the exception under the FirebaseStorage tag. It is then replaced by an
        // IllegalArgumentException that does not carry it as a cause.
        val storage = try {
            com.google.firebase.storage.e_2.a(app, l7.u_2.Z0())
        } catch (e: UnsupportedEncodingException) {
            FS.log_e("FirebaseStorage", "Unable to parse url:" + "gs://audio-assets.example", e)
            throw IllegalArgumentException("The storage Uri could not be parsed.")
        }
        val settings = settingsProvider.get() as SettingsState
        return AudioAssetsStorage(storage, settings)
    }

    /**
     * Each call builds a new remover around a new alarm scheduler. The NotificationIdMapper gets
     * two new ReminderIdStore objects, not the reminderIdStore passed to the graph's constructor.
     */
    fun createIxvoBexAlarmRemover(): IxvoBexAlarmRemover {
        val appContext = applicationContextModule.a
        val alarmScheduler = createAlarmScheduler()
        val reminderAlarmScheduler = ReminderAlarmScheduler(appContext, alarmScheduler)
        val notificationIdMapper = NotificationIdMapper(ReminderIdStore(), ReminderIdStore())
        return IxvoBexAlarmRemover(reminderAlarmScheduler, notificationIdMapper)
    }

    /**
     * This wires the same scheduler-and-mapper pair as createIxvoBexAlarmRemover, but through
     * ReminderAlarmCoordinator, and adds the shared application scope and the reminders and
     * exercise repositories. The two factories share no scheduler, id store or mapper instances.
     */
    fun createReminderFeature(): ScheduleReminderAlarmUseCase {
        val appScope = appScopeProvider.get() as Zi.H_2
        val remindersRepository = remindersRepositoryProvider.get() as RemindersRepository
        val exerciseRepository = exerciseRepositoryProvider.get() as ExerciseRepository
        val appContext = applicationContextModule.a
        val alarmScheduler = createAlarmScheduler()
        val reminderAlarmScheduler = ReminderAlarmScheduler(appContext, alarmScheduler)
        val notificationIdMapper = NotificationIdMapper(ReminderIdStore(), ReminderIdStore())
        val coordinator = ReminderAlarmCoordinator(reminderAlarmScheduler, notificationIdMapper)
        return ScheduleReminderAlarmUseCase(appScope, remindersRepository, exerciseRepository, coordinator)
    }

    /**
     * This uses dispatcher Zi.U_2.a, unlike the Zi.U_2.b given to FirestoreDataSource, and pairs
     * it with the application context in a StateReducerContinuation two-slot holder.
     */
    fun createAuthDataSource(): AuthDataSource {
        val appBuildConfig = buildConfigProvider.get() as AppBuildConfig
        val firestoreDataSource = createFirestoreDataSource()
        val appContext = applicationContextModule.a
        val defaultDispatcher = Zi.U_2.a
        val dispatcherStore = StateReducerContinuation(0)
        dispatcherStore.first = appContext
        dispatcherStore.second = defaultDispatcher
        // AppsFlyerLib.getInstance() returns the SDK's process-wide instance, so every
        // AuthDataSource wraps the same AppsFlyer object, each time in a new FirestoreDataSource
        // with the application context.
        val appsFlyer = AppsFlyerLib.getInstance()
        val appsFlyerSource = FirestoreDataSource(applicationContextModule.a, appsFlyer)
        return AuthDataSource(appBuildConfig, firestoreDataSource, dispatcherStore, appsFlyerSource)
    }
}
