/*
 * Serves as the per-request view-model component. It keeps the application component, the retained
 * graph, an id provider and the request's SavedStateHandle, and it has one Provider field per view
 * model. The fields differ only in the integer each passes to ViewModelSwitchProvider. The
 * providers are keyed by fully qualified class name, and getHiltViewModelMap turns those names
 * into classes at call time, dropping any name whose class cannot be loaded. The companion's
 * helpers build new mappers, analytics handlers and navigation destinations on every call. The
 * helpers that read route arguments go through the string, bool and double readers over
 * savedStateHandle, so the handle must already hold the route's values when a view model is built.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import app.analytics.events.AnalyticsDispatcher
import graph.RetainedGraph
import ids.IdProvider
import javax.inject.Provider
import app.viewmodel.FactoriesEntryPoint
import dagger.hilt.internal.GeneratedComponent
import androidx.lifecycle.ViewModel
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import analytics.bridge2.AnalyticsCallbackHandler
import analytics.handlers.AnalyticsEventPairHandler
import app.analytics.AnalyticsListener
import app.goals.mapping.SelectionGoalToUiMapper
import app.login.variant.LoginVariantAnalytics
import app.zalvitec.ZalviTecActionHandler
import catalog.AppearanceModeMapper
import exercise.analytics.ExerciseAnalyticsHandler
import goal.reason.ChangeGoalReasonMapper
import notificationsanalytics.NotificationsSettingsAnalytics
import onboardinganalytics.OnboardingAnalyticsHandler
import reasonanalytics.GoalChangeAnalyticsObserver
import resultanalytics.GarsaRaResultAnalyticsHandler
import surveyanalytics.DeleteAccountSurveyAnalyticsHandler
import uievents.OnboardingWelcomeStateHandler
import viewtracking.ViewActionAnalyticsTracker
import app.alarms.sync.SessionsCompletedStore2
import app.alarms.sync.EvvoFenPreferencesKt
import app.evvofen.EvvoFenContentMapper
import app.evvofen.EvvoFenContentProvider
import app.evvofen.EvvoFenViewMapper
import app.evvofen.ExerciseContentMapper
import app.events3.IntroGuideMapper
import app.flows.FinishEvvoFenUseCase
import app.guide.nav.EvvoFenDetailsDestination
import app.practice.mapping.PracticeDescriptionMapper
import app.practice.mapping.PracticeDurationMapper
import app.practice.mapping.PracticeIconResMapper
import app.presentation.mapper.DurationMapper
import app.presentation.mapper.ListBgResourceMapper
import app.presentation.mapper.SmallDescriptionMapper
import app.tips.BetterSleepTips
import app.tips.ControlAnyHabitTips
import app.tips.EatIntuitivelyTips
import app.tips.ExerciseStrongerTips
import app.tips.ImproveFocusTips
import app.tips.ManagePainTips
import app.tips.QuitAlcoholTips
import app.tips.QuitAnyHabitTips
import app.tips.QuitSmokingTips
import app.tips.QuitVapingTips
import app.tips.ReduceStressTips
import app.ui.home.ExerciseChallengeDetailsMapperHolder
import analytics4.AnalyticsActionHandler
import analytics5.EvvoFenMapperHolder
import evvofen.state.MotivationStateMapper
import program.topics.CravingsTopic
import program.topics.EatWellTopic
import program.topics.FocusTopic
import program.topics.QuitSmokingTopic
import program.topics.QuitVapingTopic
import program.topics.SleepTopic
import program.topics.StressTopic
import torrinia.TorriNiaObserver
import ui.analytics.destinationdetail.DestinationDetailEffectHandler
import ui.mapping.IconMapper
import ui.mapping.MomentDescriptionMapper
import ui.mapping.MomentDurationMapper
import app.alarms.sync.AppStartStore
import app.destinations.GarsaRaResultDestination
import app.destinations.MellaLioDestination
import app.garsara.state.DestinationConfig
import app.mellalio.MellaLioHolder
import app.navigation6.LoginClaimGiftDestination
import brinofen.GoalStateAnalyticsTracker
import checkemail.NavigationRequest
import hypno.destinations.ArmInstructionsDestination
import hypno.destinations.EyeInstructionsDestination
import navigation.NavDestination

/**
 * The view-model component: one per view model that hiltViewModel() asks for, holding that
 * request's [savedStateHandle] (the route's arguments). Each provider builds its view model through
 * [ViewModelSwitchProvider] with the id that ViewModelSwitchProvider gives it; the companion's
 * functions build the parts that a view model gets new each time.
 */
