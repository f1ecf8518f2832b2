/*
 * Maps an integer id to one concrete view model and builds it on demand, wiring every constructor
 * argument by hand. Two components held by ViewModelSwitchProvider supply the parts. The app
 * component gives provider fields whose results are cast with as, plus helper and instance
 * methods. The view model component gives static ViewModelComponentImpl accessors that take it as
 * an argument, instance methods, and navigation arguments in its savedStateHandle. Control enters
 * only through get(), which reads the id once and runs a single branch. Ids 0 to 69 each yield one
 * instance, any other id ends in an AssertionError, and many branches also build small mappers,
 * analytics wrappers and use cases in place.
 */
package app.di

import activity.ActivityAnalytics
import reminders.removal.IxvoBexAlarmRemover
import app.analytics.events.AnalyticsDispatcher
import appearance.AppearanceAnalytics
import audio.AudioDataSourceFactory
import app.playback.PlayerController
import app.auth2.AuthGate
import buildchecks.BuildTypeChecks
import app.config2.AppBuildConfig
import app.config2.AppEnvironment
import app.config2.BuildType
import cache.CacheStore
import checks.NullChecks
import com.zalvara.feature.sollevik.presentation.arm.viewmodel.ArmInstructionsViewModel
import com.zalvara.feature.sollevik.presentation.eye.viewmodel.EyeInstructionsViewModel
import com.zalvara.feature.sollevik.presentation.start.viewmodel.StartInstructionsViewModel
import com.zalvara.reverihealth.feature.activity.presentation.viewmodel.ActivityViewModel
import com.zalvara.reverihealth.feature.congrats.presentation.viewmodel.CongratsViewModel
import com.zalvara.reverihealth.feature.credit.presentation.viewmodel.CreditViewModel
import com.zalvara.reverihealth.feature.debugmenu.presentation.exercises.viewmodel.DebugExercisesViewModel
import com.zalvara.reverihealth.feature.debugmenu.presentation.home.viewmodel.DebugMenuViewModel
import com.zalvara.reverihealth.feature.exercise.presentation.detail.viewmodel.ExerciseDetailViewModel
import com.zalvara.reverihealth.feature.exercise.presentation.list.viewmodel.ExerciseSectionViewModel
import com.zalvara.reverihealth.feature.exercise.presentation.moments.viewmodel.ExerciseSelectionViewModel
import com.zalvara.reverihealth.feature.exercise.presentation.toolkit.viewmodel.ToolkitViewModel
import com.zalvara.reverihealth.feature.favorites.presentation.viewmodel.FavoritesViewModel
import com.zalvara.reverihealth.feature.gift.presentation.claim.viewmodel.ClaimGiftViewModel
import com.zalvara.reverihealth.feature.gift.presentation.login.viewmodel.LoginClaimGiftViewModel
import com.zalvara.reverihealth.feature.gift.presentation.payment.viewmodel.PaymentsGiftViewModel
import com.zalvara.reverihealth.feature.gift.presentation.send.viewmodel.SendGiftViewModel
import com.zalvara.reverihealth.feature.goal.presentation.change.disclaimer.viewmodel.ChangeGoalDisclaimerViewModel
import com.zalvara.reverihealth.feature.goal.presentation.change.entry.viewmodel.ChangeGoalEntryPointViewModel
import com.zalvara.reverihealth.feature.goal.presentation.change.guide.viewmodel.GuideInProgressWarningViewModel
import com.zalvara.reverihealth.feature.goal.presentation.change.reason.viewmodel.ChangeGoalReasonViewModel
import com.zalvara.reverihealth.feature.goal.presentation.select.viewmodel.SelectGoalViewModel
import com.zalvara.reverihealth.feature.evvofen.presentation.details.viewmodel.DetailsViewModel
import com.zalvara.reverihealth.feature.evvofen.presentation.home.member.viewmodel.IntroGuideMemberHomeViewModel
import com.zalvara.reverihealth.feature.evvofen.presentation.home.nonmember.viewmodel.IntroGuideNonMemberHomeViewModel
import com.zalvara.reverihealth.feature.evvofen.presentation.motivation.viewmodel.MotivationViewModel
import com.zalvara.reverihealth.feature.evvofen.presentation.tips.viewmodel.TipsViewModel
import com.zalvara.reverihealth.feature.home.presentation.ui.permissions.viewmodel.NotificationPermissionsPromptViewModel
import com.zalvara.reverihealth.feature.home.presentation.viewmodel.HomeViewModel
import com.zalvara.reverihealth.feature.garsara.presentation.outro.viewmodel.GarsaRaOutroViewModel
import com.zalvara.reverihealth.feature.garsara.presentation.result.viewmodel.GarsaRaResultViewModel
import com.zalvara.reverihealth.feature.garsara.presentation.share.onboarding.viewmodel.OnboardingShareTestViewModel
import com.zalvara.reverihealth.feature.garsara.presentation.share.result.viewmodel.MireDorTestResultViewModel
import com.zalvara.reverihealth.feature.garsara.presentation.style.viewmodel.MellaLioViewModel
import com.zalvara.reverihealth.feature.learning.video.presentation.viewmodel.LanraRexViewModel
import com.zalvara.reverihealth.feature.login.presentation.email.check.viewmodel.CheckEmailViewModel
import com.zalvara.reverihealth.feature.login.presentation.email.resend.viewmodel.ResendEmailViewModel
import com.zalvara.reverihealth.feature.login.presentation.email.verify.viewmodel.VerifyEmailViewModel
import com.zalvara.reverihealth.feature.login.presentation.home.ui.variant.LoginVariantViewModel
import com.zalvara.reverihealth.feature.login.presentation.home.viewmodel.LoginViewModel
import com.zalvara.reverihealth.feature.onboarding.presentation.goalsurvey.viewmodel.OnboardingGoalSurveyViewModel
import com.zalvara.reverihealth.feature.onboarding.presentation.survey.viewmodel.OnboardingSurveyViewModel
import com.zalvara.reverihealth.feature.onboarding.presentation.welcome.viewmodel.OnboardingWelcomeViewModel
import com.zalvara.reverihealth.feature.payments.presentation.paywall.viewmodel.PaymentsScaffoldViewModel
import com.zalvara.reverihealth.feature.payments.presentation.reactivate.viewmodel.ReactivateTrialViewModel
import com.zalvara.reverihealth.feature.payments.presentation.retain.viewmodel.RetainOfferScreenViewModel
import com.zalvara.reverihealth.feature.player.presentation.end.viewmodel.EndViewModel
import com.zalvara.reverihealth.feature.player.presentation.entry.viewmodel.PlayerEntryPointViewModel
import com.zalvara.reverihealth.feature.player.presentation.onboarding.end.viewmodel.OnboardingEndViewModel
import com.zalvara.reverihealth.feature.player.presentation.options.viewmodel.OptionsViewModel
import com.zalvara.reverihealth.feature.player.presentation.player.viewmodel.PlayerViewModel
import com.zalvara.reverihealth.feature.player.presentation.question.viewmodel.QuestionViewModel
import com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel.GarneTorViewModel
import com.zalvara.reverihealth.feature.player.presentation.simpleplayer.viewmodel.SimpleAudioPlayerViewModel
import com.zalvara.reverihealth.feature.reminders.presentation.exercise.viewmodel.ScheduleReminderViewModel
import com.zalvara.reverihealth.feature.science.presentation.viewmodel.ScienceViewModel
import com.zalvara.reverihealth.feature.settings.presentation.account.delete.disclaimer.viewmodel.DeleteAccountDisclaimerViewModel
import com.zalvara.reverihealth.feature.settings.presentation.account.delete.reauthenticate.viewmodel.DeleteAccountReauthenticateViewModel
import com.zalvara.reverihealth.feature.settings.presentation.account.delete.survey.viewmodel.DeleteAccountSurveyViewModel
import com.zalvara.reverihealth.feature.settings.presentation.appearance.viewmodel.AppearanceSettingsScreenViewModel
import com.zalvara.reverihealth.feature.settings.presentation.home.viewmodel.SettingsViewModel
import com.zalvara.reverihealth.feature.settings.presentation.membership.viewmodel.MembershipViewModel
import com.zalvara.reverihealth.feature.settings.presentation.notifications.viewmodel.NotificationsSettingsViewModel
import com.zalvara.reverihealth.feature.settings.presentation.retainoffer.viewmodel.RetainOfferViewModel
import com.zalvara.reverihealth.feature.stats.presentation.share.viewmodel.ShareSessionStatsViewModel
import com.zalvara.reverihealth.feature.survey.viewmodel.SurveyViewModel
import com.zalvara.reverihealth.feature.whatsnew.presentation.viewmodel.WhatsNewViewModel
import com.zalvara.reverihealth.presentation.viewmodel.MainViewModel
import companions.SharedCompanion
import app.presentation.mapper.PlayerBackgroundResourceMapper
import app.presentation.mapper.SmallDescriptionMapper
import coroutines.ApplicationScope
import coroutines.DispatcherRegistry
import deeplinks.DeepLinkSession
import dispatch.MainDispatcherHolder
import app.auth.signin2.RequestSignInLinkUseCase
import app.exercise.mapper.ExerciseCardMapper
import exercisecatalog.ExerciseCatalog
import app.firestore.FirestoreDataSource
import giftlink.GiftLinkBuilder
import giftpaymentanalytics.PaymentsGiftAnalytics
import app.goals.mapping.GoalGradientMapper
import app.goals.mapping.GoalIconMapper
import app.goals.mapping.GoalNameMapper
import app.goals.mapping.GoalSocialProofMapper
import app.goals.mapping.GoalUiMappers
import goalsurvey.GoalSurveyStateMapper
import app.goal.mapping.GoalTitleMapper
import app.evvofen.EvvoFenStepsMapper
import app.flows.EvvoFenCoordinator
import androidx.work.WorkManager
import app.continuation2.MaybeDownloadExerciseFlow
import speech.RefreshGoogleCloudSpeechTokenUseCase
import simpleplayer.IntroToHypnosisCompletedUseCase
import auth.signin.SignInWithTokenUseCase
import inject.InstanceProvider
import lambdas.IndexedCallback
import app.navigation.lanrarex.LanraRexDestination
import media.PlayerInstance
import modules.StaticProviders
import ui.mapping.MomentBadgeMapper
import ui.mapping.MomentDescriptionMapper
import app.payment.mapping.PaymentFinePrintFactory
import app.payment.mapping.PaymentProductStateMapper
import paywallanalytics.PaywallAnalytics
import app.payments.model.PaymentsViewStateMapper
import player2.PlaybackController
import player2.PlayerDependencies
import playerentry.PlayerEntryPointStateMapper
import ixvobex.CancelTodayReminderListener
import ixvobex.ExerciseCompletedAnalyticsListener
import mapping.MapSimpleAudioPlayerDestinationToMediaItem
import app.mapping3.ListBackgroundHolder
import playernav.PlayerEntryPointArgs
import playernav.SimpleAudioPlayerArgs
import player.PlayerStateFactory
import app.practice.mapping.PracticeBadgeMapper
import app.practice.mapping.PracticeDescriptionMapper
import app.practice.mapping.PracticeIconMapper
import products.ProductCatalog
import question.QuestionStateMapper
import app.exercise3.ExerciseAnswerAnalyticsHandler
import reactivateanalytics.ReactivateTrialAnalytics
import app.continuation.AudioRecorder
import reminderanalytics.ScheduleReminderAnalytics
import remoteconfig.RemoteSettings
import app.auth3.FirebaseAccountSource
import app.auth3.GoalExerciseRepository
import app.auth3.GoalsRepository
import app.auth3.LearnDataSourceHolder
import app.auth3.OnboardingRepository
import app.auth3.PermissionsRepository
import app.auth3.ReminderManager
import repository.SessionRepository
import app.auth3.SubscriptionRepository
import app.auth3.SurveyAnswersRepository
import app.auth3.WhatsNewRepository
import resendemail.ResendEmailAnalytics
import retainanalytics.RetainOfferAnalytics
import retainoffer.RetainOfferArgs
import retainstate.RetainOfferStateMapper
import review.request.ReviewRequestManager
import scaffoldanalytics.GarneTorAnalytics
import science.ScienceStateMapper
import scienceanalytics.ScienceAnalytics
import selectgoal.SelectGoalStateMapper
import selectgoalanalytics.SelectGoalAnalytics
import sendgiftanalytics.SendGiftAnalytics
import app.settings.state.SettingsStateBuilder
import settingsanalytics.SettingsAnalytics
import settingsretain.RetainOfferSettingsAnalytics
import shared.ErrorMapper
import sharestats.ShareSessionStatsArgs
import sharestatsanalytics.ShareSessionAnalytics
import sharestatsstate.ShareSessionStatsStateMapper
import sharetest.ShareHypnoTestResultArgs
import sharetestanalytics.ShareTestResultAnalytics
import sharetestlinks.ShareTestLinksMapper
import app.auth.signin.SignInLinkHandler
import simpleplayer.SimpleAudioPlayerStateMapper
import simpleplayeranalytics.SimpleAudioPlayerAnalytics
import app.speech2.LocalSpeechRecognizer
import app.speech2.RemoteSpeechRecognizer
import flow.SpeechTokenProvider
import session.SpeechRecognizerClient
import app.speech.SpeechEngineSelector
import app.speech.SpeechRecognitionController
import startanalytics.StartInstructionsAnalytics
import app.exercise.model.SessionStatistics
import statsmapping.SessionStatsMapper
import app.alarms.sync.AppStartStore
import app.alarms.sync.SessionsCompletedStore2
import storage.DeviceIdProvider
import subscription.flow.SubscriptionSource
import survey.SurveyStateMapper
import surveyanalytics.SurveyAnalytics
import survey.answers.SurveyAnswerSaver
import tips.TipsStateMapper
import tipsanalytics.TipsAnalytics
import toolkit.ToolkitStateMapper
import toolkitanalytics.ToolkitAnalytics
import trial.TrialStore
import app.exercise.reminder.CancelTodayIxvoBexAlarmUseCase
import app.exercise.reminder.ReminderActivityTabUseCase
import app.exercise.reminder.RemoveActivityTabVisitedUseCase
import app.exercise.reminder.RootViewUseCase
import usecasewrapper.UseCaseWrapper
import app.event.VerifyEmailStateFactory
import verifyemailanalytics.VerifyEmailAnalytics
import whatsnew.WhatsNewStateMapper
import whatsnewanalytics.WhatsNewAnalytics
import app.evvofen.EvvoFenMotivationScreenFlow
import app.auth.signin2.SignInWithEmailLinkUseCase
import auth.signin.GoogleOneTapSignInUseCase
import auth.google.HandleGoogleOneTapResultUseCase
import auth.google.HandleGoogleLegacyResultUseCase
import login.signin.events.LoginStateHandler
import app.alarms.sync.defaultDataStore
import app.fineprint.CacheStore as FinePrintCacheStore

