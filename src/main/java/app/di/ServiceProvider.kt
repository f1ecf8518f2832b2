/*
 * Builds one dependency per call, chosen by the integer providerId fixed at construction, so one
 * Supplier class can serve many bindings of AppDependencyGraph. get() switches on the id, pulls
 * collaborators from the graph's providers and factory methods, wires them into the requested
 * object and returns it as Any, which the caller must cast. get() keeps no cache of its own, so
 * every call constructs new objects. The exceptions are process-wide instances reached through
 * getInstance calls and the two guarded singletons: the Firestore registry map and the Segment
 * analytics singleton. Many branches depend on objects that other branches build, such as the
 * remote config repository, so the graph must expose those providers before they are read.
 */
package app.di

import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import app.account.session.FirestoreSubscriptionSync
import app.account.state.AuthStateSource
import app.account.sync.AccountSync
import analytics.AppsFlyerTracker
import app.analytics.cache.CachedAnalyticsRepository
import app.analytics.cache.RemoteConfigLogger
import app.crashlytics.CrashlyticsReporter
import app.analytics.events.AnalyticsDispatcher
import app.branch.BranchIdentityHandler
import app.analytics.identity.IdentityEventForwarder
import app.analytics.identity.IdentitySync
import app.analytics.segment.SegmentAnalytics
import app.analytics.segment.SegmentAnalyticsBuilder
import app.analytics.segment.SegmentLogLevel
import app.segment.SegmentTracker
import app.auth3.ExerciseCreditRepository
import app.auth3.ExerciseRemindersFlow
import app.auth3.GoalExerciseRepository
import app.auth3.GoalsRepository
import app.auth3.OnboardingRepository
import app.auth3.PermissionsRepository
import app.auth3.PromoCodeValidator
import app.auth3.ReminderManager
import app.auth3.SessionCompletionRepository
import app.auth3.SessionRepository
import app.auth3.SubscriptionRepository2
import app.auth3.SurveyAnswersRepository
import app.auth3.UserSessionSource
import app.auth3.WhatsNewRepository
import app.billing.mapping.AppConfigHolder
import app.billing.mapping.ExerciseSessionMapper
import app.billing.mapping.MappingFunction
import app.billing.mapping.PurchaseMapper
import app.billing.mapping.SessionProgressMapper
import app.billing.mapping.SkuMapper
import app.cache.CacheStore
import app.collections.ImmutableArraySet
import app.config2.AppBuildConfig
import app.config2.BuildType
import app.continuation.AudioRecorder
import app.coroutines.AppDispatchers
import app.coroutines.internal.MainDispatcherLoader
import app.credits.ExerciseCreditCalculator
import app.firestore.FirestoreDataSource
import app.datastore.DataStoreMigrationBlock
import app.datastore.FileBackedStore
import app.datastore.config.StoreOptions
import app.di.providers.Supplier
import app.exercise.reminder.ObserveIxvoBexStateUseCase
import app.exercise.reminder.SessionReminderUpdateUseCase
import app.exercise.reminder.CancelTodayIxvoBexAlarmUseCase
import app.files.ContextFileProducer
import app.firebase.DefaultFirebaseApp
import app.firestore.FirestoreInstanceRegistry
import app.firestore.user.FirestoreSessionDataSource
import app.flows.ContextBackedStore
import app.flows.EvvoFenEvents
import app.alarms.sync.SettingsSerializer
import app.goals.GoalQuery
import app.goals.remote.GoalDocumentQuery
import app.json.AdapterFactory
import app.json.JsonAdapterRegistry
import app.json.builder.JsonAdapterRegistryBuilder
import app.mapping.PracticeMomentMapper
import app.media.PlayerSessionToken
import app.media.controller.PlayerControllerBuilder
import app.notifications.NotificationBuilderFactory
import reminders.NotificationIdMapper
import app.permissions.AppNotificationPermissionProvider
import app.permissions.firebase.FirebasePermissionsDataSource
import app.platform.ProvisionChecks
import app.platform.WorkScheduler
import app.playback.PlayerController
import app.player.analytics.PlayerAnalytics
import app.mapping3.ExerciseSegmentMapper
import app.mapping3.NotificationBackgroundHolder
import app.player.notification.PlayerFeatureFlags
import app.practice.PracticeMomentConverter
import app.promo.ContentfulClientHolder
import app.reminders.ReminderScheduler
import app.reminders.ScheduleReminderAlarmUseCase
import reminders.removal.RemoveReminderAlarmHandler
import reminders.removal.IxvoBexAlarmRemover
import app.remoteconfig.FeatureFlagRepository
import app.remoteconfig.RemoteConfigFlags
import app.remoteconfig.RemoteConfigRepository
import app.remoteconfig.firebase.RemoteConfigInstances
import app.resource.ResourceUriProvider
import app.review.ReviewService
import review.request.ReviewRequestManager
import app.review.manager.InAppReviewClient
import app.session.PlayerSessionController
import player2.SessionCompletionHandler
import app.sessions.mapping.SessionFieldMapper
import app.speech.config.RecognizerListener
import app.speech.config.RecognizerSettings
import app.speech2.LocalSpeechRecognizer
import app.tracking.EventReporter
import app.ui.state.ModeSelector
import app.ui.theme.GradientStyles
import app.util.Assertions
import app.util.collections.EmptyList
import app.util.collections.ListBuilderKt
import app.util.collections.MapBuilderKt
import app.work.ScopeFactory
import com.appsflyer.AppsFlyerLib
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.g_2
import com.google.firebase.storage.d_2
import com.google.protobuf.v_2
import com.zalvara.core.player.service.PlayerService
import com.zalvara.reverihealth.core.datastore.InstantMoshiAdapter
import java.io.File
import java.time.Instant