class ViewModelComponentImpl(
    @JvmField val appComponent: ApplicationComponentImpl,
    @JvmField val retainedComponent: RetainedGraph,
    @JvmField val ids: IdProvider,
    @JvmField val savedStateHandle: SavedStateHandle,
) : FactoriesEntryPoint, GeneratedComponent, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Each field hands ViewModelSwitchProvider this component and a fixed integer, and that
     * integer alone decides what the provider yields. The integers run from 0 to 69 with 31 left
     * out here, because videoPlayerProvider uses 31, so a new entry needs a number no other field
     * uses.
     */
    @JvmField val activityViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 0)
    @JvmField val appearanceSettingsScreenViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 1)
    @JvmField val armInstructionsViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 2)
    @JvmField val mellaLioViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 3)
    @JvmField val changeGoalDisclaimerViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 4)
    @JvmField val changeGoalEntryPointViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 5)
    @JvmField val changeGoalReasonViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 6)
    @JvmField val checkEmailViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 7)
    @JvmField val claimGiftViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 8)
    @JvmField val congratsViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 9)
    @JvmField val creditViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 10)
    @JvmField val debugExercisesViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 11)
    @JvmField val debugMenuViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 12)
    @JvmField val deleteAccountDisclaimerViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 13)
    @JvmField val deleteAccountReauthenticateViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 14)
    @JvmField val deleteAccountSurveyViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 15)
    @JvmField val detailsViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 16)
    @JvmField val endViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 17)
    @JvmField val exerciseDetailViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 18)
    @JvmField val exerciseSectionViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 19)
    /**
     * This field and the next both serve a class called ExerciseSelectionViewModel, from two
     * different packages, so only the full names in providersByName tell them apart.
     */
    @JvmField val momentsExerciseSelectionViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 20)
    @JvmField val talviZoSelectionViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 21)
    @JvmField val eyeInstructionsViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 22)
    @JvmField val favoritesViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 23)
    @JvmField val guideInProgressWarningViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 24)
    @JvmField val homeViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 25)
    @JvmField val garsaRaOutroViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 26)
    @JvmField val garsaRaResultViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 27)
    @JvmField val introGuideMemberHomeViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 28)
    @JvmField val introGuideNonMemberHomeViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 29)
    @JvmField val lanraRexViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 30)
    /**
     * The integers jump from 30 to 32 here, because 31 belongs to the video player built in
     * videoPlayerProvider.
     */
    @JvmField val loginClaimGiftViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 32)
    @JvmField val loginVariantViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 33)
    @JvmField val loginViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 34)
    @JvmField val mainViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 35)
    @JvmField val membershipViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 36)
    @JvmField val motivationViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 37)
    @JvmField val notificationPermissionsPromptViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 38)
    @JvmField val notificationsSettingsViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 39)
    @JvmField val onboardingEndViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 40)
    @JvmField val onboardingGoalSurveyViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 41)
    @JvmField val onboardingShareTestViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 42)
    @JvmField val onboardingSurveyViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 43)
    @JvmField val onboardingWelcomeViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 44)
    @JvmField val optionsViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 45)
    @JvmField val paymentsGiftViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 46)
    @JvmField val paymentsScaffoldViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 47)
    @JvmField val playerEntryPointViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 48)
    @JvmField val garneTorViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 49)
    @JvmField val playerViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 50)
    @JvmField val questionViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 51)
    @JvmField val reactivateTrialViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 52)
    @JvmField val resendEmailViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 53)
    @JvmField val retainOfferScreenViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 54)
    @JvmField val retainOfferViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 55)
    @JvmField val scheduleReminderViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 56)
    @JvmField val scienceViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 57)
    @JvmField val selectGoalViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 58)
    @JvmField val sendGiftViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 59)
    @JvmField val settingsViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 60)
    @JvmField val mireDorTestResultViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 61)
    @JvmField val shareSessionStatsViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 62)
    @JvmField val simpleAudioPlayerViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 63)
    @JvmField val startInstructionsViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 64)
    @JvmField val surveyViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 65)
    @JvmField val tipsViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 66)
    @JvmField val toolkitViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 67)
    @JvmField val verifyEmailViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 68)
    /**
     * A new provider must also get an entry in providersByName, because getHiltViewModelMap only
     * offers providers listed in that map.
     */
    @JvmField val whatsNewViewModelProvider: Provider<Any> = ViewModelSwitchProvider(appComponent, this, 69)

    /** The view-model providers by class name (the names ViewModelFactory's map uses). */
    val providersByName: Map<String, Provider<Any>> by lazy {
        // The lazy map is built once per component, on first read. Its keys must be the classes'
        // exact binary names: getHiltViewModelMap calls Class.forName on each key on every call,
        // and it silently drops a key whose class is missing. If a key appeared twice, mapOf would
        // keep only the later provider. Each wrapped provider casts its result to ViewModel, so a
        // provider that yields anything else fails with ClassCastException only when get() is
        // called.
        mapOf(
            "com.zalvara.reverihealth.feature.activity.presentation.viewmodel.ActivityViewModel" to activityViewModelProvider,
            "com.zalvara.reverihealth.feature.settings.presentation.appearance.viewmodel.AppearanceSettingsScreenViewModel" to appearanceSettingsScreenViewModelProvider,
            "com.zalvara.feature.sollevik.presentation.arm.viewmodel.ArmInstructionsViewModel" to armInstructionsViewModelProvider,
            "com.zalvara.reverihealth.feature.garsara.presentation.style.viewmodel.MellaLioViewModel" to mellaLioViewModelProvider,
            "com.zalvara.reverihealth.feature.goal.presentation.change.disclaimer.viewmodel.ChangeGoalDisclaimerViewModel" to changeGoalDisclaimerViewModelProvider,
            "com.zalvara.reverihealth.feature.goal.presentation.change.entry.viewmodel.ChangeGoalEntryPointViewModel" to changeGoalEntryPointViewModelProvider,
            "com.zalvara.reverihealth.feature.goal.presentation.change.reason.viewmodel.ChangeGoalReasonViewModel" to changeGoalReasonViewModelProvider,
            "com.zalvara.reverihealth.feature.login.presentation.email.check.viewmodel.CheckEmailViewModel" to checkEmailViewModelProvider,
            "com.zalvara.reverihealth.feature.gift.presentation.claim.viewmodel.ClaimGiftViewModel" to claimGiftViewModelProvider,
            "com.zalvara.reverihealth.feature.congrats.presentation.viewmodel.CongratsViewModel" to congratsViewModelProvider,
            "com.zalvara.reverihealth.feature.credit.presentation.viewmodel.CreditViewModel" to creditViewModelProvider,
            "com.zalvara.reverihealth.feature.debugmenu.presentation.exercises.viewmodel.DebugExercisesViewModel" to debugExercisesViewModelProvider,
            "com.zalvara.reverihealth.feature.debugmenu.presentation.home.viewmodel.DebugMenuViewModel" to debugMenuViewModelProvider,
            "com.zalvara.reverihealth.feature.settings.presentation.account.delete.disclaimer.viewmodel.DeleteAccountDisclaimerViewModel" to deleteAccountDisclaimerViewModelProvider,
            "com.zalvara.reverihealth.feature.settings.presentation.account.delete.reauthenticate.viewmodel.DeleteAccountReauthenticateViewModel" to deleteAccountReauthenticateViewModelProvider,
            "com.zalvara.reverihealth.feature.settings.presentation.account.delete.survey.viewmodel.DeleteAccountSurveyViewModel" to deleteAccountSurveyViewModelProvider,
            "com.zalvara.reverihealth.feature.evvofen.presentation.details.viewmodel.DetailsViewModel" to detailsViewModelProvider,
            "com.zalvara.reverihealth.feature.player.presentation.end.viewmodel.EndViewModel" to endViewModelProvider,
            "com.zalvara.reverihealth.feature.exercise.presentation.detail.viewmodel.ExerciseDetailViewModel" to exerciseDetailViewModelProvider,
            "com.zalvara.reverihealth.feature.exercise.presentation.list.viewmodel.ExerciseSectionViewModel" to exerciseSectionViewModelProvider,
            "com.zalvara.reverihealth.feature.exercise.presentation.moments.viewmodel.ExerciseSelectionViewModel" to momentsExerciseSelectionViewModelProvider,
            "com.zalvara.reverihealth.feature.evvofen.presentation.exercises.viewmodel.ExerciseSelectionViewModel" to talviZoSelectionViewModelProvider,
            "com.zalvara.feature.sollevik.presentation.eye.viewmodel.EyeInstructionsViewModel" to eyeInstructionsViewModelProvider,
            "com.zalvara.reverihealth.feature.favorites.presentation.viewmodel.FavoritesViewModel" to favoritesViewModelProvider,
            "com.zalvara.reverihealth.feature.goal.presentation.change.guide.viewmodel.GuideInProgressWarningViewModel" to guideInProgressWarningViewModelProvider,
            "com.zalvara.reverihealth.feature.home.presentation.viewmodel.HomeViewModel" to homeViewModelProvider,
            "com.zalvara.reverihealth.feature.garsara.presentation.outro.viewmodel.GarsaRaOutroViewModel" to garsaRaOutroViewModelProvider,
            "com.zalvara.reverihealth.feature.garsara.presentation.result.viewmodel.GarsaRaResultViewModel" to garsaRaResultViewModelProvider,
            "com.zalvara.reverihealth.feature.evvofen.presentation.home.member.viewmodel.IntroGuideMemberHomeViewModel" to introGuideMemberHomeViewModelProvider,
            "com.zalvara.reverihealth.feature.evvofen.presentation.home.nonmember.viewmodel.IntroGuideNonMemberHomeViewModel" to introGuideNonMemberHomeViewModelProvider,
            "com.zalvara.reverihealth.feature.learning.video.presentation.viewmodel.LanraRexViewModel" to lanraRexViewModelProvider,
            "com.zalvara.reverihealth.feature.gift.presentation.login.viewmodel.LoginClaimGiftViewModel" to loginClaimGiftViewModelProvider,
            "com.zalvara.reverihealth.feature.login.presentation.home.ui.variant.LoginVariantViewModel" to loginVariantViewModelProvider,
            "com.zalvara.reverihealth.feature.login.presentation.home.viewmodel.LoginViewModel" to loginViewModelProvider,
            "com.zalvara.reverihealth.presentation.viewmodel.MainViewModel" to mainViewModelProvider,
            "com.zalvara.reverihealth.feature.settings.presentation.membership.viewmodel.MembershipViewModel" to membershipViewModelProvider,
            "com.zalvara.reverihealth.feature.evvofen.presentation.motivation.viewmodel.MotivationViewModel" to motivationViewModelProvider,
            "com.zalvara.reverihealth.feature.home.presentation.ui.permissions.viewmodel.NotificationPermissionsPromptViewModel" to notificationPermissionsPromptViewModelProvider,
            "com.zalvara.reverihealth.feature.settings.presentation.notifications.viewmodel.NotificationsSettingsViewModel" to notificationsSettingsViewModelProvider,
            "com.zalvara.reverihealth.feature.player.presentation.onboarding.end.viewmodel.OnboardingEndViewModel" to onboardingEndViewModelProvider,
            "com.zalvara.reverihealth.feature.onboarding.presentation.goalsurvey.viewmodel.OnboardingGoalSurveyViewModel" to onboardingGoalSurveyViewModelProvider,
            "com.zalvara.reverihealth.feature.garsara.presentation.share.onboarding.viewmodel.OnboardingShareTestViewModel" to onboardingShareTestViewModelProvider,
            "com.zalvara.reverihealth.feature.onboarding.presentation.survey.viewmodel.OnboardingSurveyViewModel" to onboardingSurveyViewModelProvider,
            "com.zalvara.reverihealth.feature.onboarding.presentation.welcome.viewmodel.OnboardingWelcomeViewModel" to onboardingWelcomeViewModelProvider,
            "com.zalvara.reverihealth.feature.player.presentation.options.viewmodel.OptionsViewModel" to optionsViewModelProvider,
            "com.zalvara.reverihealth.feature.gift.presentation.payment.viewmodel.PaymentsGiftViewModel" to paymentsGiftViewModelProvider,
            "com.zalvara.reverihealth.feature.payments.presentation.paywall.viewmodel.PaymentsScaffoldViewModel" to paymentsScaffoldViewModelProvider,
            "com.zalvara.reverihealth.feature.player.presentation.entry.viewmodel.PlayerEntryPointViewModel" to playerEntryPointViewModelProvider,
            "com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel.GarneTorViewModel" to garneTorViewModelProvider,
            "com.zalvara.reverihealth.feature.player.presentation.player.viewmodel.PlayerViewModel" to playerViewModelProvider,
            "com.zalvara.reverihealth.feature.player.presentation.question.viewmodel.QuestionViewModel" to questionViewModelProvider,
            "com.zalvara.reverihealth.feature.payments.presentation.reactivate.viewmodel.ReactivateTrialViewModel" to reactivateTrialViewModelProvider,
            "com.zalvara.reverihealth.feature.login.presentation.email.resend.viewmodel.ResendEmailViewModel" to resendEmailViewModelProvider,
            "com.zalvara.reverihealth.feature.payments.presentation.retain.viewmodel.RetainOfferScreenViewModel" to retainOfferScreenViewModelProvider,
            "com.zalvara.reverihealth.feature.settings.presentation.retainoffer.viewmodel.RetainOfferViewModel" to retainOfferViewModelProvider,
            "com.zalvara.reverihealth.feature.reminders.presentation.exercise.viewmodel.ScheduleReminderViewModel" to scheduleReminderViewModelProvider,
            "com.zalvara.reverihealth.feature.science.presentation.viewmodel.ScienceViewModel" to scienceViewModelProvider,
            "com.zalvara.reverihealth.feature.goal.presentation.select.viewmodel.SelectGoalViewModel" to selectGoalViewModelProvider,
            "com.zalvara.reverihealth.feature.gift.presentation.send.viewmodel.SendGiftViewModel" to sendGiftViewModelProvider,
            "com.zalvara.reverihealth.feature.settings.presentation.home.viewmodel.SettingsViewModel" to settingsViewModelProvider,
            "com.zalvara.reverihealth.feature.garsara.presentation.share.result.viewmodel.MireDorTestResultViewModel" to mireDorTestResultViewModelProvider,
            "com.zalvara.reverihealth.feature.stats.presentation.share.viewmodel.ShareSessionStatsViewModel" to shareSessionStatsViewModelProvider,
            "com.zalvara.reverihealth.feature.player.presentation.simpleplayer.viewmodel.SimpleAudioPlayerViewModel" to simpleAudioPlayerViewModelProvider,
            "com.zalvara.feature.sollevik.presentation.start.viewmodel.StartInstructionsViewModel" to startInstructionsViewModelProvider,
            "com.zalvara.reverihealth.feature.survey.viewmodel.SurveyViewModel" to surveyViewModelProvider,
            "com.zalvara.reverihealth.feature.evvofen.presentation.tips.viewmodel.TipsViewModel" to tipsViewModelProvider,
            "com.zalvara.reverihealth.feature.exercise.presentation.toolkit.viewmodel.ToolkitViewModel" to toolkitViewModelProvider,
            "com.zalvara.reverihealth.feature.login.presentation.email.verify.viewmodel.VerifyEmailViewModel" to verifyEmailViewModelProvider,
            "com.zalvara.reverihealth.feature.whatsnew.presentation.viewmodel.WhatsNewViewModel" to whatsNewViewModelProvider,
        )
    }

    /** Hilt's HiltViewModelFactory asks this map for the provider of the class hiltViewModel() names. */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        providersByName.entries.mapNotNull { (name, provider) ->
            viewModelClass(name)?.let { cls -> cls to Provider { provider.get() as ViewModel } }
        }.toMap()

    /** No view model of the app is built through an assisted factory. */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /** The module branch 31 (StaticProviders.provideViewModel) is handed; it holds no state. */
    @JvmField val viewModelFactoryModule: Any? = null

    /** The video player of this view model (one per request, built by branch 31): its listener and the view model share it. */
    val videoPlayerProvider: Provider<Any> by lazy {
        // Inside the lazy initializer, this is the component, so branch 31 receives this request's
        // component. The inner lazy delays building the player until the first get() on the
        // returned provider, not the first read of videoPlayerProvider. After that, every get()
        // returns that same player: two get() calls lead to one ViewModelSwitchProvider(…,
        // 31).get().
        val player by lazy { ViewModelSwitchProvider(appComponent, this, 31).get() }
        // Wraps the shared player so callers can take it through the Provider interface like every
        // other dependency here.
        Provider<Any> { player }
    }

    /** The user's current goal, as the view models observe it. */
    fun useCaseWrapper(): usecase.ObserveCurrentGoalUseCase = usecase.ObserveCurrentGoalUseCase(appComponent.goalsRepositoryProvider.get())

    /**
     * Forwards to the application component, so whether view models share one progress flow is
     * decided there, not here.
     */
    fun evvoFenProgressFlow(): app.work.EvvoFenProgressFlow = appComponent.evvoFenProgressFlow()

    /** The pending sign-in email's store. */
    fun emailLinkStore(): AppStartStore = appComponent.appStartStore

    // The route's arguments, as navigation put them in the handle (typed, or as text when undeclared).
    private fun string(key: String): String? = savedStateHandle.get<Any?>(key)?.toString()
    /**
     * toBooleanStrictOrNull accepts only the exact texts "true" and "false". A stored Boolean true
     * turns into "true" and then true, while "TRUE", "1" or a missing key all give null, which
     * callers then default or pass on.
     */
    private fun bool(key: String): Boolean? = string(key)?.toBooleanStrictOrNull()
    /**
     * A missing or unparsable value becomes 0.0, so callers cannot tell an absent score from a
     * real zero. For example, "7.5" gives 7.5, but "abc" and no key both give 0.0.
     */
    private fun double(key: String): Double = string(key)?.toDoubleOrNull() ?: 0.0

    /**
     * The companion's helpers take the component as c and keep no state. Each call builds new
     * objects, so two view models never share the mappers or handlers made here.
     */
    companion object {
        /** The view-model class under [name], or null when this build leaves it out. */
        @JvmStatic fun viewModelClass(name: String): Class<*>? =
            try { Class.forName(name) } catch (e: ClassNotFoundException) { null }

        /**
         * These extension properties are private to the companion, so only the helpers below read
         * the dispatcher and build config through them.
         */
        private val ViewModelComponentImpl.analytics: AnalyticsDispatcher get() = appComponent.analytics
        /**
         * Each read calls appBuildConfigProvider.get() again, so a helper that reads buildConfig
         * twice asks the provider twice.
         */
        private val ViewModelComponentImpl.buildConfig get() = appComponent.appBuildConfigProvider.get()

        // The intro guide's content and the exercise list mappers its screens share.
        @JvmStatic fun evvoFenContentProvider() = EvvoFenContentProvider(
            BetterSleepTips(), QuitSmokingTips(), QuitVapingTips(), ImproveFocusTips(), ReduceStressTips(), EatIntuitivelyTips(),
            ManagePainTips(), ExerciseStrongerTips(), QuitAlcoholTips(), QuitAnyHabitTips(), ControlAnyHabitTips(),
            SleepTopic(), StressTopic(), QuitSmokingTopic(), FocusTopic(), EatWellTopic(), QuitVapingTopic(), CravingsTopic(),
        )
        /**
         * PracticeDurationMapper is referenced without a constructor call, so it is an object, and
         * every DurationMapper shares the same instance; only the moment mapper is new each time.
         */
        private fun durationMapper() = DurationMapper(PracticeDurationMapper, MomentDurationMapper())
        /**
         * Works the same way as durationMapper: the practice description mapper is a shared
         * object, and the moment description mapper is new on each call.
         */
        private fun descriptionMapper() = SmallDescriptionMapper(PracticeDescriptionMapper, MomentDescriptionMapper())
        /**
         * Public so other builders can reuse it. It pairs the shared practice icon mapper with a
         * new IconMapper on each call.
         */
        @JvmStatic fun listBgResourceMapper() = ListBgResourceMapper(PracticeIconResMapper, IconMapper())

        /**
         * A missing guideId becomes an empty string instead of failing, so the details destination
         * is always built, even with no id in the route.
         */
        @JvmStatic fun guideDetailsAnalytics(c: ViewModelComponentImpl) =
            DestinationDetailEffectHandler(c.analytics, EvvoFenDetailsDestination(c.string("guideId").orEmpty()))
        /**
         * Builds a new content provider and background mapper on each call, so every details view
         * model gets its own view mapper.
         */
        @JvmStatic fun guideDetailsStateMapper(c: ViewModelComponentImpl) =
            ExerciseChallengeDetailsMapperHolder(EvvoFenViewMapper(evvoFenContentProvider(), listBgResourceMapper()))
        /**
         * Each exercise item mapper gets its own background and duration mappers, built by the
         * helpers above.
         */
        @JvmStatic fun exerciseItemMapper(c: ViewModelComponentImpl) = exercise.events.ExerciseItemMapper(listBgResourceMapper(), durationMapper())
        /**
         * Reads the top-level evvoFenStore delegate by hand, calling getValue with the application
         * context and the first entry of delegatedProperties as the property. The cast to
         * ReadOnlyProperty is unchecked, so a delegate of any other type fails only when this
         * helper runs.
         */
        @JvmStatic fun guideDataStoreHolder(c: ViewModelComponentImpl) =
            SessionsCompletedStore2(
                @Suppress("UNCHECKED_CAST")
                (EvvoFenPreferencesKt.evvoFenStore as kotlin.properties.ReadOnlyProperty<android.content.Context, androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>>)
                    .getValue(c.appComponent.applicationContextModule.context, EvvoFenPreferencesKt.delegatedProperties[0]),
            )
        /**
         * Gives the member home its own analytics tracker over the shared dispatcher.
         */
        @JvmStatic fun memberHomeAnalytics(c: ViewModelComponentImpl) = app.analytics6.AnalyticsTracker(c.analytics)
        /**
         * Builds one content provider and passes that same instance to both ExerciseContentMapper
         * and IntroGuideMapper, so the two read the same content. Separate
         * evvoFenContentProvider() calls would give each its own instance.
         */
        @JvmStatic fun introGuideMapper(c: ViewModelComponentImpl): IntroGuideMapper {
            val contentProvider = evvoFenContentProvider()
            return IntroGuideMapper(
                ExerciseContentMapper(contentProvider, descriptionMapper(), durationMapper(), listBgResourceMapper()),
                contentProvider,
            )
        }
        /**
         * The non-member home's state mapper gets its own content provider, separate from the one
         * in introGuideMapper.
         */
        @JvmStatic fun nonMemberHomeStateMapper(c: ViewModelComponentImpl) = EvvoFenMapperHolder(evvoFenContentProvider())
        /**
         * Wraps the shared analytics dispatcher in a handler for the non-member home's actions.
         */
        @JvmStatic fun nonMemberHomeAnalytics(c: ViewModelComponentImpl) = AnalyticsActionHandler(c.analytics)
        /**
         * The observer receives only the analytics dispatcher and no route arguments.
         */
        @JvmStatic fun torriNiaObserver(c: ViewModelComponentImpl) = TorriNiaObserver(c.analytics)
        /**
         * The motivation mapper reads guide content through EvvoFenContentMapper over a new
         * content provider.
         */
        @JvmStatic fun motivationStateMapper(c: ViewModelComponentImpl) = MotivationStateMapper(EvvoFenContentMapper(evvoFenContentProvider()))
        /**
         * Gets the progress flow and repository from the application component each time it is
         * called. Whether those are shared instances is decided there.
         */
        @JvmStatic fun motivationNotificationPresenter(c: ViewModelComponentImpl) =
            FinishEvvoFenUseCase(c.appComponent.evvoFenProgressFlow(), c.appComponent.evvoFenRepository(), c.analytics)

        /**
         * Builds its handler from the analytics dispatcher alone.
         */
        @JvmStatic fun permissionsPromptAnalytics(c: ViewModelComponentImpl) = app.analytics.sync.GiftAnalyticsObserver(c.analytics)
        /**
         * Maps the user's goal to the permission prompt's view data. It chains three new objects,
         * with GoalTitleMapper as the innermost one.
         */
        @JvmStatic fun permissionsPromptStateMapper(c: ViewModelComponentImpl) =
            app.notifications.events.NotificationPermissionsPromptMapperHolder(
                app.notifications.events.MapGoalToPermissionPromptViewData(app.goal.GoalTitleMapper()),
            )

        /**
         * Builds the arm destination from the route. A missing exerciseId becomes an empty string
         * and variantId stays nullable. isInteractive stays null when it is absent or not exactly
         * "true" or "false", while isInvite, isOnboarding and isGetStarted fall back to false.
         */
        @JvmStatic fun armInstructionsStateMapper(c: ViewModelComponentImpl) = app.breadcrumbs.handlers.NavigationDependencies(
            ArmInstructionsDestination(c.string("exerciseId").orEmpty(), c.string("variantId"), c.bool("isInteractive"),
                c.bool("isInvite") ?: false, c.bool("isOnboarding") ?: false, c.bool("isGetStarted") ?: false),
            c.buildConfig,
        )
        /**
         * Reads the same six arguments, with the same defaults, as armInstructionsStateMapper, but
         * builds the eye destination and a different NavigationDependencies class.
         */
        @JvmStatic fun eyeInstructionsStateMapper(c: ViewModelComponentImpl) = app.navigation2.NavigationDependencies(
            EyeInstructionsDestination(c.string("exerciseId").orEmpty(), c.string("variantId"), c.bool("isInteractive"),
                c.bool("isInvite") ?: false, c.bool("isOnboarding") ?: false, c.bool("isGetStarted") ?: false),
            c.buildConfig,
        )
        /**
         * The score comes from double, so a route without a score produces a destination with 0.0.
         */
        @JvmStatic fun mellaLioStateMapper(c: ViewModelComponentImpl) = MellaLioHolder(MellaLioDestination(c.double("score")))
        /**
         * Combines the score, read as a double, and two flags that default to false with the build
         * config. For example, score "12" with no flags gives (12.0, false, false).
         */
        @JvmStatic fun garsaRaResultStateMapper(c: ViewModelComponentImpl) = DestinationConfig(
            GarsaRaResultDestination(c.double("score"), c.bool("isInvite") ?: false, c.bool("isOnboarding") ?: false),
            c.buildConfig,
        )
        /**
         * offeringId and freeDaysCount are kept as text and become empty when missing, while
         * expireDate stays null when missing. freeDaysCount is never parsed as a number here.
         */
        @JvmStatic fun loginClaimGiftDestination(c: ViewModelComponentImpl) =
            LoginClaimGiftDestination(c.string("offeringId").orEmpty(), c.string("freeDaysCount").orEmpty(), c.string("expireDate"))
        /**
         * The check-email screen's analytics tracker wraps the shared dispatcher.
         */
        @JvmStatic fun checkEmailAnalytics(c: ViewModelComponentImpl) = GoalStateAnalyticsTracker(c.analytics)
        /**
         * The email falls back to an empty string and isDeleteAccount to false. A route with email
         * "a@b" and no flag therefore gives NavDestination("a@b", false).
         */
        @JvmStatic fun checkEmailStateMapper(c: ViewModelComponentImpl) =
            NavigationRequest(NavDestination(c.string("email").orEmpty(), c.bool("isDeleteAccount") ?: false))

        /**
         * Gives the appearance screen its own tracker over the shared dispatcher.
         */
        @JvmStatic fun appearanceAnalytics(c: ViewModelComponentImpl) = ViewActionAnalyticsTracker(c.analytics)
        /**
         * Returns the AppearanceModeMapper object itself, so every appearance view model gets the
         * same instance.
         */
        @JvmStatic fun appearanceStateMapper(c: ViewModelComponentImpl) = AppearanceModeMapper
        /**
         * A new handler over the shared dispatcher, built once per view model request.
         */
        @JvmStatic fun armInstructionsAnalytics(c: ViewModelComponentImpl) = ZalviTecActionHandler(c.analytics)
        /**
         * Like the other analytics helpers, it takes only the dispatcher from the application
         * component.
         */
        @JvmStatic fun mellaLioAnalytics(c: ViewModelComponentImpl) = AnalyticsEventPairHandler(c.analytics)
        /**
         * Builds the change-goal disclaimer's callback handler over the shared dispatcher.
         */
        @JvmStatic fun changeGoalDisclaimerAnalytics(c: ViewModelComponentImpl) = AnalyticsCallbackHandler(c.analytics)
        /**
         * The reason screen's observer reports through the shared dispatcher.
         */
        @JvmStatic fun changeGoalReasonAnalytics(c: ViewModelComponentImpl) = GoalChangeAnalyticsObserver(c.analytics)
        /**
         * Maps selected goals to UI through a new SelectionGoalToUiMapper on each call.
         */
        @JvmStatic fun changeGoalReasonMapper(c: ViewModelComponentImpl) = ChangeGoalReasonMapper(SelectionGoalToUiMapper())
        /**
         * Builds the delete-account disclaimer's handler over the shared dispatcher.
         */
        @JvmStatic fun deleteAccountDisclaimerAnalytics(c: ViewModelComponentImpl) = Ve.DeleteAccountDisclaimerAnalyticsHandler(c.analytics)
        /**
         * The survey handler receives only the dispatcher.
         */
        @JvmStatic fun deleteAccountSurveyAnalytics(c: ViewModelComponentImpl) = DeleteAccountSurveyAnalyticsHandler(c.analytics)
        /**
         * A new handler over the shared dispatcher on each call.
         */
        @JvmStatic fun eyeInstructionsAnalytics(c: ViewModelComponentImpl) = ExerciseAnalyticsHandler(c.analytics)
        /**
         * Builds the result screen's analytics handler from the dispatcher alone.
         */
        @JvmStatic fun garsaRaResultAnalyticsHandler(c: ViewModelComponentImpl) = GarsaRaResultAnalyticsHandler(c.analytics)
        /**
         * Internal, so only this module calls it. It returns a LoginVariantAnalytics built over
         * the shared dispatcher.
         */
        @JvmStatic internal fun loginVariantStateMapper(c: ViewModelComponentImpl) = LoginVariantAnalytics(c.analytics)
        /**
         * The notifications settings screen's analytics, built new on each call.
         */
        @JvmStatic fun notificationsSettingsAnalytics(c: ViewModelComponentImpl) = NotificationsSettingsAnalytics(c.analytics)
        /**
         * Builds the onboarding share screen's handler over the shared dispatcher.
         */
        @JvmStatic fun onboardingShareAnalytics(c: ViewModelComponentImpl) = OnboardingAnalyticsHandler(c.analytics)
        /**
         * The only helper here that takes featureFlagRepository from the application component
         * instead of the analytics dispatcher.
         */
        @JvmStatic fun welcomeStateMapper(c: ViewModelComponentImpl) = OnboardingWelcomeStateHandler(c.appComponent.featureFlagRepository)
        /**
         * The last helper, building the welcome screen's listener over the shared dispatcher.
         */
        @JvmStatic fun welcomeAnalytics(c: ViewModelComponentImpl) = AnalyticsListener(c.analytics)
    }
}
