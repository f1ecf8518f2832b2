package app.guide

import analytics4.AnalyticsActionHandler
import analytics5.EvvoFenMapperHolder
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.initializer
import app.alarms.sync.EvvoFenPreferencesKt
import app.alarms.sync.SessionsCompletedStore2
import app.analytics.events.AnalyticsDispatcher
import app.analytics6.AnalyticsTracker
import app.auth3.AuthRepository
import app.auth3.GoalsRepository
import app.elneto.ExerciseChallengeTipsDependencies
import app.events3.IntroGuideMapper
import app.evvofen.EvvoFenContentMapper
import app.evvofen.EvvoFenContentProvider
import app.evvofen.EvvoFenMotivationScreenFlow
import app.evvofen.EvvoFenStepsMapper
import app.evvofen.EvvoFenViewMapper
import app.evvofen.ExerciseContentMapper
import app.evvofen.GuidedExperienceRepository
import app.evvofen.firestore.EvvoFenRepository
import app.exercise2.Exercise
import app.firestore.FirestoreDataSource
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
import app.work.EvvoFenLocalDataSource
import app.work.EvvoFenProgressFlow
import com.zalvara.reverihealth.feature.evvofen.presentation.details.viewmodel.DetailsViewModel
import com.zalvara.reverihealth.feature.evvofen.presentation.exercises.viewmodel.ExerciseSelectionViewModel
import com.zalvara.reverihealth.feature.evvofen.presentation.home.member.viewmodel.IntroGuideMemberHomeViewModel
import com.zalvara.reverihealth.feature.evvofen.presentation.home.nonmember.viewmodel.IntroGuideNonMemberHomeViewModel
import com.zalvara.reverihealth.feature.evvofen.presentation.motivation.viewmodel.MotivationViewModel
import com.zalvara.reverihealth.feature.evvofen.presentation.tips.viewmodel.TipsViewModel
import evvofen.EvvoFenStateMapper
import evvofen.GuidedTaskMatcher
import evvofen.state.MotivationStateMapper
import exercise.events.ExerciseItemMapper
import getstarted.GetStartedItemsFlow
import getstarted.GuideGetStartedItemsFlow
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import program.topics.CravingsTopic
import program.topics.EatWellTopic
import program.topics.FocusTopic
import program.topics.QuitSmokingTopic
import program.topics.QuitVapingTopic
import program.topics.SleepTopic
import program.topics.StressTopic
import tipcompletion.CompleteGuideTipUseCase
import tipsanalytics.TipsAnalyticsHandler
import torrinia.TorriNiaObserver
import ui.analytics.destinationdetail.DestinationDetailEffectHandler
import ui.mapping.IconMapper
import ui.mapping.MomentDescriptionMapper
import ui.mapping.MomentDurationMapper
import usecase.ObserveCurrentGoalUseCase

/**
 * The guide's part of the app's graph: its progress (the user's guide in Firestore, over the
 * current goal), its texts, the home's get-started entry and its six view models. The app's
 * component builds one and adds [addViewModels] to its view-model factory.
 */
class GuideComponent(
    private val context: Context,
    private val appScope: CoroutineScope,
    private val analytics: AnalyticsDispatcher,
    authRepository: AuthRepository,
    goalsRepository: GoalsRepository,
    firestoreDataSource: FirestoreDataSource,
    exercises: suspend () -> Collection<Exercise>,
) {
    val observeCurrentGoalUseCase = ObserveCurrentGoalUseCase(goalsRepository)
    val guideRepository = GuidedExperienceRepository(
        authRepository,
        observeCurrentGoalUseCase,
        EvvoFenRepository(firestoreDataSource),
        EvvoFenStateMapper(GuidedTaskMatcher()),
        EvvoFenLocalDataSource.introGuides(),
    )
    val progressFlow = EvvoFenProgressFlow(guideRepository, exercises)
    val contentProvider = EvvoFenContentProvider(
        BetterSleepTips(), QuitSmokingTips(), QuitVapingTips(), ImproveFocusTips(), ReduceStressTips(), EatIntuitivelyTips(),
        ManagePainTips(), ExerciseStrongerTips(), QuitAlcoholTips(), QuitAnyHabitTips(), ControlAnyHabitTips(),
        SleepTopic(), StressTopic(), QuitSmokingTopic(), FocusTopic(), EatWellTopic(), QuitVapingTopic(), CravingsTopic(),
    )
    private val durationMapper = DurationMapper(PracticeDurationMapper, MomentDurationMapper())
    private val descriptionMapper = SmallDescriptionMapper(PracticeDescriptionMapper, MomentDescriptionMapper())
    private val listBgResourceMapper = ListBgResourceMapper(PracticeIconResMapper, IconMapper())

    /** The guide's own preferences (whether the quick tips still show). */
    @Suppress("UNCHECKED_CAST")
    private val evvoFenStore: DataStore<Preferences> by lazy {
        (EvvoFenPreferencesKt.evvoFenStore as ReadOnlyProperty<Context, DataStore<Preferences>>)
            .getValue(context.applicationContext, EvvoFenPreferencesKt.delegatedProperties[0])
    }

    /** The home's get-started list: the user's guide until it is ready to finish. */
    val getStartedItemsFlow: GetStartedItemsFlow = GuideGetStartedItemsFlow(progressFlow, contentProvider)

    /** The guide's view models; the details one reads its guide from the route's guideId. */
    fun addViewModels(builder: InitializerViewModelFactoryBuilder) = with(builder) {
        initializer {
            val guideId = checkNotNull(createSavedStateHandle().get<String>("guideId"))
            DetailsViewModel(
                DestinationDetailEffectHandler(analytics, EvvoFenDetailsDestination(guideId)),
                ExerciseChallengeDetailsMapperHolder(EvvoFenViewMapper(contentProvider, listBgResourceMapper)),
                progressFlow,
                EvvoFenMotivationScreenFlow(progressFlow),
            )
        }
        initializer {
            ExerciseSelectionViewModel(ExerciseItemMapper(listBgResourceMapper, durationMapper), SessionsCompletedStore2(evvoFenStore), progressFlow)
        }
        initializer {
            MotivationViewModel(
                TorriNiaObserver(analytics),
                MotivationStateMapper(EvvoFenContentMapper(contentProvider)),
                progressFlow,
                FinishEvvoFenUseCase(progressFlow, guideRepository, analytics),
            )
        }
        initializer {
            TipsViewModel(
                TipsAnalyticsHandler(analytics),
                ExerciseChallengeTipsDependencies(EvvoFenStepsMapper(contentProvider)),
                progressFlow,
                CompleteGuideTipUseCase(progressFlow, appScope, analytics, guideRepository),
            )
        }
        initializer {
            IntroGuideMemberHomeViewModel(
                progressFlow,
                observeCurrentGoalUseCase,
                AnalyticsTracker(analytics),
                EvvoFenMotivationScreenFlow(progressFlow),
                IntroGuideMapper(ExerciseContentMapper(contentProvider, descriptionMapper, durationMapper, listBgResourceMapper), contentProvider),
            )
        }
        initializer {
            IntroGuideNonMemberHomeViewModel(EvvoFenMapperHolder(contentProvider), AnalyticsActionHandler(analytics), progressFlow)
        }
    }
}