/**
 * component supplies every collaborator through its providers and create methods. providerId
 * selects the branch of get(). The id is not checked when the object is built, so an id outside
 * 0..36 only fails on the first get() call, with an AssertionError that carries the id.
 */
class ServiceProvider(
  @JvmField val component: AppDependencyGraph,
  @JvmField val providerId: Int
) : Supplier<Any> {

  /**
   * Each branch ends with the object it returns. Intermediate values come from component's
   * providers on each call, so a branch that reads the same provider twice makes two get() calls
   * rather than reusing one result.
   */
  @Suppress("MoreThanThreeNestedBlocks", "LongMethod", "CyclomaticComplexMethod")
  override fun get(): Any {
    return when (providerId) {
      0 -> {
        // Id 0 returns a new AppBuildConfig. Other branches obtain the build config through
        // component.buildConfigProvider rather than from this branch directly.
        val buildType = BuildType.RELEASE
        AppBuildConfig()
      }
      1 -> {
        val job = ScopeFactory.newSupervisorJob()
        val defaultDispatcher = AppDispatchers.defaultDispatcher
        // The scope's context joins the main dispatcher with the job made just above. Each call
        // creates its own job, so scopes from separate get() calls share no job.
        ScopeFactory.createScope(MainDispatcherLoader.dispatcher + job)
      }
      2 -> {
        val builder = JsonAdapterRegistryBuilder()
        val adapter = InstantMoshiAdapter()
        val defaultFactories = JsonAdapterRegistry.defaultFactories
        // This factory binds java.time.Instant to InstantMoshiAdapter, so Instant values go
        // through that adapter and not through any default factory.
        val factory = AdapterFactory(1, Instant::class.java, adapter)
        // Custom factories are inserted ahead of the built-in ones
        val index = builder.lastOffset++
        builder.factories.add(index, factory)
        // The registry is built only after the insert, so the Instant factory is already in the
        // builder's list when the registry reads it.
        JsonAdapterRegistry(builder)
      }
      3 -> {
        // The registry comes from the default Firebase app's component container. The check stops
        // the branch with the given message when the container does not hold one.
        val registry = DefaultFirebaseApp.getInstance().get(FirestoreInstanceRegistry::class.java)
        Assertions.checkNotNull(registry, "Firestore component is not present.")
        // One Firestore instance per database id, created on first use
        val firestore = synchronized(registry) {
          // Locking on the registry makes the lookup and the store below one step. Two threads
          // calling get() at once therefore cannot both see null and create two instances for
          // "(default)".
          var instance: FirebaseFirestore? = registry.instances["(default)"]
          if (instance == null) {
            instance = FirebaseFirestore.b(
              registry.context,
              registry.app,
              registry.authProvider,
              registry.appCheckProvider,
              registry.metadataProvider
            )
            // Storing the instance under "(default)" makes every later call return this same
            // object instead of a new one.
            registry.instances["(default)"] = instance
          }
          instance
        }
        firestore
      }
      // Id 4 passes this provider itself, with its component and id, to ProviderHelper.
      4 -> ProviderHelper(this)
      5 -> {
        val buildConfig = component.buildConfigProvider.get()
        val appScope = component.appScopeProvider.get()
        // The logger gets its own appScopeProvider.get() call, separate from the appScope passed
        // to the repository, together with the dispatcher and event tracker.
        val logger = RemoteConfigLogger(
          component.dispatcherProvider.get(),
          component.appScopeProvider.get(),
          component.eventTrackerProvider.get()
        )
        val configHolder = AppConfigHolder(component.buildConfigProvider.get())
        // The remote config instance is looked up by the key "firebase" in the
        // RemoteConfigInstances component of the default Firebase app. The check below guards it
        // before it reaches the repository.
        val remoteConfig = DefaultFirebaseApp.getInstance().get(RemoteConfigInstances::class.java).get("firebase")
        ProvisionChecks.checkNotNullFromProvides(remoteConfig)
        RemoteConfigRepository(buildConfig, appScope, logger, configHolder, remoteConfig)
      }
      6 -> {
        val context = component.applicationContextProvider.context
        // Each checkNotNullFromProvides call guards a provided value before it is used, so a null
        // context never reaches the constructors that follow.
        ProvisionChecks.checkNotNullFromProvides(context)
        val crashReporter = CrashlyticsReporter(context)
        val appContext = component.applicationContextProvider.context
        ProvisionChecks.checkNotNullFromProvides(appContext)
        // Segment analytics singleton, created lazily with the write key from resources
        if (SegmentAnalytics.singleton == null) {
          synchronized(SegmentAnalytics::class.java) {
            if (SegmentAnalytics.singleton == null) {
              // getIdentifier returns 0 when no string resource named analytics_write_key exists.
              // In that case writeKey stays null and the builder receives null.
              val identifier = appContext.resources
                .getIdentifier("analytics_write_key", "string", appContext.packageName)
              val writeKey = if (identifier != 0) appContext.resources.getString(identifier) else null
              val builder = SegmentAnalyticsBuilder(appContext, writeKey)
              try {
                val packageName = appContext.packageName
                // Only an installed app flagged FLAG_DEBUGGABLE raises the log level to INFO. Any
                // other build keeps the builder's default level.
                if ((appContext.packageManager.getApplicationInfo(packageName, 0).flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                  builder.logLevel = SegmentLogLevel.INFO
                }
              } catch (e: PackageManager.NameNotFoundException) {
                // Keep the default log level
              }
              // Assigning the singleton inside the lock publishes it. Every later get() skips the
              // whole block and reuses it, even with a different context.
              SegmentAnalytics.singleton = builder.build()
            }
          }
        }
        // The array has exactly five slots, filled in order at indices 0 to 4 below. Adding a
        // tracker means growing this array and the count passed to construct together.
        val trackers = arrayOfNulls<Any>(5)
        trackers[0] = crashReporter
        val analytics = SegmentAnalytics.singleton
        ProvisionChecks.checkNotNullFromProvides(analytics)
        val buildConfig = component.buildConfigProvider.get()
        // SegmentTracker is built here from the analytics singleton and build config. At index 4
        // it is built from the app scope and the auth repository instead, so the set holds two
        // SegmentTracker objects made through different constructors.
        trackers[1] = SegmentTracker(analytics, buildConfig)
        val trackerContext = component.applicationContextProvider.context
        ProvisionChecks.checkNotNullFromProvides(trackerContext)
        val appsFlyer = AppsFlyerLib.getInstance()
        ProvisionChecks.checkNotNullFromProvides(appsFlyer)
        trackers[2] = AppsFlyerTracker(trackerContext, appsFlyer)
        trackers[3] = BranchIdentityHandler()
        val appScope = component.appScopeProvider.get()
        val authRepository = component.createAuthRepository()
        trackers[4] = SegmentTracker(appScope, authRepository)
        // construct receives the count 5 and all five trackers, and the resulting set is the only
        // tracker input AnalyticsDispatcher gets.
        val trackerSet = ImmutableArraySet.construct(5, *trackers)
        AnalyticsDispatcher(trackerSet)
      }
      7 -> {
        val dispatcher = component.dispatcherProvider.get()
        val authRepository = component.createAuthRepository()
        val eventsCacheStore = AppDependencyGraph.createAppEventsCacheStore(component)
        // The events cache store comes from a static factory on the graph class, which takes the
        // component, not from an instance provider.
        CachedAnalyticsRepository(eventsCacheStore, dispatcher, authRepository)
      }
      8 -> {
        val context = component.applicationContextProvider.context
        ProvisionChecks.checkNotNullFromProvides(context)
        // EvvoFenEvents is built with the context and the argument 4. Id 25 builds the same class
        // with 5, so the two branches get differently configured instances.
        val evvoFenEvents = EvvoFenEvents(context, 4)
        val appScope = component.appScopeProvider.get()
        val exerciseRepository = component.exerciseRepositoryProvider.get()
        val notificationContext = component.applicationContextProvider.context
        ProvisionChecks.checkNotNullFromProvides(notificationContext)
        val progressFlow = component.createEvvoFenProgressFlow()
        val notificationBuilderFactory = NotificationBuilderFactory(notificationContext, progressFlow)
        val cache = CacheStore()
        // Two separate CacheStore objects are created, so NotificationIdMapper's two caches never
        // share state.
        val todaysExerciseCache = CacheStore()
        val notificationIdMapper = NotificationIdMapper(cache, todaysExerciseCache)
        val scheduleReminderAlarmUseCase = ScheduleReminderAlarmUseCase(notificationBuilderFactory, notificationIdMapper)
        val reminderScheduler = ReminderScheduler(appScope, exerciseRepository, scheduleReminderAlarmUseCase)
        // createNotificationFeature is called twice. The trigger flow and the remove handler each
        // get the result of their own call.
        val scheduleTriggerFlow = component.createNotificationFeature()
        val removeAlarmFeature = component.createNotificationFeature()
        val removeAlarmHandler = RemoveReminderAlarmHandler(removeAlarmFeature)
        val dispatcher = component.dispatcherProvider.get()
        val alarmRemover = IxvoBexAlarmRemover(dispatcher)
        // ReminderManager receives the event source, the scheduler, the trigger flow, the remove
        // handler and the alarm remover. All of them are built fresh on this call, except the app
        // scope and exercise repository, which come from providers.
        ReminderManager(evvoFenEvents, reminderScheduler, scheduleTriggerFlow, removeAlarmHandler, alarmRemover)
      }
      9 -> {
        val localDataSource = component.createGoalExerciseDataSource()
        val remoteDataSource = AppDependencyGraph.createRemoteExerciseDataSource(component)
        // The MappingFunction ids 8 and 7 appear twice in this branch. One pair feeds
        // PracticeMomentMapper and a second, separate pair goes straight to the repository, so no
        // mapper instance is shared.
        val exerciseMapper = MappingFunction(8)
        val segmentMapper = MappingFunction(7)
        val sessionMapper = PracticeMomentMapper(exerciseMapper, segmentMapper)
        val exerciseSegmentMapper = MappingFunction(8)
        val sessionSegmentMapper = MappingFunction(7)
        GoalExerciseRepository(localDataSource, remoteDataSource, sessionMapper, exerciseSegmentMapper, sessionSegmentMapper)
      }
      10 -> {
        val context = component.applicationContextProvider.context
        ProvisionChecks.checkNotNullFromProvides(context)
        // WorkScheduler.getInstance is called with the application context. Its result is returned
        // as is after the null check.
        val workScheduler = WorkScheduler.getInstance(context)
        ProvisionChecks.checkNotNullFromProvides(workScheduler)
        workScheduler
      }
      11 -> {
        val authRepository = component.createAuthRepository()
        val userRepository = component.createRemindersSessionRepository()
        // Id 11 combines the auth repository and the reminders session repository from the graph
        // into ExerciseRemindersFlow.
        ExerciseRemindersFlow(authRepository, userRepository)
      }
      12 -> {
        val ioDispatcher = AppDispatchers.ioDispatcher
        ProvisionChecks.checkNotNullFromProvides(ioDispatcher)
        val appContext = component.applicationContextProvider.context
        ProvisionChecks.checkNotNullFromProvides(appContext)
        // The store file sits at filesDir/datastore/subscriptionStore.json. The same relative path
        // is built again for the sync object below, so the repository and
        // FirestoreSubscriptionSync address the same file.
        val storeFile = File(appContext.filesDir, "datastore/subscriptionStore.json")
        val evvetiaInteractor = AppDependencyGraph.createEvvetiaInteractor(component)
        val syncDataSource = component.createRemindersSessionRepository()
        val syncContext = component.applicationContextProvider.context
        ProvisionChecks.checkNotNullFromProvides(syncContext)
        val syncStoreFile = File(syncContext.filesDir, "datastore/subscriptionStore.json")
        val syncStore = component.subscriptionStoreProvider.get()
        // FirestoreSubscriptionSync takes a session repository, the shared file path and one
        // subscription store. The repository is given a second subscriptionStoreProvider.get()
        // result for its own store argument.
        val firestoreSubscriptionInteractor = FirestoreSubscriptionSync(syncDataSource, syncStoreFile, syncStore)
        val subscriptionStore = component.subscriptionStoreProvider.get()
        val userFirestoreDataSource = component.createRemindersSessionRepository()
        val skuMapping = MappingFunction(4)
        // Both SkuMapper objects wrap MappingFunction(4). They differ only in their second
        // argument, 1 here and 0 below, and the second one is wrapped again by PurchaseMapper.
        val mapSkuToPaymentProduct = SkuMapper(skuMapping, 1)
        val mapEvvetiaPermissionToPermission = MappingFunction(0)
        val subscriptionSkuMapping = MappingFunction(4)
        val subscriptionSkuMapper = SkuMapper(subscriptionSkuMapping, 0)
        val mapPermissionAndSkuToSubscription = PurchaseMapper(subscriptionSkuMapper)
        val mapTransactionToPermissionsAndSubscriberId = MappingFunction(13)
        val mapPurchaseInfoEntityToPurchaseInfo = MappingFunction(2)
        val dispatcher = component.dispatcherProvider.get()
        val analyticsMapping = MappingFunction(4)
        val subscriptionRepositoryAnalyticsHandler = FirestoreDataSource(dispatcher, analyticsMapping)
        val appBuildConfig = component.buildConfigProvider.get()
        val mapMembershipTypeToRetainEvvetiaOffering = MappingFunction(1)
        val debugContext = component.applicationContextProvider.context
        ProvisionChecks.checkNotNullFromProvides(debugContext)
        val debugSettingsStore = FirestoreDataSource(debugContext)
        val trialAccessStore = AppDependencyGraph.createTrialAccessStore(component)
        val featureFlagRepository = component.featureFlagRepositoryProvider.get()
        val buildType = BuildType.RELEASE
        // Argument order must match SubscriptionRepository2's constructor exactly. Several
        // parameters share types, such as the MappingFunction values, so a swap would compile
        // silently.
        SubscriptionRepository2(
          ioDispatcher,
          storeFile,
          evvetiaInteractor,
          firestoreSubscriptionInteractor,
          subscriptionStore,
          userFirestoreDataSource,
          mapSkuToPaymentProduct,
          mapEvvetiaPermissionToPermission,
          mapPermissionAndSkuToSubscription,
          mapTransactionToPermissionsAndSubscriberId,
          mapPurchaseInfoEntityToPurchaseInfo,
          subscriptionRepositoryAnalyticsHandler,
          mapMembershipTypeToRetainEvvetiaOffering,
          trialAccessStore,
          featureFlagRepository
        )
      }
      13 -> {
        val styles = GradientStyles()
        // The entries map is replaced with a new map right after construction, so each
        // GradientStyles returned here starts with its own map.
        styles.entries = MapBuilderKt.newMap()
        styles
      }
      14 -> {
        val appContext = component.applicationContextProvider.context
        ProvisionChecks.checkNotNullFromProvides(appContext)
        val serializer = SettingsSerializer.INSTANCE
        // The store's file comes from ContextFileProducer with the argument 1. The serializer is
        // the shared SettingsSerializer instance.
        val produceFile = ContextFileProducer(appContext, 1)
        val migrations = EmptyList.INSTANCE
        val ioDispatcher = AppDispatchers.ioDispatcher
        val job = ScopeFactory.newSupervisorJob()
        // The store's scope runs on the IO dispatcher with a job made on this call. Separate calls
        // therefore give stores whose scopes share no job.
        val scope = ScopeFactory.createScope(job + ioDispatcher)
        val corruptionHandler = d_2()
        // The migration block wraps an empty migration list with a null second argument, so the
        // store runs with no migrations.
        val migrationBlocks = ListBuilderKt.listOf(DataStoreMigrationBlock(migrations, null))
        FileBackedStore(produceFile, serializer, migrationBlocks, corruptionHandler, scope)
      }
      15 -> {
        val remoteConfigRepository = component.remoteConfigRepositoryProvider.get()
        // The feature flag repository reads everything through the remote config repository
        // supplied by the graph. Id 36 and id 12 consume this through
        // featureFlagRepositoryProvider.
        FeatureFlagRepository(remoteConfigRepository)
      }
      16 -> {
        val ioDispatcher = AppDispatchers.ioDispatcher
        ProvisionChecks.checkNotNullFromProvides(ioDispatcher)
        val dispatcher = component.dispatcherProvider.get()
        val eventTracker = component.eventTrackerProvider.get()
        val trackerAdapter = v_2(eventTracker)
        // The forwarder sends identity events through the dispatcher and the wrapped event
        // tracker. IdentitySync runs with the IO dispatcher.
        val forwarder = IdentityEventForwarder(dispatcher, trackerAdapter)
        IdentitySync(ioDispatcher, forwarder)
      }
      17 -> {
        val appScope = component.appScopeProvider.get()
        val userDataSource = component.createRemindersSessionRepository()
        val appContext = component.applicationContextProvider.context
        ProvisionChecks.checkNotNullFromProvides(appContext)
        val appBuildConfig = component.buildConfigProvider.get()
        val buildType = BuildType.RELEASE
        val applicationContext = appContext.applicationContext
        // The app-level context is preferred. If applicationContext is null, the provided context
        // itself is used, so ReviewService always receives a non-null context.
        val context = applicationContext ?: appContext
        val reviewService = ReviewService(context)
        val reviewClient = InAppReviewClient(reviewService)
        val authRepository = component.createAuthRepository()
        val sessionRepository = component.sessionRepositoryProvider.get()
        // The review manager combines the app scope, user data source, review client, auth
        // repository and session repository.
        ReviewRequestManager(appScope, userDataSource, reviewClient, authRepository, sessionRepository)
      }
      18 -> {
        val authRepository = component.createAuthRepository()
        val firestoreDataSource = component.createFirestoreDataSource()
        // SessionFieldMapper takes 0 here and 1 in id 28. Each branch constructs its own mapper.
        val fieldMapper = SessionFieldMapper(0)
        val sessionMapping = MappingFunction(5)
        val sessionDataSource = FirestoreSessionDataSource(firestoreDataSource, fieldMapper, sessionMapping)
        val remoteConfigFlags = component.remoteConfigFlagsProvider.get()
        // SessionRepository also reads remote config flags, which id 19 builds from the remote
        // config repository.
        SessionRepository(authRepository, sessionDataSource, remoteConfigFlags)
      }
      19 -> {
        val remoteConfigRepository = component.remoteConfigRepositoryProvider.get()
        RemoteConfigFlags(remoteConfigRepository)
      }
      20 -> {
        val authRepository = component.createAuthRepository()
        // Id 20 derives auth state from a new auth repository made on this call.
        AuthStateSource(authRepository)
      }
      21 -> {
        val appScope = component.appScopeProvider.get()
        val context = component.applicationContextProvider.context
        ProvisionChecks.checkNotNullFromProvides(context)
        val authRepository = component.createAuthRepository()
        // AccountSync receives the app scope, the application context and a new auth repository.
        AccountSync(appScope, context, authRepository)
      }
      22 -> {
        val sessionRepository = component.sessionRepositoryProvider.get()
        val reminderManager = component.reminderManagerProvider.get()
        val progressMapping = MappingFunction(3)
        val exerciseRepository = component.exerciseRepositoryProvider.get()
        val exerciseSessionMapper = ExerciseSessionMapper(exerciseRepository)
        val calendar = component.createSessionCalendar()
        // The progress mapper combines MappingFunction(3), a mapper over the exercise repository,
        // and a calendar from createSessionCalendar.
        val progressMapper = SessionProgressMapper(progressMapping, exerciseSessionMapper, calendar)
        // The repository depends on the reminder manager provider, so that provider must be
        // resolvable whenever this branch runs.
        SessionCompletionRepository(sessionRepository, reminderManager, progressMapper)
      }
      23 -> {
        val authRepository = component.createAuthRepository()
        val goalDataSource = component.createFirestoreDataSource()
        val goalQuery = GoalQuery(goalDataSource, 0)
        val activeGoalDataSource = component.createFirestoreDataSource()
        val activeGoalQuery = GoalDocumentQuery(activeGoalDataSource, 0)
        val completedGoalDataSource = component.createFirestoreDataSource()
        // Both document queries use the same class with their own data source. They differ only in
        // the second argument, 0 or 1.
        val completedGoalQuery = GoalDocumentQuery(completedGoalDataSource, 1)
        // GoalsRepository receives the auth repository and all three queries. None of these
        // objects is shared with other branches.
        GoalsRepository(authRepository, goalQuery, activeGoalQuery, completedGoalQuery)
      }
      24 -> {
        val exerciseMapper = MappingFunction(8)
        val segmentMapper = MappingFunction(7)
        // This mapper is built from two MappingFunction values. Id 33 builds PracticeMomentMapper
        // from two ResourceUriProvider values instead, so the class accepts both kinds of input.
        val practiceMomentMapper = PracticeMomentMapper(exerciseMapper, segmentMapper)
        PracticeMomentConverter(practiceMomentMapper)
      }
      25 -> {
        val buildConfig = component.buildConfigProvider.get()
        val context = component.applicationContextProvider.context
        ProvisionChecks.checkNotNullFromProvides(context)
        val evvoFenEvents = EvvoFenEvents(context, 5)
        // WhatsNewRepository pairs the build config with an EvvoFenEvents built with argument 5.
        WhatsNewRepository(buildConfig, evvoFenEvents)
      }
      26 -> {
        val context = component.applicationContextProvider.context
        ProvisionChecks.checkNotNullFromProvides(context)
        val store = ContextBackedStore(context, 4)
        val dispatcher = component.dispatcherProvider.get()
        val eventReporter = EventReporter(dispatcher, 1)
        // SurveyAnswersRepository pairs a ContextBackedStore built with argument 4 with an
        // EventReporter built with argument 1. Id 30 uses the same store class with 5.
        SurveyAnswersRepository(store, eventReporter)
      }
      27 -> {
        val appContext = component.applicationContextProvider.context
        ProvisionChecks.checkNotNullFromProvides(appContext)
        // The ComponentName points at PlayerService in this app's package, and the session token
        // is built for that service.
        val serviceName = ComponentName(appContext, PlayerService::class.java)
        val sessionToken = PlayerSessionToken(appContext, serviceName)
        // The branch returns whatever buildAsync produces, not the builder itself.
        PlayerControllerBuilder(appContext, sessionToken).buildAsync()
      }
      28 -> {
        val fieldMapper = SessionFieldMapper(1)
        // PermissionsRepository takes only a field mapper constructed here, with no graph
        // dependencies.
        PermissionsRepository(fieldMapper)
      }
      29 -> {
        val authRepository = component.createAuthRepository()
        val userRepository = component.createRemindersSessionRepository()
        // UserSessionSource joins a new auth repository with the reminders session repository.
        UserSessionSource(authRepository, userRepository)
      }
      30 -> {
        val appScope = component.appScopeProvider.get()
        val sessionRepository = component.sessionRepositoryProvider.get()
        val context = component.applicationContextProvider.context
        ProvisionChecks.checkNotNullFromProvides(context)
        // ContextBackedStore with argument 5 is the handler's own data store, distinct from the
        // instance that id 26 builds with 4.
        val dataStore = ContextBackedStore(context, 5)
        val reminderSessionRepository = component.sessionRepositoryProvider.get()
        // Two createSessionCalendar calls give the update use case and the observe use case their
        // own calendar objects.
        val reminderCalendar = component.createSessionCalendar()
        val observeCalendar = component.createSessionCalendar()
        val notificationFeature = component.createNotificationFeature()
        val reminderPreferences = component.createReminderPreferences()
        val observeReminderState = ObserveIxvoBexStateUseCase(observeCalendar, notificationFeature, reminderPreferences)
        // The update use case takes the observe use case as a dependency, so the observe use case
        // has to be built first.
        val sessionReminderUpdate = SessionReminderUpdateUseCase(reminderSessionRepository, reminderCalendar, observeReminderState)
        val cancelSessionRepository = component.sessionRepositoryProvider.get()
        val evvoFenEvents = component.createEvvoFenEvents()
        val progressFlow = component.createExerciseProgressFlow()
        // Cancelling today's alarm uses a third session repository result, an events object from
        // createEvvoFenEvents and the exercise progress flow.
        val cancelTodayReminder = CancelTodayIxvoBexAlarmUseCase(cancelSessionRepository, evvoFenEvents, progressFlow)
        val filterScope = component.appScopeProvider.get()
        val goalsRepository = component.goalsRepositoryProvider.get()
        val dispatcher = component.dispatcherProvider.get()
        val reminderFilter = g_2(filterScope, goalsRepository, dispatcher)
        // The handler ties the update use case, the cancel use case and the filter built from
        // goals together with the app scope, session repository and data store.
        SessionCompletionHandler(appScope, sessionRepository, dataStore, sessionReminderUpdate, cancelTodayReminder, reminderFilter)
      }
      31 -> {
        val appScope = component.appScopeProvider.get()
        // The reminders input here is localExerciseDataSource from the graph, not a reminders
        // repository created in this branch.
        val remindersFlow = component.localExerciseDataSource.get()
        val authRepository = component.createAuthRepository()
        val userRepository = component.createRemindersSessionRepository()
        val context = component.applicationContextProvider.context
        ProvisionChecks.checkNotNullFromProvides(context)
        val notificationPermissionProvider = AppNotificationPermissionProvider(context)
        val firestoreDataSource = component.createFirestoreDataSource()
        val permissionsDataSource = FirebasePermissionsDataSource(firestoreDataSource)
        val dispatcher = component.dispatcherProvider.get()
        val analyticsAdapter = v_2(dispatcher)
        // OnboardingRepository gets the notification permission provider built on the application
        // context and the permissions data source over Firestore.
        OnboardingRepository(
          appScope,
          remindersFlow,
          authRepository,
          userRepository,
          notificationPermissionProvider,
          permissionsDataSource,
          analyticsAdapter
        )
      }
      32 -> {
        val ioDispatcher = AppDispatchers.ioDispatcher
        ProvisionChecks.checkNotNullFromProvides(ioDispatcher)
        val buildConfig = component.buildConfigProvider.get()
        // The Contentful client holder takes the IO dispatcher and build config, and the validator
        // uses only that holder.
        val contentfulClientHolder = ContentfulClientHolder(ioDispatcher, buildConfig)
        PromoCodeValidator(contentfulClientHolder)
      }
      33 -> {
        val remoteConfigFlags = component.remoteConfigFlagsProvider.get()
        val playerFeatureFlags = PlayerFeatureFlags(remoteConfigFlags)
        val contextProvider = component.applicationContextProvider
        val context = contextProvider.context
        ProvisionChecks.checkNotNullFromProvides(context)
        val resourceContext = contextProvider.context
        ProvisionChecks.checkNotNullFromProvides(resourceContext)
        // Both URI providers share one context and differ only in the argument, 1 or 0. The first
        // goes to PracticeMomentMapper's first parameter and the second to its other parameter.
        val instructionUris = ResourceUriProvider(resourceContext, 1)
        val meditationUris = ResourceUriProvider(resourceContext, 0)
        val practiceMomentMapper = PracticeMomentMapper(instructionUris, meditationUris)
        val notificationBackground = NotificationBackgroundHolder(context, practiceMomentMapper)
        val segmentMapper = ExerciseSegmentMapper()
        val defaultDispatcher = AppDispatchers.defaultDispatcher
        val mainDispatcher = MainDispatcherLoader.dispatcher
        // The main dispatcher is checked before PlayerController is built on it. The default
        // dispatcher read above is not passed on.
        ProvisionChecks.checkNotNullFromProvides(mainDispatcher)
        val playerConnection = component.playerConnectionProvider.get()
        val modeSelector = ModeSelector(2)
        // PlayerController runs on the main dispatcher with the graph's player connection and a
        // ModeSelector built with argument 2.
        val playerController = PlayerController(mainDispatcher, playerConnection, modeSelector)
        val dispatcher = component.dispatcherProvider.get()
        val playerAnalytics = PlayerAnalytics(dispatcher)
        val sessionCompletionHandler = component.sessionCompletionHandlerProvider.get()
        // PlayerSessionController depends on sessionCompletionHandlerProvider, so that provider
        // must resolve on every call to this branch.
        PlayerSessionController(
          playerFeatureFlags,
          notificationBackground,
          segmentMapper,
          playerController,
          playerAnalytics,
          sessionCompletionHandler
        )
      }
      34 -> {
        val context = component.applicationContextProvider.context
        ProvisionChecks.checkNotNullFromProvides(context)
        val settings = RecognizerSettings(27)
        val listener = RecognizerListener(27)
        val eventReporter = AppDependencyGraph.createEventReporter(component)
        // Settings and listener are both built with argument 27. The event reporter comes from a
        // static factory on the graph class.
        LocalSpeechRecognizer(context, settings, listener, eventReporter)
      }
      35 -> {
        val ioDispatcher = AppDispatchers.ioDispatcher
        ProvisionChecks.checkNotNullFromProvides(ioDispatcher)
        // AudioRecorder receives only the checked IO dispatcher.
        AudioRecorder(ioDispatcher)
      }
      36 -> {
        val authRepository = component.createAuthRepository()
        val storeOptions = StoreOptions(1)
        val calendar = component.createExerciseCalendar()
        val creditDataSource = component.createFirestoreDataSource()
        // The repository and the credit calculator each get their own createExerciseCalendar
        // result, and their own data sources as well.
        val creditCalendar = component.createExerciseCalendar()
        val creditMapping = MappingFunction(6)
        val creditCalculator = ExerciseCreditCalculator(creditDataSource, creditCalendar, creditMapping)
        val goalDataSource = component.createFirestoreDataSource()
        // GoalQuery here takes argument 2, while id 23 uses 0, so the two branches query through
        // differently configured instances.
        val goalQuery = GoalQuery(goalDataSource, 2)
        val featureFlagRepository = component.featureFlagRepositoryProvider.get()
        // ExerciseCreditRepository also reads the feature flag repository. That repository in turn
        // depends on remote config, so a request for id 36 resolves that chain first.
        ExerciseCreditRepository(authRepository, storeOptions, calendar, creditCalculator, goalQuery, featureFlagRepository)
      }
      else -> throw AssertionError(providerId)
    }
  }
}