/**
 * Builds the view model that belongs to [id] from the app and view model components.
 */
class ViewModelSwitchProvider(
    @JvmField val singletonComponent: AppComponentImpl,
    @JvmField val viewModelComponent: ViewModelComponentImpl,
    @JvmField val id: Int,
) : InstanceProvider {

    /**
     * Returns the assembled instance typed as Any, so the caller must cast it to the view model it
     * expects for this id. Nothing is cached in this class: each call runs the branch again, and
     * most branches call a constructor directly, so every call yields a new object. Whether
     * dependencies are shared between calls depends on what the component providers return. For
     * example, a provider built with id 25 returns a new HomeViewModel on every call.
     */
    override fun get(): Any {
        // app holds the singletonComponent field and component the viewModelComponent field.
        // Branches draw on both, and many also reach the app side a second way through
        // component.appComponent, which is accepted wherever the file expects an AppComponentImpl.
        val app = singletonComponent
        val component = viewModelComponent
        // The local copy shadows the property, so the when below reads it once. The property is a
        // val fixed at construction, so one provider object always runs the same branch.
        val id = this.id
        // Branches are independent: each builds its own locals, and the last expression of the
        // block becomes the result. Constructor arguments are positional, so the order of the
        // locals is free, but the order inside each constructor call must match the parameter
        // list.
        return when (id) {
            // Id 0 builds ActivityViewModel. Five dependencies come through locals, and the sixth,
            // the week-with-sessions use case, is fetched inline as the last argument. Only the
            // session repository comes from the app component.
            0 -> {
                val activityAnalytics = ViewModelComponentImpl.activityAnalytics(component)
                // The provider result is cast with as. If a provider ever produced another type,
                // the cast would throw ClassCastException here inside get(), not later inside the
                // view model.
                val sessionRepository = app.sessionRepositoryProvider.get() as SessionRepository
                val calendarMapper = ViewModelComponentImpl.calendarMapper(component)
                val reminderActivityTab = ViewModelComponentImpl.reminderActivityTabUseCase(component)
                val firestoreDataSource = ViewModelComponentImpl.activityFirestoreDataSource(component)
                ActivityViewModel(
                    activityAnalytics,
                    sessionRepository,
                    calendarMapper,
                    reminderActivityTab,
                    firestoreDataSource,
                    ViewModelComponentImpl.fetchWeekWithSessionsUseCase(component),
                )
            }
            // Id 1 builds AppearanceSettingsScreenViewModel from three values: analytics, the
            // state mapper and the appearance mode store.
            1 -> {
                val analytics = ViewModelComponentImpl.appearanceAnalytics(component)
                val stateMapper = ViewModelComponentImpl.appearanceStateMapper(component)
                val context = app.applicationContextModule.context
                NullChecks.requireProvided(context)
                // The same ViewModelComponentImpl.appearanceModeStore accessor also supplies
                // MainViewModel under id 35, so both screens are wired to whatever store that
                // accessor returns.
                val dataStoreHolder = ViewModelComponentImpl.appearanceModeStore(component)
                AppearanceSettingsScreenViewModel(analytics, stateMapper, dataStoreHolder)
            }
            // Id 2 builds ArmInstructionsViewModel from an analytics object and a state mapper,
            // both from static accessors on the view model component. Ids 3, 22 and 27 follow the
            // same two-argument pattern.
            2 -> {
                val analytics = ViewModelComponentImpl.armInstructionsAnalytics(component)
                val stateMapper = ViewModelComponentImpl.armInstructionsStateMapper(component)
                ArmInstructionsViewModel(analytics, stateMapper)
            }
            // Id 3 builds MellaLioViewModel. Nothing in this branch reads saved state or the app
            // component.
            3 -> {
                val analytics = ViewModelComponentImpl.mellaLioAnalytics(component)
                val stateMapper = ViewModelComponentImpl.mellaLioStateMapper(component)
                MellaLioViewModel(analytics, stateMapper)
            }
            // Id 4 builds ChangeGoalDisclaimerViewModel. The CacheStore is constructed right here
            // with no arguments, so each call of get() hands the new view model its own CacheStore
            // object instead of one drawn from a component.
            4 -> {
                val analytics = ViewModelComponentImpl.changeGoalDisclaimerAnalytics(component)
                val cacheStore = CacheStore()
                ChangeGoalDisclaimerViewModel(analytics, cacheStore)
            }
            // Id 5 builds ChangeGoalEntryPointViewModel from a new CacheStore and the flow
            // returned by app.evvoFenProgressFlow(). It takes no analytics object.
            5 -> {
                val cacheStore = CacheStore()
                val progressFlow = app.evvoFenProgressFlow()
                ChangeGoalEntryPointViewModel(cacheStore, progressFlow)
            }
            // Id 6 builds ChangeGoalReasonViewModel, pairing its analytics with the reason mapper
            // rather than a state mapper.
            6 -> {
                val analytics = ViewModelComponentImpl.changeGoalReasonAnalytics(component)
                val reasonMapper = ViewModelComponentImpl.changeGoalReasonMapper(component)
                ChangeGoalReasonViewModel(analytics, reasonMapper)
            }
            // Id 7 builds CheckEmailViewModel. Its email link store comes from the instance method
            // component.emailLinkStore(), the same call that ids 14, 53 and 68 use when building
            // SignInWithEmailLinkUseCase.
            7 -> {
                val analytics = ViewModelComponentImpl.checkEmailAnalytics(component)
                val stateMapper = ViewModelComponentImpl.checkEmailStateMapper(component)
                val emailLinkStore = component.emailLinkStore()
                CheckEmailViewModel(analytics, stateMapper, emailLinkStore)
            }
            // Id 8 builds ClaimGiftViewModel. The account source comes from
            // app.firebaseAccountSource() and the subscription repository from the app's provider,
            // so this screen draws on both the account and subscription sides of the app
            // component.
            8 -> {
                val stateFactory = ViewModelComponentImpl.claimGiftStateFactory(component)
                val accountSource = app.firebaseAccountSource()
                val subscriptionRepository = app.subscriptionRepositoryProvider.get() as SubscriptionRepository
                val analytics = ViewModelComponentImpl.claimGiftAnalytics(component)
                ClaimGiftViewModel(stateFactory, accountSource, subscriptionRepository, analytics)
            }
            // Id 9 builds CongratsViewModel. The subscription repository comes first in its
            // argument list, ahead of analytics and the state mapper.
            9 -> {
                val subscriptionRepository = app.subscriptionRepositoryProvider.get() as SubscriptionRepository
                val analytics = ViewModelComponentImpl.congratsAnalytics(component)
                val stateMapper = ViewModelComponentImpl.congratsStateMapper(component)
                CongratsViewModel(subscriptionRepository, analytics, stateMapper)
            }
            // Id 10 builds CreditViewModel. The destination comes from an instance method on the
            // component, while analytics, mapper and interactor come from static accessors.
            10 -> {
                val analytics = ViewModelComponentImpl.creditAnalytics(component)
                val destination = component.creditDestination()
                val stateMapper = ViewModelComponentImpl.creditStateMapper(component)
                val interactor = ViewModelComponentImpl.creditInteractor(component)
                CreditViewModel(analytics, destination, stateMapper, interactor)
            }
            // Id 11 builds DebugExercisesViewModel from nothing but a newly constructed
            // CacheStore.
            11 -> {
                val cacheStore = CacheStore()
                DebugExercisesViewModel(cacheStore)
            }
            // Id 12 builds DebugMenuViewModel with eight arguments. The messaging helper, reminder
            // state and progress flow come from the app component. The options, app start store,
            // debug settings repository, evvoFen sync and evvoFen scheduler come from view model
            // component accessors.
            12 -> {
                // AppComponentImpl.messagingHelper is a static accessor taking the component. Id
                // 49 calls it too and passes the result to WorkManager.getInstance, which takes a
                // Context.
                val messagingHelper = AppComponentImpl.messagingHelper(app)
                val options = ViewModelComponentImpl.debugMenuOptions(component)
                val appStartStore = ViewModelComponentImpl.appStartStore(component)
                val context = app.applicationContextModule.context
                NullChecks.requireProvided(context)
                val firestoreDataSource = ViewModelComponentImpl.debugSettingsRepository(component)
                // The reminder state here comes from observeIxvoBexState(). Id 17 calls the
                // separate method observeReminderState() instead.
                val reminderState = app.observeIxvoBexState()
                val evvoFenSync = ViewModelComponentImpl.evvoFenSync(component)
                val evvoFenScheduler = ViewModelComponentImpl.evvoFenScheduler(component)
                val progressFlow = app.evvoFenProgressFlow()
                DebugMenuViewModel(
                    messagingHelper,
                    options,
                    appStartStore,
                    firestoreDataSource,
                    reminderState,
                    evvoFenSync,
                    evvoFenScheduler,
                    progressFlow,
                )
            }
            // Id 13 builds DeleteAccountDisclaimerViewModel from its analytics and a new
            // CacheStore.
            13 -> {
                val analytics = ViewModelComponentImpl.deleteAccountDisclaimerAnalytics(component)
                val cacheStore = CacheStore()
                DeleteAccountDisclaimerViewModel(analytics, cacheStore)
            }
            // Id 14 builds DeleteAccountReauthenticateViewModel with thirteen arguments, most of
            // them sign-in helpers. Four email-link and Google use cases are constructed in place,
            // each from its own firebaseAccountSource() call on component.appComponent. Two more
            // sign-in use cases come from view model component accessors.
            14 -> {
                val analytics = ViewModelComponentImpl.reauthenticateAnalytics(component)
                val stateMapper = ViewModelComponentImpl.reauthenticateStateMapper(component)
                // ErrorMapper is constructed here with no arguments rather than taken from a
                // component.
                val errorMapper = ErrorMapper()
                val accountSource = app.firebaseAccountSource()
                val appComponent = component.appComponent
                val linkAccountSource = appComponent.firebaseAccountSource()
                val emailLinkStore = component.emailLinkStore()
                // This locally built SignInWithEmailLinkUseCase, paired with the component's email
                // link store, goes fifth. The object from the signInWithEmailLinkUseCase accessor
                // goes tenth, so the view model receives two separate objects for email-link
                // sign-in.
                val requestSignInLink = SignInWithEmailLinkUseCase(linkAccountSource, emailLinkStore)
                val tokenAccountSource = appComponent.firebaseAccountSource()
                // Each of the three Google helpers below gets the result of a separate
                // firebaseAccountSource() call. Whether those calls return one shared source is up
                // to the app component.
                val signInWithToken = GoogleOneTapSignInUseCase(tokenAccountSource)
                val dependencyAccountSource = appComponent.firebaseAccountSource()
                val accountDependency = HandleGoogleOneTapResultUseCase(dependencyAccountSource)
                val wrapperAccountSource = appComponent.firebaseAccountSource()
                val useCaseWrapper = HandleGoogleLegacyResultUseCase(wrapperAccountSource)
                val googleOneTapSignIn = ViewModelComponentImpl.googleOneTapSignInUseCase(component)
                val signInWithEmailLink = ViewModelComponentImpl.signInWithEmailLinkUseCase(component)
                val context = appComponent.applicationContextModule.context
                NullChecks.requireProvided(context)
                // SessionsCompletedStore2 is constructed here around context.defaultDataStore, an
                // extension imported from app.alarms.sync. Ids 35, 48 and 56 build the same
                // wrapper the same way, and each call makes a new wrapper object.
                val dataStoreHolder = SessionsCompletedStore2(context.defaultDataStore)
                // The sign-in link handler is fetched from the app's provider and cast.
                // LoginViewModel and MainViewModel get theirs from the same provider.
                val signInLinkHandler = app.signInLinkHandlerProvider.get() as SignInLinkHandler
                val logoutHandler = ViewModelComponentImpl.logoutHandler(component)
                DeleteAccountReauthenticateViewModel(
                    analytics,
                    stateMapper,
                    errorMapper,
                    accountSource,
                    requestSignInLink,
                    signInWithToken,
                    accountDependency,
                    useCaseWrapper,
                    googleOneTapSignIn,
                    signInWithEmailLink,
                    dataStoreHolder,
                    signInLinkHandler,
                    logoutHandler,
                )
            }
            // Id 15 builds DeleteAccountSurveyViewModel. The local named storageDependency is
            // simply a new CacheStore.
            15 -> {
                val analytics = ViewModelComponentImpl.deleteAccountSurveyAnalytics(component)
                val storageDependency = CacheStore()
                DeleteAccountSurveyViewModel(analytics, storageDependency)
            }
            // Id 16 builds DetailsViewModel, which receives two progress flows. The first comes
            // from app.evvoFenProgressFlow() directly. The second comes from
            // component.appComponent.evvoFenProgressFlow() wrapped in EvvoFenMotivationScreenFlow.
            // Id 28 uses the same pairing.
            16 -> {
                val analytics = ViewModelComponentImpl.guideDetailsAnalytics(component)
                val stateMapper = ViewModelComponentImpl.guideDetailsStateMapper(component)
                val progressFlow = app.evvoFenProgressFlow()
                val componentProgressFlow = component.appComponent.evvoFenProgressFlow()
                val progressDependency = EvvoFenMotivationScreenFlow(componentProgressFlow)
                DetailsViewModel(analytics, stateMapper, progressFlow, progressDependency)
            }
            // Id 17 builds EndViewModel. The player args come from component.playerArgs(), and the
            // reminder update use case and analytics come from static accessors. The two
            // repositories and the reminder state come from the app component.
            17 -> {
                val playerArgs = component.playerArgs()
                val stateMapper = ViewModelComponentImpl.endStateMapper(component)
                val sessionRepository = app.sessionRepositoryProvider.get() as SessionRepository
                val onboardingRepository = app.goalsRepositoryProvider.get() as GoalsRepository
                val sessionReminderUpdate = ViewModelComponentImpl.sessionReminderUpdateUseCase(component)
                val analytics = ViewModelComponentImpl.endAnalytics(component)
                val reminderState = app.observeReminderState()
                EndViewModel(
                    playerArgs,
                    stateMapper,
                    sessionRepository,
                    onboardingRepository,
                    sessionReminderUpdate,
                    analytics,
                    reminderState,
                )
            }
            // Id 18 builds ExerciseDetailViewModel with nine arguments. They are the args and
            // analytics, two repositories from the app, AppComponentImpl.appStartStore(app) in the
            // reminder manager slot, two separate preference updaters, the exercise interactor and
            // a state mapper.
            18 -> {
                val args = ViewModelComponentImpl.exerciseDetailArgs(component)
                val analytics = ViewModelComponentImpl.exerciseDetailAnalytics(component)
                val goalExerciseRepository = app.goalExerciseRepositoryProvider.get() as GoalExerciseRepository
                // The static AppComponentImpl.appStartStore accessor fills the fourth parameter.
                // Ids 20 and 25 pass the result of the same accessor in their reminder manager
                // slot.
                val reminderManager = AppComponentImpl.appStartStore(app)
                val preferencesUpdater = ViewModelComponentImpl.exercisePreferencesUpdater(component)
                // ViewModelComponentImpl.exerciseInteractor is also called by id 64, so this
                // screen and StartInstructionsViewModel get their interactor from the same
                // accessor.
                val interactor = ViewModelComponentImpl.exerciseInteractor(component)
                val onboardingRepository = app.goalsRepositoryProvider.get() as GoalsRepository
                val stateMapper = ViewModelComponentImpl.exerciseDetailStateMapper(component)
                val detailPreferencesUpdater = ViewModelComponentImpl.exerciseDetailPreferencesUpdater(component)
                ExerciseDetailViewModel(
                    args,
                    analytics,
                    goalExerciseRepository,
                    reminderManager,
                    preferencesUpdater,
                    interactor,
                    onboardingRepository,
                    stateMapper,
                    detailPreferencesUpdater,
                )
            }
            // Id 19 builds ExerciseSectionViewModel. The catalog is fetched from
            // app.exerciseCatalogProvider and cast to ExerciseCatalog before the goal exercise
            // repository and the mapper are gathered.
            19 -> {
                val args = ViewModelComponentImpl.exerciseSectionArgs(component)
                val catalog = app.exerciseCatalogProvider.get() as ExerciseCatalog
                val analytics = ViewModelComponentImpl.exerciseSectionAnalytics(component)
                val goalExerciseRepository = app.goalExerciseRepositoryProvider.get() as GoalExerciseRepository
                val stateMapper = ViewModelComponentImpl.exerciseSectionStateMapper(component)
                ExerciseSectionViewModel(args, catalog, analytics, goalExerciseRepository, stateMapper)
            }
            // Id 20 builds the ExerciseSelectionViewModel from the moments package, with eight
            // arguments. The args come from component.exerciseSelectionArgs() and go seventh, just
            // before the app start store.
            20 -> {
                val stateMapper = ViewModelComponentImpl.momentsStateMapper(component)
                val analytics = ViewModelComponentImpl.momentsAnalytics(component)
                // component.useCaseWrapper() is an instance method on the view model component.
                // Ids 24, 25, 28, 38, 47, 58 and 67 also call it.
                val useCaseWrapper = component.useCaseWrapper()
                val notificationPresenter = ViewModelComponentImpl.notificationPresenter(component)
                // The ixvoBexScheduler accessor supplies the scheduler in the fifth slot, next to
                // the notification presenter.
                val reminderScheduler = ViewModelComponentImpl.ixvoBexScheduler(component)
                val subscriptionRepository = app.subscriptionRepositoryProvider.get() as SubscriptionRepository
                val args = component.exerciseSelectionArgs()
                val reminderManager = AppComponentImpl.appStartStore(app)
                ExerciseSelectionViewModel(
                    stateMapper,
                    analytics,
                    useCaseWrapper,
                    notificationPresenter,
                    reminderScheduler,
                    subscriptionRepository,
                    args,
                    reminderManager,
                )
            }
            // Id 21 builds a different ExerciseSelectionViewModel, the one in the evvofen
            // exercises package. Its three inputs are an item mapper, the guideDataStoreHolder
            // result and the app's progress flow.
            21 -> {
                val itemMapper = ViewModelComponentImpl.exerciseItemMapper(component)
                val dataStoreHolder = ViewModelComponentImpl.guideDataStoreHolder(component)
                val progressFlow = app.evvoFenProgressFlow()
                // The fully qualified name is needed because the simple name
                // ExerciseSelectionViewModel is already imported for id 20. Without the package
                // prefix, this call would resolve to the moments class imported above.
                com.zalvara.reverihealth.feature.evvofen.presentation.exercises.viewmodel.ExerciseSelectionViewModel(
                    itemMapper,
                    dataStoreHolder,
                    progressFlow,
                )
            }
            // Id 22 builds EyeInstructionsViewModel from analytics and a state mapper.
            22 -> {
                val analytics = ViewModelComponentImpl.eyeInstructionsAnalytics(component)
                val stateMapper = ViewModelComponentImpl.eyeInstructionsStateMapper(component)
                EyeInstructionsViewModel(analytics, stateMapper)
            }
            // Id 23 builds FavoritesViewModel. The interactor is fetched first and passed first,
            // followed by analytics and the mapper.
            23 -> {
                val interactor = ViewModelComponentImpl.favoritesInteractor(component)
                val analytics = ViewModelComponentImpl.favoritesAnalytics(component)
                val stateMapper = ViewModelComponentImpl.favoritesStateMapper(component)
                FavoritesViewModel(interactor, analytics, stateMapper)
            }
            // Id 24 builds GuideInProgressWarningViewModel from a warning observer, a state
            // mapper, the app's progress flow and the component's use case wrapper.
            24 -> {
                val observer = ViewModelComponentImpl.guideWarningObserver(component)
                val stateMapper = ViewModelComponentImpl.guideInProgressWarningStateMapper(component)
                val progressFlow = app.evvoFenProgressFlow()
                val useCaseWrapper = component.useCaseWrapper()
                GuideInProgressWarningViewModel(observer, stateMapper, progressFlow, useCaseWrapper)
            }
            // Id 25 builds HomeViewModel with ten arguments. Two are stores:
            // AppComponentImpl.appStartStore(app) sits in the reminder manager slot, and
            // ViewModelComponentImpl.trialAccessStore, held by the local appStartStore, sits in
            // the last slot.
            25 -> {
                val whatsNewRepository = app.whatsNewRepositoryProvider.get() as WhatsNewRepository
                val stateMapper = ViewModelComponentImpl.homeStateMapper(component)
                val useCaseWrapper = component.useCaseWrapper()
                val notificationPresenter = ViewModelComponentImpl.notificationPresenter(component)
                val subscriptionRepository = app.subscriptionRepositoryProvider.get() as SubscriptionRepository
                val reminderManager = AppComponentImpl.appStartStore(app)
                val analytics = ViewModelComponentImpl.homeAnalytics(component)
                val interactor = ViewModelComponentImpl.homeInteractor(component)
                // The permissions repository comes from the app's provider. Ids 35, 38 and 39 take
                // theirs from the same provider.
                val permissionsRepository = app.permissionsRepositoryProvider.get() as PermissionsRepository
                val appStartStore = ViewModelComponentImpl.trialAccessStore(component)
                HomeViewModel(
                    whatsNewRepository,
                    stateMapper,
                    useCaseWrapper,
                    notificationPresenter,
                    subscriptionRepository,
                    reminderManager,
                    analytics,
                    interactor,
                    permissionsRepository,
                    appStartStore,
                )
            }
            // Id 26 builds GarsaRaOutroViewModel. It gets a PlayerController constructed here from
            // the main dispatcher and the audio data source factory, so each call of get() for
            // this id makes a new controller.
            26 -> {
                val analytics = ViewModelComponentImpl.garsaRaOutroAnalytics(component)
                val stateMapper = ViewModelComponentImpl.garsaRaOutroStateMapper(component)
                val defaultScheduler = DispatcherRegistry.defaultScheduler
                val mainDispatcher = MainDispatcherHolder.dispatcher
                // requireProvided is applied to MainDispatcherHolder.dispatcher before the
                // dispatcher reaches the PlayerController constructor. Id 63 does the same before
                // building its own controller.
                NullChecks.requireProvided(mainDispatcher)
                val audioDataSourceFactory =
                    component.appComponent.audioDataSourceFactoryProvider.get() as AudioDataSourceFactory
                val playerController = PlayerController(mainDispatcher, audioDataSourceFactory)
                val backgroundUriHolder = ViewModelComponentImpl.practiceNotificationBackgroundUriHolder(component)
                GarsaRaOutroViewModel(analytics, stateMapper, playerController, backgroundUriHolder)
            }
            // Id 27 builds GarsaRaResultViewModel. Its analytics object comes from the accessor
            // named garsaRaResultAnalyticsHandler.
            27 -> {
                val analytics = ViewModelComponentImpl.garsaRaResultAnalyticsHandler(component)
                val stateMapper = ViewModelComponentImpl.garsaRaResultStateMapper(component)
                GarsaRaResultViewModel(analytics, stateMapper)
            }
            // Id 28 builds IntroGuideMemberHomeViewModel. As under id 16, the app's progress flow
            // goes in directly, while the flow read through component.appComponent is wrapped in
            // EvvoFenMotivationScreenFlow. The intro guide mapper is passed last.
            28 -> {
                val progressFlow = app.evvoFenProgressFlow()
                val useCaseWrapper = component.useCaseWrapper()
                val analytics = ViewModelComponentImpl.memberHomeAnalytics(component)
                val componentProgressFlow = component.appComponent.evvoFenProgressFlow()
                val progressDependency = EvvoFenMotivationScreenFlow(componentProgressFlow)
                val introGuideMapper = ViewModelComponentImpl.introGuideMapper(component)
                IntroGuideMemberHomeViewModel(progressFlow, useCaseWrapper, analytics, progressDependency, introGuideMapper)
            }
            // Id 29 builds IntroGuideNonMemberHomeViewModel from a state mapper, analytics and the
            // app's progress flow. It has neither the use case wrapper nor the motivation flow
            // that id 28 adds.
            29 -> {
                val stateMapper = ViewModelComponentImpl.nonMemberHomeStateMapper(component)
                val analytics = ViewModelComponentImpl.nonMemberHomeAnalytics(component)
                val progressFlow = app.evvoFenProgressFlow()
                IntroGuideNonMemberHomeViewModel(stateMapper, analytics, progressFlow)
            }
            // Id 30 builds LanraRexViewModel. The destination is built here from the component's
            // savedStateHandle, the video player comes from component.videoPlayerProvider, and a
            // new CacheStore is passed last.
            30 -> {
                val analytics = ViewModelComponentImpl.lanraRexAnalytics(component)
                val playerListener = ViewModelComponentImpl.lanraRexPlayerListener(component)
                val savedStateHandle = component.savedStateHandle
                // LanraRexDestination takes the whole SavedStateHandle, so the navigation
                // arguments are read inside that class. Ids 48 and 61 to 63 instead read them in
                // their branch.
                val destination = LanraRexDestination(savedStateHandle)
                val playerInstance = component.videoPlayerProvider.get() as PlayerInstance
                val learnDataSourceHolder = app.learnDataSourceHolderProvider.get() as LearnDataSourceHolder
                val cacheStore = CacheStore()
                LanraRexViewModel(analytics, playerListener, destination, playerInstance, learnDataSourceHolder, cacheStore)
            }
            // Id 31 calls no view model constructor in this file. It hands the component's
            // viewModelFactoryModule and the application context to
            // StaticProviders.provideViewModel and returns whatever that yields.
            31 -> {
                val factoryModule = component.viewModelFactoryModule
                val context = app.applicationContextModule.context
                NullChecks.requireProvided(context)
                StaticProviders.provideViewModel(factoryModule, context)
            }
            // Id 32 builds LoginClaimGiftViewModel from its destination alone.
            32 -> {
                val destination = ViewModelComponentImpl.loginClaimGiftDestination(component)
                LoginClaimGiftViewModel(destination)
            }
            // Id 33 builds LoginVariantViewModel from its state mapper alone.
            33 -> {
                val stateMapper = ViewModelComponentImpl.loginVariantStateMapper(component)
                LoginVariantViewModel(stateMapper)
            }
            // Id 34 builds LoginViewModel with ten arguments. A RootViewUseCase is assembled from
            // the goals repository and AuthGate, and a new LoginStateHandler is passed third. The
            // three Google helpers are built from separate firebaseAccountSource() calls, as under
            // id 14.
            34 -> {
                val analytics = ViewModelComponentImpl.loginAnalytics(component)
                val stateMapper = ViewModelComponentImpl.loginStateMapper(component)
                val storageDependency = LoginStateHandler()
                val appComponent = component.appComponent
                val onboardingRepository = appComponent.goalsRepositoryProvider.get() as GoalsRepository
                val authGate = appComponent.authGateProvider.get() as AuthGate
                // RootViewUseCase is built here from the GoalsRepository and AuthGate providers of
                // component.appComponent. Id 35 builds it the same way for MainViewModel, and each
                // branch makes its own instance.
                val rootViewUseCase = RootViewUseCase(onboardingRepository, authGate)
                val emailSignIn = ViewModelComponentImpl.emailSignInUseCases(component)
                val tokenAccountSource = appComponent.firebaseAccountSource()
                val signInWithToken = GoogleOneTapSignInUseCase(tokenAccountSource)
                val dependencyAccountSource = appComponent.firebaseAccountSource()
                val accountDependency = HandleGoogleOneTapResultUseCase(dependencyAccountSource)
                val wrapperAccountSource = appComponent.firebaseAccountSource()
                val useCaseWrapper = HandleGoogleLegacyResultUseCase(wrapperAccountSource)
                val googleSignIn = ViewModelComponentImpl.googleSignInUseCase(component)
                val signInLinkHandler = app.signInLinkHandlerProvider.get() as SignInLinkHandler
                LoginViewModel(
                    analytics,
                    stateMapper,
                    storageDependency,
                    rootViewUseCase,
                    emailSignIn,
                    signInWithToken,
                    accountDependency,
                    useCaseWrapper,
                    googleSignIn,
                    signInLinkHandler,
                )
            }
            // Id 35 builds MainViewModel, the largest constructor here at seventeen arguments. It
            // mixes app providers, such as the review request manager, deep link session and
            // permissions repository, with view model component accessors for config, subscription
            // sync, analytics flushing and its own cache store.
            35 -> {
                val mainConfig = ViewModelComponentImpl.mainConfig(component)
                val accountSource = app.firebaseAccountSource()
                val subscriptionSync = ViewModelComponentImpl.subscriptionSync(component)
                val reviewRequestManager = app.reviewRequestManagerProvider.get() as ReviewRequestManager
                val sessionRepository = app.sessionRepositoryProvider.get() as SessionRepository
                val appComponent = component.appComponent
                val onboardingRepository = appComponent.goalsRepositoryProvider.get() as GoalsRepository
                val authGate = appComponent.authGateProvider.get() as AuthGate
                val rootViewUseCase = RootViewUseCase(onboardingRepository, authGate)
                val signInLinkHandler = app.signInLinkHandlerProvider.get() as SignInLinkHandler
                val variantProvider = ViewModelComponentImpl.evvoFenVariantProvider(component)
                val analyticsFlusher = ViewModelComponentImpl.analyticsFlusher(component)
                // component.firestoreDataSource() is an instance method. Ids 36, 46, 47 and 54
                // also pass its result.
                val firestoreDataSource = component.firestoreDataSource()
                val permissionsRepository = app.permissionsRepositoryProvider.get() as PermissionsRepository
                // mainUseCaseWrapper is a static accessor, distinct from the
                // component.useCaseWrapper() instance method that other ids call.
                val useCaseWrapper = ViewModelComponentImpl.mainUseCaseWrapper(component)
                val context = appComponent.applicationContextModule.context
                NullChecks.requireProvided(context)
                val dataStoreHolder = SessionsCompletedStore2(context.defaultDataStore)
                val interactor = ViewModelComponentImpl.mainInteractor(component)
                val deepLinkSession = app.deepLinkSessionProvider.get() as DeepLinkSession
                val appContext = app.applicationContextModule.context
                NullChecks.requireProvided(appContext)
                val appDataStoreHolder = ViewModelComponentImpl.appearanceModeStore(component)
                // The cache store here comes from ViewModelComponentImpl.mainCacheStore, unlike
                // the branches that construct a CacheStore directly.
                val cacheStore = ViewModelComponentImpl.mainCacheStore(component)
                MainViewModel(
                    mainConfig,
                    accountSource,
                    subscriptionSync,
                    reviewRequestManager,
                    sessionRepository,
                    rootViewUseCase,
                    signInLinkHandler,
                    variantProvider,
                    analyticsFlusher,
                    firestoreDataSource,
                    permissionsRepository,
                    useCaseWrapper,
                    dataStoreHolder,
                    interactor,
                    deepLinkSession,
                    appDataStoreHolder,
                    cacheStore,
                )
            }
            // Id 36 builds MembershipViewModel from six inputs. They include the app's account
            // source and subscription repository, and the subscriptionFlowProvider accessor that
            // ids 54 and 55 also use.
            36 -> {
                val analytics = ViewModelComponentImpl.membershipAnalytics(component)
                val accountSource = app.firebaseAccountSource()
                val subscriptionRepository = app.subscriptionRepositoryProvider.get() as SubscriptionRepository
                val dependencies = ViewModelComponentImpl.membershipDependencies(component)
                val firestoreDataSource = component.firestoreDataSource()
                val subscriptionFlowProvider = ViewModelComponentImpl.subscriptionFlowProvider(component)
                MembershipViewModel(
                    analytics,
                    accountSource,
                    subscriptionRepository,
                    dependencies,
                    firestoreDataSource,
                    subscriptionFlowProvider,
                )
            }
            // Id 37 builds MotivationViewModel. Its first argument comes from the torriNiaObserver
            // accessor. Its last comes from motivationNotificationPresenter, separate from the
            // notificationPresenter accessor used by ids 20 and 25.
            37 -> {
                val trackingObserver = ViewModelComponentImpl.torriNiaObserver(component)
                val stateMapper = ViewModelComponentImpl.motivationStateMapper(component)
                val progressFlow = app.evvoFenProgressFlow()
                val notificationPresenter = ViewModelComponentImpl.motivationNotificationPresenter(component)
                MotivationViewModel(trackingObserver, stateMapper, progressFlow, notificationPresenter)
            }
            // Id 38 builds NotificationPermissionsPromptViewModel from analytics, the component's
            // use case wrapper, a state mapper and the app's permissions repository.
            38 -> {
                val analytics = ViewModelComponentImpl.permissionsPromptAnalytics(component)
                val useCaseWrapper = component.useCaseWrapper()
                val stateMapper = ViewModelComponentImpl.permissionsPromptStateMapper(component)
                val permissionsRepository = app.permissionsRepositoryProvider.get() as PermissionsRepository
                NotificationPermissionsPromptViewModel(analytics, useCaseWrapper, stateMapper, permissionsRepository)
            }
            // Id 39 builds NotificationsSettingsViewModel, with a new CacheStore between its
            // analytics and the permissions repository.
            39 -> {
                val analytics = ViewModelComponentImpl.notificationsSettingsAnalytics(component)
                val storageDependency = CacheStore()
                val permissionsRepository = app.permissionsRepositoryProvider.get() as PermissionsRepository
                NotificationsSettingsViewModel(analytics, storageDependency, permissionsRepository)
            }
            // Id 40 builds OnboardingEndViewModel with five arguments. Its player args come from
            // component.playerArgs(), as for ids 17, 45, 49, 50 and 51.
            40 -> {
                val subscriptionRepository = app.subscriptionRepositoryProvider.get() as SubscriptionRepository
                val analytics = ViewModelComponentImpl.onboardingEndAnalytics(component)
                val playerArgs = component.playerArgs()
                // AssessmentContentMapper is referenced through its package onboardingend because
                // it has no import above. It is constructed with no arguments.
                val storageDependency = onboardingend.AssessmentContentMapper()
                val goalExerciseRepository = app.goalExerciseRepositoryProvider.get() as GoalExerciseRepository
                OnboardingEndViewModel(subscriptionRepository, analytics, playerArgs, storageDependency, goalExerciseRepository)
            }
            // Id 41 builds OnboardingGoalSurveyViewModel. The destination is requested twice from
            // the component, once for the view model and once for GoalSurveyStateMapper, so each
            // gets the result of its own call.
            41 -> {
                val applicationScope = app.applicationScopeProvider.get() as ApplicationScope
                val destination = component.onboardingGoalSurveyDestination()
                val mapperDestination = component.onboardingGoalSurveyDestination()
                val stateMapper = GoalSurveyStateMapper(mapperDestination)
                val goalsRepository = app.onboardingRepositoryProvider.get() as OnboardingRepository
                OnboardingGoalSurveyViewModel(applicationScope, destination, stateMapper, goalsRepository)
            }
            // Id 42 builds OnboardingShareTestViewModel from its analytics and a new CacheStore.
            42 -> {
                val analytics = ViewModelComponentImpl.onboardingShareAnalytics(component)
                val cacheStore = CacheStore()
                OnboardingShareTestViewModel(analytics, cacheStore)
            }
            // Id 43 builds OnboardingSurveyViewModel from a new CacheStore alone.
            43 -> {
                val cacheStore = CacheStore()
                OnboardingSurveyViewModel(cacheStore)
            }
            // Id 44 builds OnboardingWelcomeViewModel. Here the state mapper comes before
            // analytics in the argument list.
            44 -> {
                val stateMapper = ViewModelComponentImpl.welcomeStateMapper(component)
                val analytics = ViewModelComponentImpl.welcomeAnalytics(component)
                OnboardingWelcomeViewModel(stateMapper, analytics)
            }
            // Id 45 builds OptionsViewModel from the player args, the app's goal exercise
            // repository and a state mapper.
            45 -> {
                val playerArgs = component.playerArgs()
                val goalExerciseRepository = app.goalExerciseRepositoryProvider.get() as GoalExerciseRepository
                val stateMapper = ViewModelComponentImpl.optionsStateMapper(component)
                OptionsViewModel(playerArgs, goalExerciseRepository, stateMapper)
            }
            // Id 46 builds PaymentsGiftViewModel, and its analytics wrapper and ProductCatalog are
            // built here. The catalog combines a subscription repository, the account source and
            // two imageLoader() results from component.appComponent, the same recipe that id 47
            // follows.
            46 -> {
                val analyticsDispatcher = component.appComponent.analyticsDispatcherProvider.get() as AnalyticsDispatcher
                val analytics = PaymentsGiftAnalytics(analyticsDispatcher)
                val destination = component.paymentsClaimGiftDestination()
                val subscriptionRepository = app.subscriptionRepositoryProvider.get() as SubscriptionRepository
                val firestoreDataSource = component.firestoreDataSource()
                val dependencies = ViewModelComponentImpl.paymentsGiftDependencies(component)
                val appComponent = component.appComponent
                val catalogSubscriptionRepository =
                    appComponent.subscriptionRepositoryProvider.get() as SubscriptionRepository
                val accountSource = appComponent.firebaseAccountSource()
                // imageLoader() is called twice. The first result travels under the alias
                // imageDependency and the second as catalogImageLoader, filling ProductCatalog's
                // third and fourth parameters.
                val imageLoader = appComponent.imageLoader()
                val imageDependency = imageLoader
                val catalogImageLoader = appComponent.imageLoader()
                val productCatalog =
                    ProductCatalog(catalogSubscriptionRepository, accountSource, imageDependency, catalogImageLoader)
                PaymentsGiftViewModel(analytics, destination, subscriptionRepository, firestoreDataSource, dependencies, productCatalog)
            }
            // Id 47 builds PaymentsScaffoldViewModel, and its view state mapper is composed here
            // in two layers. PaymentProductStateMapper sits over a fine-print CacheStore and
            // RemoteSettings, and PaymentsViewStateMapper sits over that mapper and a new
            // cache.CacheStore.
            47 -> {
                val analyticsDispatcher = component.appComponent.analyticsDispatcherProvider.get() as AnalyticsDispatcher
                val analytics = PaywallAnalytics(analyticsDispatcher)
                val subscriptionRepository = app.subscriptionRepositoryProvider.get() as SubscriptionRepository
                val firestoreDataSource = component.firestoreDataSource()
                // FinePrintCacheStore is the import alias for app.fineprint.CacheStore, a separate
                // class from the cache.CacheStore built two steps below. The alias keeps the two
                // simple names from clashing.
                val cacheStore = FinePrintCacheStore()
                val appComponent = component.appComponent
                val remoteSettings = appComponent.remoteSettingsProvider.get() as RemoteSettings
                val productStateMapper = PaymentProductStateMapper(cacheStore, remoteSettings)
                val viewStateCacheStore = CacheStore()
                val viewStateMapper = PaymentsViewStateMapper(productStateMapper, viewStateCacheStore)
                // The paywall config comes from a static accessor and goes fifth, between the view
                // state mapper and the product catalog.
                val paywallConfig = ViewModelComponentImpl.paywallConfig(component)
                val catalogSubscriptionRepository =
                    appComponent.subscriptionRepositoryProvider.get() as SubscriptionRepository
                val accountSource = appComponent.firebaseAccountSource()
                val imageLoader = appComponent.imageLoader()
                val imageDependency = imageLoader
                val catalogImageLoader = appComponent.imageLoader()
                val productCatalog =
                    ProductCatalog(catalogSubscriptionRepository, accountSource, imageDependency, catalogImageLoader)
                val useCaseWrapper = component.useCaseWrapper()
                PaymentsScaffoldViewModel(
                    analytics,
                    subscriptionRepository,
                    firestoreDataSource,
                    viewStateMapper,
                    paywallConfig,
                    productCatalog,
                    useCaseWrapper,
                )
            }
            // Id 48 builds PlayerEntryPointViewModel from navigation arguments in the
            // SavedStateHandle. Four keys are required: exerciseId, isInvite, isOnboarding and
            // isGetStarted. A missing one makes checkNotNull throw IllegalStateException, and a
            // value of another type makes the cast throw ClassCastException.
            48 -> {
                val savedStateHandle = component.savedStateHandle
                val exerciseId = checkNotNull(savedStateHandle.get<Any>("exerciseId")) as String
                // variantId is optional and stays null when the key is absent.
                val variantId = savedStateHandle.get<String>("variantId")
                // isInteractive is stored as a string and converted with toBoolean(), which
                // ignores case. "true" or "TRUE" gives true, any other string such as "yes" gives
                // false, and an absent key stays null through the safe call.
                val isInteractive = savedStateHandle.get<String>("isInteractive")?.toBoolean()
                // Unlike isInteractive, these three flags must already be stored as Boolean
                // values. A string "true" under isInvite would fail the cast.
                val isInvite = checkNotNull(savedStateHandle.get<Any>("isInvite")) as Boolean
                val isOnboarding = checkNotNull(savedStateHandle.get<Any>("isOnboarding")) as Boolean
                val isGetStarted = checkNotNull(savedStateHandle.get<Any>("isGetStarted")) as Boolean
                val args = PlayerEntryPointArgs(exerciseId, variantId, isInteractive, isInvite, isOnboarding, isGetStarted)
                // The mapper is built from the args object that gathers the six values above, so
                // the view model sees those arguments only through the mapper.
                val stateMapper = PlayerEntryPointStateMapper(args)
                val context = component.appComponent.applicationContextModule.context
                NullChecks.requireProvided(context)
                val dataStoreHolder = SessionsCompletedStore2(context.defaultDataStore)
                PlayerEntryPointViewModel(stateMapper, dataStoreHolder)
            }
            // Id 49 builds GarneTorViewModel with thirteen arguments, most of them assembled in
            // this branch. component.playerArgs() is called once for each of five consumers: the
            // analytics, the cancel-reminder listener, the completion listener, the scaffold
            // itself and the player dependencies.
            49 -> {
                val appComponent = component.appComponent
                val analyticsDispatcher = appComponent.analyticsDispatcherProvider.get() as AnalyticsDispatcher
                val playerArgs = component.playerArgs()
                val playbackController = appComponent.playbackControllerProvider.get() as PlaybackController
                // GarneTorAnalytics takes the analytics dispatcher, the player args and the
                // playback controller, with the dispatcher and the controller read through
                // component.appComponent.
                val analytics = GarneTorAnalytics(analyticsDispatcher, playerArgs, playbackController)
                val reminderPlayerArgs = component.playerArgs()
                val sharedComponent = component.appComponent
                val reminderState = sharedComponent.observeReminderState()
                val alarmRemover: IxvoBexAlarmRemover = sharedComponent.ixvoBexAlarmRemover()
                val reminderScheduler = sharedComponent.reminderScheduler()
                // The cancel-today use case combines reminder state from observeReminderState(),
                // the alarm remover and the reminder scheduler. The listener then pairs it with
                // the player args and an application scope.
                val cancelTodayReminder =
                    CancelTodayIxvoBexAlarmUseCase(reminderState, alarmRemover, reminderScheduler)
                val applicationScope = sharedComponent.applicationScopeProvider.get() as ApplicationScope
                val cancelTodayReminderListener =
                    CancelTodayReminderListener(reminderPlayerArgs, cancelTodayReminder, applicationScope)
                val coordinatorScope = sharedComponent.applicationScopeProvider.get() as ApplicationScope
                val progressFlow = sharedComponent.evvoFenProgressFlow()
                val imageLoader = sharedComponent.imageLoader()
                val coordinatorDispatcher = sharedComponent.analyticsDispatcherProvider.get() as AnalyticsDispatcher
                // EvvoFenCoordinator is built from a scope, the progress flow, the image loader
                // and an analytics dispatcher. It is then wrapped in UseCaseWrapper, so
                // ExerciseCompletedAnalyticsListener receives the wrapper rather than the
                // coordinator.
                val coordinator =
                    EvvoFenCoordinator(coordinatorScope, progressFlow, imageLoader, coordinatorDispatcher)
                val coordinatorWrapper = UseCaseWrapper(coordinator)
                val completedPlayerArgs = component.playerArgs()
                val completedListener = ExerciseCompletedAnalyticsListener(coordinatorWrapper, completedPlayerArgs)
                val scaffoldPlayerArgs = component.playerArgs()
                val goalExerciseRepository = app.goalExerciseRepositoryProvider.get() as GoalExerciseRepository
                val dependenciesPlayerArgs = component.playerArgs()
                val badgeMapper = PracticeBadgeMapper()
                val momentBadgeMapper = MomentBadgeMapper()
                // The background mapper combines a practice badge mapper and a moment badge
                // mapper, both constructed here with no arguments.
                val backgroundMapper = PlayerBackgroundResourceMapper(badgeMapper, momentBadgeMapper)
                // The local named durationMapper holds AppComponentImpl.listBgResourceMapper(), a
                // static accessor called without a component, and ListBackgroundHolder wraps it.
                val durationMapper = AppComponentImpl.listBgResourceMapper()
                val listBackgroundHolder = ListBackgroundHolder(durationMapper)
                val appBuildConfig = sharedComponent.appBuildConfigProvider.get() as AppBuildConfig
                val playerDependencies =
                    PlayerDependencies(dependenciesPlayerArgs, backgroundMapper, listBackgroundHolder, appBuildConfig)
                // The playback controller passed to the view model is read from app, while the one
                // inside GarneTorAnalytics is read from component.appComponent. Both come from a
                // playbackControllerProvider.
                val appPlaybackController = app.playbackControllerProvider.get() as PlaybackController
                val sessionRepository = app.sessionRepositoryProvider.get() as SessionRepository
                val reviewRequestManager = app.reviewRequestManagerProvider.get() as ReviewRequestManager
                // The speech token chain starts here. FirebaseAuth and the auth token source from
                // StaticProviders, plus a DeviceIdProvider over the context, feed
                // SpeechTokenProvider, which RefreshGoogleCloudSpeechTokenUseCase then wraps. Id
                // 51 builds the same kind of token provider for its speech client.
                val firebaseAuth = StaticProviders.firebaseAuth(sharedComponent.firebaseAppModule)
                val tokenSource = StaticProviders.authTokenSource(sharedComponent.tokenModule)
                val context = sharedComponent.applicationContextModule.context
                NullChecks.requireProvided(context)
                val deviceIdProvider = DeviceIdProvider(context)
                val tokenProvider = SpeechTokenProvider(firebaseAuth, tokenSource, deviceIdProvider)
                val tokenWrapper = RefreshGoogleCloudSpeechTokenUseCase(tokenProvider)
                val messagingRepository = sharedComponent.goalExerciseRepositoryProvider.get() as GoalExerciseRepository
                val messagingHelper = AppComponentImpl.messagingHelper(sharedComponent)
                val messagingReminderState = sharedComponent.observeIxvoBexState()
                // MaybeDownloadExerciseFlow receives four inputs: the goal exercise repository,
                // the WorkManager obtained from the messaging helper, the messaging helper itself
                // and the IxvoBex reminder state. WorkManager.getInstance returns the process-wide
                // WorkManager.
                val exerciseMessaging =
                    MaybeDownloadExerciseFlow(messagingRepository, WorkManager.getInstance(messagingHelper), messagingHelper, messagingReminderState)
                val scaffoldProgressFlow = sharedComponent.evvoFenProgressFlow()
                val progressDependency = EvvoFenMotivationScreenFlow(scaffoldProgressFlow)
                // The last argument comes from app.observeIxvoBexState(), while the
                // cancel-reminder use case above was built on observeReminderState().
                val appReminderState = app.observeIxvoBexState()
                GarneTorViewModel(
                    analytics,
                    cancelTodayReminderListener,
                    completedListener,
                    scaffoldPlayerArgs,
                    goalExerciseRepository,
                    playerDependencies,
                    appPlaybackController,
                    sessionRepository,
                    reviewRequestManager,
                    tokenWrapper,
                    exerciseMessaging,
                    progressDependency,
                    appReminderState,
                )
            }
            // Id 50 builds PlayerViewModel. PlayerStateFactory is created here from
            // AppBuildConfig, and the playback controller comes from the app's provider.
            50 -> {
                val playerArgs = component.playerArgs()
                val goalExerciseRepository = app.goalExerciseRepositoryProvider.get() as GoalExerciseRepository
                val appBuildConfig = component.appComponent.appBuildConfigProvider.get() as AppBuildConfig
                val stateFactory = PlayerStateFactory(appBuildConfig)
                val playbackController = app.playbackControllerProvider.get() as PlaybackController
                PlayerViewModel(playerArgs, goalExerciseRepository, stateFactory, playbackController)
            }
            // Id 51 builds QuestionViewModel, whose third argument is a speech recognition stack
            // assembled in this branch. A local recognizer from the app component and a remote
            // recognizer both go into SpeechEngineSelector. The remote recognizer is built from
            // the audio recorder, a SpeechRecognizerClient and the application scope.
            // SpeechRecognitionController then wraps the selector with the context, the build
            // config and an event observer.
            51 -> {
                val appBuildConfig = component.appComponent.appBuildConfigProvider.get() as AppBuildConfig
                val stateMapper = QuestionStateMapper(appBuildConfig)
                val appComponent = component.appComponent
                val analyticsDispatcher = appComponent.analyticsDispatcherProvider.get() as AnalyticsDispatcher
                val playerArgs = component.playerArgs()
                val playbackController = appComponent.playbackControllerProvider.get() as PlaybackController
                // ExerciseAnswerAnalyticsHandler takes the same three kinds of input as
                // GarneTorAnalytics under id 49: dispatcher, player args and playback controller.
                val analytics = ExerciseAnswerAnalyticsHandler(analyticsDispatcher, playerArgs, playbackController)
                val context = appComponent.applicationContextModule.context
                NullChecks.requireProvided(context)
                val localRecognizer = appComponent.localSpeechRecognizerProvider.get() as LocalSpeechRecognizer
                val audioRecorder = appComponent.audioRecorderProvider.get() as AudioRecorder
                // The IO scheduler from DispatcherRegistry passes through requireProvided and
                // becomes the first argument of SpeechRecognizerClient.
                val ioScheduler = DispatcherRegistry.ioScheduler
                NullChecks.requireProvided(ioScheduler)
                val recognizerBuildConfig = appComponent.appBuildConfigProvider.get() as AppBuildConfig
                val tokenModule = appComponent.tokenModule
                // Cloud speech recognizer resource, picked by build type
                val recognizer = if (BuildTypeChecks.matches(BuildType.RELEASE)) {
                    "projects/your-prod-project-id/locations/global/recognizers/_"
                } else {
                    "projects/your-dev-project-id/locations/global/recognizers/_"
                }
                // From here the token provider is built as under id 49, with the auth token source
                // taken from the tokenModule captured above.
                val firebaseAuth = StaticProviders.firebaseAuth(appComponent.firebaseAppModule)
                val tokenSource = StaticProviders.authTokenSource(tokenModule)
                val tokenContext = appComponent.applicationContextModule.context
                NullChecks.requireProvided(tokenContext)
                val deviceIdProvider = DeviceIdProvider(tokenContext)
                val tokenProvider = SpeechTokenProvider(firebaseAuth, tokenSource, deviceIdProvider)
                // Two IndexedCallback objects are constructed here with the integers 10 and 11 and
                // handed to SpeechRecognizerClient in fourth and fifth position.
                val firstCallback = IndexedCallback(10)
                val secondCallback = IndexedCallback(11)
                // The client takes, in this order, the IO scheduler, the recognizer string chosen
                // above by build type, the token provider, the two callbacks and the build config.
                val recognizerClient =
                    SpeechRecognizerClient(ioScheduler, recognizer, tokenProvider, firstCallback, secondCallback, recognizerBuildConfig)
                val eventObserver = AppComponentImpl.eventObserver(appComponent)
                val applicationScope = appComponent.applicationScopeProvider.get() as ApplicationScope
                // RemoteSpeechRecognizer joins the audio recorder with the client and also
                // receives the application scope from the app component.
                val remoteRecognizer =
                    RemoteSpeechRecognizer(audioRecorder, recognizerClient, applicationScope)
                val storeContext = appComponent.applicationContextModule.context
                NullChecks.requireProvided(storeContext)
                // As in branches 25 and 52, this AppStartStore is the app's, from
                // AppComponentImpl.appStartStore.
                val appStartStore = AppComponentImpl.appStartStore(appComponent)
                val controllerBuildConfig = appComponent.appBuildConfigProvider.get() as AppBuildConfig
                val controllerObserver = AppComponentImpl.eventObserver(appComponent)
                val remoteSettings = appComponent.remoteSettingsProvider.get() as RemoteSettings
                // The local named recognitionController holds a SpeechEngineSelector over both
                // recognizers, the app start store and an event observer. It is then passed into
                // the SpeechRecognitionController held by engineSelector.
                val recognitionController = SpeechEngineSelector(
                    localRecognizer,
                    remoteRecognizer,
                    appStartStore,
                    controllerObserver,
                )
                val selectorBuildConfig = appComponent.appBuildConfigProvider.get() as AppBuildConfig
                val selectorObserver = AppComponentImpl.eventObserver(appComponent)
                // engineSelector, a SpeechRecognitionController, is what QuestionViewModel
                // receives. The view model gets no direct reference to either recognizer.
                val engineSelector =
                    SpeechRecognitionController(context, recognitionController, selectorBuildConfig, selectorObserver)
                QuestionViewModel(stateMapper, analytics, engineSelector)
            }
            // Id 52 builds ReactivateTrialViewModel. TrialStore wraps the store from
            // AppComponentImpl.trialAccessStore(component.appComponent), a different accessor from
            // the ViewModelComponentImpl.trialAccessStore used by id 25.
            52 -> {
                val analyticsDispatcher = component.appComponent.analyticsDispatcherProvider.get() as AnalyticsDispatcher
                val analytics = ReactivateTrialAnalytics(analyticsDispatcher)
                val cacheStore = CacheStore()
                val subscriptionRepository = app.subscriptionRepositoryProvider.get() as SubscriptionRepository
                val accountSource = app.firebaseAccountSource()
                val appStartStore = AppComponentImpl.trialAccessStore(component.appComponent)
                val trialStore = TrialStore(appStartStore)
                ReactivateTrialViewModel(analytics, cacheStore, subscriptionRepository, accountSource, trialStore)
            }
            // Id 53 builds ResendEmailViewModel, calling component.emailLinkStore() twice. One
            // result goes into SignInWithEmailLinkUseCase with the account source, and the other
            // goes straight to the view model as its third argument.
            53 -> {
                val analyticsDispatcher = component.appComponent.analyticsDispatcherProvider.get() as AnalyticsDispatcher
                val analytics = ResendEmailAnalytics(analyticsDispatcher)
                val accountSource = component.appComponent.firebaseAccountSource()
                val emailLinkStore = component.emailLinkStore()
                val requestSignInLink = SignInWithEmailLinkUseCase(accountSource, emailLinkStore)
                val viewModelEmailLinkStore = component.emailLinkStore()
                ResendEmailViewModel(analytics, requestSignInLink, viewModelEmailLinkStore)
            }
            // Id 54 builds RetainOfferScreenViewModel with eight arguments, starting from
            // RetainOfferArgs made from the subscription_type saved state entry.
            54 -> {
                val savedStateHandle = component.savedStateHandle
                // subscription_type is read as a nullable String with no checkNotNull, so an
                // absent key passes null to SharedCompanion.fromValue, and that method decides how
                // null maps.
                val subscriptionTypeValue = savedStateHandle.get<String>("subscription_type")
                val subscriptionType = SharedCompanion.fromValue(subscriptionTypeValue)
                val args = RetainOfferArgs(subscriptionType)
                val appComponent = component.appComponent
                val analyticsDispatcher = appComponent.analyticsDispatcherProvider.get() as AnalyticsDispatcher
                val analytics = RetainOfferAnalytics(analyticsDispatcher)
                val subscriptionRepository = app.subscriptionRepositoryProvider.get() as SubscriptionRepository
                val accountSource = app.firebaseAccountSource()
                val firestoreDataSource = component.firestoreDataSource()
                val subscriptionFlowProvider = ViewModelComponentImpl.subscriptionFlowProvider(component)
                val sourceRepository = appComponent.subscriptionRepositoryProvider.get() as SubscriptionRepository
                // SubscriptionSource wraps a subscription repository taken from
                // component.appComponent. It is separate from the one read from app above, which
                // is passed third.
                val subscriptionSource = SubscriptionSource(sourceRepository)
                val cacheStore = FinePrintCacheStore()
                // The retain offer state mapper is built on PaymentFinePrintFactory over its own
                // new fine-print CacheStore, the aliased class also used under id 47.
                val finePrintFactory = PaymentFinePrintFactory(cacheStore)
                val stateMapper = RetainOfferStateMapper(finePrintFactory)
                RetainOfferScreenViewModel(
                    args,
                    analytics,
                    subscriptionRepository,
                    accountSource,
                    firestoreDataSource,
                    subscriptionFlowProvider,
                    subscriptionSource,
                    stateMapper,
                )
            }
            // Id 55 builds RetainOfferViewModel from three inputs: a new CacheStore, the
            // subscriptionFlowProvider accessor shared with ids 36 and 54, and
            // RetainOfferSettingsAnalytics.
            55 -> {
                val storageDependency = CacheStore()
                val subscriptionFlowProvider = ViewModelComponentImpl.subscriptionFlowProvider(component)
                val analyticsDispatcher = component.appComponent.analyticsDispatcherProvider.get() as AnalyticsDispatcher
                val analytics = RetainOfferSettingsAnalytics(analyticsDispatcher)
                RetainOfferViewModel(storageDependency, subscriptionFlowProvider, analytics)
            }
            // Id 56 builds ScheduleReminderViewModel. component.scheduleReminderArgs() is called
            // twice, once for the view model and once for ScheduleReminderAnalytics. A new
            // ScheduleReminderStateHandler from the statehandling package fills the second slot.
            56 -> {
                val args = component.scheduleReminderArgs()
                val cacheStore = statehandling.ScheduleReminderStateHandler()
                // Two ReminderManager values are fetched. The one from app goes to the view model,
                // and the one from component.appComponent goes into the activity tab use case.
                val reminderManager = app.reminderManagerProvider.get() as ReminderManager
                val appComponent = component.appComponent
                val tabReminderManager = appComponent.reminderManagerProvider.get() as ReminderManager
                val context = appComponent.applicationContextModule.context
                NullChecks.requireProvided(context)
                val dataStoreHolder = SessionsCompletedStore2(context.defaultDataStore)
                // The local reminderActivityTab holds a RemoveActivityTabVisitedUseCase over a new
                // SessionsCompletedStore2. The local removeActivityTabVisited holds the
                // ReminderActivityTabUseCase built on it, and only that outer use case reaches the
                // view model.
                val reminderActivityTab = RemoveActivityTabVisitedUseCase(dataStoreHolder)
                val removeActivityTabVisited = ReminderActivityTabUseCase(tabReminderManager, reminderActivityTab)
                val applicationScope = app.applicationScopeProvider.get() as ApplicationScope
                val analyticsDispatcher = appComponent.analyticsDispatcherProvider.get() as AnalyticsDispatcher
                val analyticsArgs = component.scheduleReminderArgs()
                val analytics = ScheduleReminderAnalytics(analyticsDispatcher, analyticsArgs)
                ScheduleReminderViewModel(args, cacheStore, reminderManager, removeActivityTabVisited, applicationScope, analytics)
            }
            // Id 57 builds ScienceViewModel. ScienceStateMapper is created here from the
            // shareTestLinks accessor and AppBuildConfig, and id 61 uses the same accessor for its
            // links mapper.
            57 -> {
                val analyticsDispatcher = component.appComponent.analyticsDispatcherProvider.get() as AnalyticsDispatcher
                val analytics = ScienceAnalytics(analyticsDispatcher)
                val appComponent = component.appComponent
                val shareTestLinks = AppComponentImpl.shareTestLinks(appComponent)
                val appBuildConfig = appComponent.appBuildConfigProvider.get() as AppBuildConfig
                val stateMapper = ScienceStateMapper(shareTestLinks, appBuildConfig)
                val sessionRepository = app.sessionRepositoryProvider.get() as SessionRepository
                ScienceViewModel(analytics, stateMapper, sessionRepository)
            }
            // Id 58 builds SelectGoalViewModel. Its state mapper is assembled here from
            // GoalUiMappers, which bundles name, icon, social proof and gradient mappers.
            // selectGoalDestination() is called three times: for the view model, the mapper and
            // the analytics.
            58 -> {
                val applicationScope = app.applicationScopeProvider.get() as ApplicationScope
                val destination = component.selectGoalDestination()
                val mapperDestination = component.selectGoalDestination()
                val titleMapper = GoalTitleMapper()
                val nameMapper = GoalNameMapper(titleMapper)
                // PracticeIconMapper is used without parentheses, so this is a reference to an
                // object or companion object, not a new instance.
                val practiceIconMapper = PracticeIconMapper
                val iconMapper = GoalIconMapper(practiceIconMapper)
                val socialProofMapper = GoalSocialProofMapper()
                val gradientMapper = GoalGradientMapper()
                val uiMappers = GoalUiMappers(nameMapper, iconMapper, socialProofMapper, gradientMapper)
                val stateMapper = SelectGoalStateMapper(mapperDestination, uiMappers)
                // Both repositories are passed. The OnboardingRepository from
                // onboardingRepositoryProvider goes fourth, and the GoalsRepository from
                // goalsRepositoryProvider goes fifth.
                val goalsRepository = app.onboardingRepositoryProvider.get() as OnboardingRepository
                val onboardingRepository = app.goalsRepositoryProvider.get() as GoalsRepository
                val useCaseWrapper = component.useCaseWrapper()
                val analyticsDestination = component.selectGoalDestination()
                val analyticsDispatcher = component.appComponent.analyticsDispatcherProvider.get() as AnalyticsDispatcher
                val analytics = SelectGoalAnalytics(analyticsDestination, analyticsDispatcher)
                SelectGoalViewModel(
                    applicationScope,
                    destination,
                    stateMapper,
                    goalsRepository,
                    onboardingRepository,
                    useCaseWrapper,
                    analytics,
                )
            }
            // Id 59 builds SendGiftViewModel. GiftLinkBuilder is constructed here from the
            // application context and the account source, then paired with SendGiftAnalytics.
            59 -> {
                val appComponent = component.appComponent
                val context = appComponent.applicationContextModule.context
                NullChecks.requireProvided(context)
                val accountSource = appComponent.firebaseAccountSource()
                val giftLinkBuilder = GiftLinkBuilder(context, accountSource)
                val analyticsDispatcher = component.appComponent.analyticsDispatcherProvider.get() as AnalyticsDispatcher
                val analytics = SendGiftAnalytics(analyticsDispatcher)
                SendGiftViewModel(giftLinkBuilder, analytics)
            }
            // Id 60 builds SettingsViewModel. SettingsStateBuilder combines AppBuildConfig and an
            // account source. The fourth argument is the logoutUseCase taken from
            // SharedParts.of(component.appComponent), held in a local named progressFlow.
            60 -> {
                val analyticsDispatcher = component.appComponent.analyticsDispatcherProvider.get() as AnalyticsDispatcher
                val analytics = SettingsAnalytics(analyticsDispatcher)
                val accountSource = app.firebaseAccountSource()
                val appComponent = component.appComponent
                val appBuildConfig = appComponent.appBuildConfigProvider.get() as AppBuildConfig
                val builderAccountSource = appComponent.firebaseAccountSource()
                val stateBuilder = SettingsStateBuilder(appBuildConfig, builderAccountSource)
                val progressFlow = SharedParts.of(component.appComponent).logoutUseCase
                SettingsViewModel(analytics, accountSource, stateBuilder, progressFlow)
            }
            61 -> {
                val savedStateHandle = component.savedStateHandle
                val score = (checkNotNull(savedStateHandle.get<Any>("score")) as String).toDouble()
                val args = ShareHypnoTestResultArgs(score)
                val appComponent = component.appComponent
                val shareTestLinks = AppComponentImpl.shareTestLinks(appComponent)
                val linksMapper = ShareTestLinksMapper(shareTestLinks)
                val analyticsDispatcher = appComponent.analyticsDispatcherProvider.get() as AnalyticsDispatcher
                val analytics = ShareTestResultAnalytics(analyticsDispatcher)
                MireDorTestResultViewModel(args, linksMapper, analytics)
            }
            // Id 62 builds ShareSessionStatsViewModel from three required numeric entries. Each
            // must be present and some Number, and toLong() then converts it. An Int 12 becomes
            // 12L, and a Double 3.9 becomes 3, truncated toward zero.
            62 -> {
                val savedStateHandle = component.savedStateHandle
                val totalCompletedSessions =
                    (checkNotNull(savedStateHandle.get<Any>("totalCompletedSessions")) as Number).toLong()
                val totalSelfHypnosisDays =
                    (checkNotNull(savedStateHandle.get<Any>("totalSelfHypnosisDays")) as Number).toLong()
                val totalSelfHypnosisSeconds =
                    (checkNotNull(savedStateHandle.get<Any>("totalSelfHypnosisSeconds")) as Number).toLong()
                // The three totals go into SessionStatistics in the order sessions, days, seconds,
                // and that object is wrapped in ShareSessionStatsArgs for the state mapper.
                val statistics = SessionStatistics(totalCompletedSessions, totalSelfHypnosisDays, totalSelfHypnosisSeconds)
                val args = ShareSessionStatsArgs(statistics)
                val statsMapper = SessionStatsMapper()
                val appComponent = component.appComponent
                val appBuildConfig = appComponent.appBuildConfigProvider.get() as AppBuildConfig
                val stateMapper = ShareSessionStatsStateMapper(args, statsMapper, appBuildConfig)
                val analyticsDispatcher = appComponent.analyticsDispatcherProvider.get() as AnalyticsDispatcher
                val analytics = ShareSessionAnalytics(analyticsDispatcher)
                val context = appComponent.applicationContextModule.context
                NullChecks.requireProvided(context)
                val environmentBuildConfig = appComponent.appBuildConfigProvider.get() as AppBuildConfig
                // AppEnvironment is built from the context and a second AppBuildConfig read, and
                // the view model receives it alongside the mapper and analytics.
                val appEnvironment = AppEnvironment(context, environmentBuildConfig)
                ShareSessionStatsViewModel(stateMapper, analytics, appEnvironment)
            }
            // Id 63 builds SimpleAudioPlayerViewModel; goalId is required and must be a String.
            // The branch builds a new PlayerController as id 26 does, plus a media item mapper. It
            // also builds IntroToHypnosisCompletedUseCase from the application scope,
            // evvoFenRepository, the progress flow and the analytics dispatcher.
            63 -> {
                val analyticsDispatcher = component.appComponent.analyticsDispatcherProvider.get() as AnalyticsDispatcher
                val analytics = SimpleAudioPlayerAnalytics(analyticsDispatcher)
                val savedStateHandle = component.savedStateHandle
                val goalId = checkNotNull(savedStateHandle.get<Any>("goalId")) as String
                val args = SimpleAudioPlayerArgs(goalId)
                val appComponent = component.appComponent
                val appBuildConfig = appComponent.appBuildConfigProvider.get() as AppBuildConfig
                val stateMapper = SimpleAudioPlayerStateMapper(appBuildConfig)
                val defaultScheduler = DispatcherRegistry.defaultScheduler
                val mainDispatcher = MainDispatcherHolder.dispatcher
                NullChecks.requireProvided(mainDispatcher)
                val audioDataSourceFactory = appComponent.audioDataSourceFactoryProvider.get() as AudioDataSourceFactory
                val playerController = PlayerController(mainDispatcher, audioDataSourceFactory)
                val context = appComponent.applicationContextModule.context
                NullChecks.requireProvided(context)
                val mediaMapper = MapSimpleAudioPlayerDestinationToMediaItem()
                val applicationScope = appComponent.applicationScopeProvider.get() as ApplicationScope
                val evvoFenRepository = appComponent.evvoFenRepository()
                val progressFlow = appComponent.evvoFenProgressFlow()
                val guideMessaging =
                    IntroToHypnosisCompletedUseCase(applicationScope, evvoFenRepository, progressFlow, analyticsDispatcher)
                SimpleAudioPlayerViewModel(analytics, args, stateMapper, playerController, mediaMapper, guideMessaging)
            }
            // Id 64 builds StartInstructionsViewModel and passes the SavedStateHandle itself, so
            // this branch reads no navigation keys on the view model's behalf.
            64 -> {
                val analyticsDispatcher = component.appComponent.analyticsDispatcherProvider.get() as AnalyticsDispatcher
                val analytics = StartInstructionsAnalytics(analyticsDispatcher)
                val interactor = ViewModelComponentImpl.exerciseInteractor(component)
                val cacheStore = CacheStore()
                val savedStateHandle = component.savedStateHandle
                StartInstructionsViewModel(analytics, savedStateHandle, interactor, cacheStore)
            }
            // Id 65 builds SurveyViewModel, calling component.surveyArgs() three times: for the
            // analytics, the view model and SurveyStateMapper. Two SurveyAnswersRepository values
            // are fetched. One is passed directly, and the other goes inside SurveyAnswerSaver
            // with its own analytics dispatcher.
            65 -> {
                val analyticsDispatcher = component.appComponent.analyticsDispatcherProvider.get() as AnalyticsDispatcher
                val analyticsArgs = component.surveyArgs()
                val analytics = SurveyAnalytics(analyticsDispatcher, analyticsArgs)
                val args = component.surveyArgs()
                val mapperArgs = component.surveyArgs()
                val stateMapper = SurveyStateMapper(mapperArgs)
                val appComponent = component.appComponent
                val answersRepository = appComponent.surveyAnswersRepositoryProvider.get() as SurveyAnswersRepository
                val answersDependency = answersRepository
                val saverRepository = appComponent.surveyAnswersRepositoryProvider.get() as SurveyAnswersRepository
                val saverDispatcher = appComponent.analyticsDispatcherProvider.get() as AnalyticsDispatcher
                val answerSaver = SurveyAnswerSaver(saverRepository, saverDispatcher)
                SurveyViewModel(analytics, args, stateMapper, answersDependency, answerSaver)
            }
            // Id 66 builds TipsViewModel. The mapper chain is TipsStateMapper over
            // EvvoFenStepsMapper over the content provider. CompleteGuideTipUseCase from the
            // tipcompletion package is assembled from a progress flow, the application scope, a
            // dispatcher and evvoFenRepository.
            66 -> {
                val analyticsDispatcher = component.appComponent.analyticsDispatcherProvider.get() as AnalyticsDispatcher
                val analytics = TipsAnalytics(analyticsDispatcher)
                // evvoFenContentProvider() takes no component argument, unlike most
                // ViewModelComponentImpl accessors.
                val contentProvider = ViewModelComponentImpl.evvoFenContentProvider()
                val stepsMapper = EvvoFenStepsMapper(contentProvider)
                val stateMapper = TipsStateMapper(stepsMapper)
                val progressFlow = app.evvoFenProgressFlow()
                val appComponent = component.appComponent
                val tipsProgressFlow = appComponent.evvoFenProgressFlow()
                val applicationScope = appComponent.applicationScopeProvider.get() as ApplicationScope
                val tipsDispatcher = appComponent.analyticsDispatcherProvider.get() as AnalyticsDispatcher
                val evvoFenRepository = appComponent.evvoFenRepository()
                val tipsDependency = tipcompletion.CompleteGuideTipUseCase(
                    tipsProgressFlow,
                    applicationScope,
                    tipsDispatcher,
                    evvoFenRepository,
                )
                // The view model gets the app's progress flow directly, while the tip completion
                // use case holds the flow read through component.appComponent.
                TipsViewModel(analytics, stateMapper, progressFlow, tipsDependency)
            }
            // Id 67 builds ToolkitViewModel, with its exercises coming from the toolkitExercises
            // accessor. ToolkitStateMapper wraps ExerciseCardMapper, which combines a small
            // description mapper, a duration mapper and the list background mapper.
            67 -> {
                val useCaseWrapper = component.useCaseWrapper()
                val appComponent = component.appComponent
                val goalExerciseRepository = appComponent.goalExerciseRepositoryProvider.get() as GoalExerciseRepository
                val onboardingRepository = appComponent.onboardingRepositoryProvider.get() as OnboardingRepository
                val firestoreDataSource = ViewModelComponentImpl.toolkitExercises(component)
                val analyticsDispatcher = appComponent.analyticsDispatcherProvider.get() as AnalyticsDispatcher
                val analytics = ToolkitAnalytics(analyticsDispatcher)
                // PracticeDescriptionMapper is referenced as an object, while
                // MomentDescriptionMapper is constructed, and SmallDescriptionMapper takes both.
                val practiceDescriptionMapper = PracticeDescriptionMapper
                val momentDescriptionMapper = MomentDescriptionMapper()
                val smallDescriptionMapper = SmallDescriptionMapper(practiceDescriptionMapper, momentDescriptionMapper)
                // Both listBgResourceMapper() and durationMapper() are called without a component.
                // Id 49 uses the AppComponentImpl version of listBgResourceMapper, while this
                // branch uses the ViewModelComponentImpl one.
                val listBgResourceMapper = ViewModelComponentImpl.listBgResourceMapper()
                val durationMapper = AppComponentImpl.durationMapper()
                val cardMapper = ExerciseCardMapper(smallDescriptionMapper, durationMapper, listBgResourceMapper)
                val stateMapper = ToolkitStateMapper(cardMapper)
                ToolkitViewModel(useCaseWrapper, firestoreDataSource, analytics, stateMapper)
            }
            // Id 68 builds VerifyEmailViewModel. It assembles SignInWithEmailLinkUseCase as ids 14
            // and 53 do, from an account source and the component's email link store, and adds a
            // VerifyEmailStateFactory over AppBuildConfig.
            68 -> {
                val analyticsDispatcher = component.appComponent.analyticsDispatcherProvider.get() as AnalyticsDispatcher
                val analytics = VerifyEmailAnalytics(analyticsDispatcher)
                val appComponent = component.appComponent
                val accountSource = appComponent.firebaseAccountSource()
                val emailLinkStore = component.emailLinkStore()
                val requestSignInLink = SignInWithEmailLinkUseCase(accountSource, emailLinkStore)
                val appBuildConfig = appComponent.appBuildConfigProvider.get() as AppBuildConfig
                val stateFactory = VerifyEmailStateFactory(appBuildConfig)
                VerifyEmailViewModel(analytics, requestSignInLink, stateFactory)
            }
            // Id 69 builds WhatsNewViewModel. The repository read through component.appComponent
            // goes into WhatsNewStateMapper, while the one read from app goes to the view model
            // directly.
            69 -> {
                val whatsNewRepository = component.appComponent.whatsNewRepositoryProvider.get() as WhatsNewRepository
                val stateMapper = WhatsNewStateMapper(whatsNewRepository)
                val appWhatsNewRepository = app.whatsNewRepositoryProvider.get() as WhatsNewRepository
                val analyticsDispatcher = component.appComponent.analyticsDispatcherProvider.get() as AnalyticsDispatcher
                val analytics = WhatsNewAnalytics(analyticsDispatcher)
                WhatsNewViewModel(stateMapper, appWhatsNewRepository, analytics)
            }
            else -> throw AssertionError(id)
        }
    }
}
