/*
 * Renders QuestionContent under Robolectric with a QuestionViewModel built from playback,
 * reminder, credit and speech collaborators, and checks that an answer reaches the screen callback
 * once and is logged as ExerciseAnsweredQuestion, whether tapped or heard by the device's speech
 * recognizer. HomeTestEnv supplies the context, repositories, remote config and analytics, while
 * ReminderTestEnv supplies the app scope, alarm manager and reminder stores. A separate dispatcher
 * records every event for the assertions. The view model's analytics go to that dispatcher, while
 * the playback analytics holder uses the home env's dispatcher.
 */
package player3.question

import app.alarms.AlarmScheduler
import app.alarms.sync.AlarmIdStore
import app.alarms.sync.AlarmSyncRepository
import app.alarms.sync.AppStartStore
import app.alarms.sync.SessionsCompletedStore2
import app.analytics.ExerciseAnalyticsHandler
import android.Manifest
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsListener
import app.analytics.events.ExerciseAnsweredQuestion
import app.analytics.events.SuccessMatch
import audio.SpeechEngine
import app.auth3.ExerciseCreditRepository
import app.billing.mapping.MappingFunction
import app.config2.AppBuildConfig
import app.continuation.AudioRecorder
import app.coroutine.continuations.FirestoreCreditRepository
import app.credits.RedeemCreditUseCase
import app.exercise.model.SessionQuestion
import app.exercise.reminder.CancelTodayIxvoBexAlarmUseCase
import app.exercise.reminder.SessionReminderUpdateUseCase
import app.exercise.tracking.AnalyticsHolder
import app.exercise2.ExerciseQuestionType
import app.exercise3.ExerciseAnswerAnalyticsHandler
import app.mapping.PracticeMomentMapper
import app.mapping3.AbTestHolder
import app.mapping3.ExerciseSegmentMapper
import app.mapping3.NotificationBackgroundHolder
import app.navigation5.PlayerDestination
import app.notificationid.CacheStore
import app.notifications.NotificationBuilderFactory
import app.playback.PlayerController
import app.question.OnAnswerEvent
import app.question.QuestionAppConfig
import app.reminders.ReminderSchedulerDependencies
import app.resource.ResourceUriProvider
import app.speech.SpeechEngineSelector
import app.speech.SpeechRecognitionController
import app.speech2.LocalSpeechRecognizer
import app.speech2.RemoteSpeechRecognizer
import com.google.common.util.concurrent.Futures
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.functions.FirebaseFunctions
import com.zalvara.reverihealth.core.model.exercise.ExerciseQuestionAnswer
import com.zalvara.reverihealth.feature.player.presentation.question.viewmodel.QuestionViewModel
import flow.SpeechTokenProvider
import garsara.CompleteGarsaRaUseCase
import guide.testing.showScreen
import guide.testing.tap
import home.testing.HomeTestEnv
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.annotation.Config
import player.testing.RecordingPlayer
import testing.awaitMain
import player.testing.newDataStore
import player2.PlaybackController
import player2.QuestionScreen
import player2.SessionCompletionHandler
import reminders.NotificationIdMapper
import reminders.removal.IxvoBexAlarmRemover
import reminders.testing.ReminderTestEnv
import session.SpeechRecognizerClient
import usecase.ObserveExerciseReminderStateUseCase

/**
 * The question screen: a tapped answer, or one the device's recognizer hears, goes through the view
 * model, reaches the screen's callback once and is recorded against the question.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuestionContentTest {
    private val home = HomeTestEnv()
    private val rem = ReminderTestEnv()
    private val context = home.context
    /**
     * Every event the view model's handlers send, in arrival order, for filterIsInstance checks.
     */
    private val events = mutableListOf<AnalyticsEvent>()
    private val analytics = AnalyticsDispatcher(setOf(object : AnalyticsListener {
        override fun onEvent(event: AnalyticsEvent) { events += event }
        override fun onEventBlocked(event: AnalyticsEvent) {}
    }))
    /**
     * A numeric question with answers 1 ("A little", keyword "one") and 3 ("A lot", keyword
     * "three"); the second test shows that hearing "three" selects 3.
     */
    private val question = SessionQuestion(
        "stress-now", null, "How tense are you?", ExerciseQuestionType.Numeric,
        persistentListOf(ExerciseQuestionAnswer(1, "A little", listOf("one"), false), ExerciseQuestionAnswer(3, "A lot", listOf("three"), false)),
        8.0, 2.0, 1, false, false,
    )

    /** The view model as branch 51 builds it, with the device's recognizer as its only engine. */
    private fun viewModel(): QuestionViewModel {
        // Scope, alarms and reminder stores come from the reminder env, so every piece built below
        // shares them.
        val appScope = rem.appScope
        val remover = IxvoBexAlarmRemover(
            NotificationBuilderFactory(context, AlarmScheduler(context, appScope, rem.alarmManager, AlarmIdStore(context))),
            NotificationIdMapper(CacheStore(), CacheStore()),
        )
        // One observeState instance serves both cancelToday and the session reminder update, so
        // they read the same reminder state.
        val observeState = ObserveExerciseReminderStateUseCase(rem.reminders, home.sessionRepository)
        val cancelToday = CancelTodayIxvoBexAlarmUseCase(
            observeState, remover, ReminderSchedulerDependencies(appScope, rem.reminders, rem.exercises, rem.scheduleAlarm),
        )
        // The same Firestore credit repository fills all three credit roles of
        // ExerciseCreditRepository.
        val credits = FirestoreCreditRepository(home.firestoreDataSource)
        // PlayerController receives a RecordingPlayer in an already-completed future, so the
        // player is available at once. sessionId is set to session-1, the id the answered-question
        // event carries.
        val playback = PlaybackController(
            AbTestHolder(home.remoteConfigProvider),
            NotificationBackgroundHolder(context, PracticeMomentMapper(ResourceUriProvider(context, 0), ResourceUriProvider(context, 1))),
            ExerciseSegmentMapper(),
            PlayerController(Dispatchers.Main, Futures.immediateFuture(RecordingPlayer())),
            AnalyticsHolder(home.analytics),
            SessionCompletionHandler(
                appScope, home.sessionRepository, SessionsCompletedStore2(newDataStore()),
                SessionReminderUpdateUseCase(home.sessionRepository, observeState, cancelToday),
                CompleteGarsaRaUseCase(home.sessionRepository),
                RedeemCreditUseCase(appScope, ExerciseCreditRepository(home.authRepository, credits, credits, credits), home.analytics),
            ),
        ).apply { sessionId = "session-1" }
        val buildConfig = AppBuildConfig()
        val client = SpeechRecognizerClient(
            Dispatchers.IO, "projects/p/locations/global/recognizers/_",
            SpeechTokenProvider(FirebaseAuth.getInstance(), FirebaseFunctions.getInstance(), AlarmSyncRepository(context)),
            MappingFunction(10), MappingFunction(11), buildConfig,
        )
        // With cloudEnabled false, the second test expects SuccessMatch from LocalAndroid, the
        // on-device recognizer.
        val engine = SpeechEngineSelector(
            LocalSpeechRecognizer(context),
            RemoteSpeechRecognizer(AudioRecorder(Dispatchers.IO), client, appScope),
            AppStartStore(newDataStore()),
            ExerciseAnalyticsHandler(analytics),
            cloudEnabled = false,
        )
        // Answer analytics go to this test's dispatcher with the destination's exercise id "calm"
        // and the playback's session id, both of which appear in the expected event.
        return QuestionViewModel(
            QuestionAppConfig(buildConfig),
            ExerciseAnswerAnalyticsHandler(analytics, PlayerDestination("calm", "calm-v1", true, false, false, false), playback),
            SpeechRecognitionController(context, engine, buildConfig, ExerciseAnalyticsHandler(analytics)),
        )
    }

    @Test
    fun aTappedAnswerReachesTheViewModelAndTheCallback() {
        val vm = viewModel()
        val answered = mutableListOf<OnAnswerEvent>()
        val activity = showScreen { QuestionContent(QuestionScreen(question), { answered += it }, vm) }

        // Taps by label; the answer's value, 3, is what the callback should receive.
        tap(activity, "A lot")
        // Waits, with 10_000 as the limit, for the callback and for the view event to be cleared,
        // so the view model has finished handling the answer.
        awaitMain(10_000) { answered.isNotEmpty() && vm.stateFlow.value.viewEvent == null }

        // false marks a tapped answer; the spoken test expects true.
        assertEquals(listOf(OnAnswerEvent(3, false)), answered)
        assertEquals(null, vm.stateFlow.value.viewEvent)
        assertEquals(listOf(ExerciseAnsweredQuestion("session-1", "calm", null, null, null, "stress-now", 3, "A lot")), events.filterIsInstance<ExerciseAnsweredQuestion>())
    }

    @Test
    fun anAnswerTheDevicesRecognizerHearsIsTheSpokenAnswerAndIsRecorded() {
        // A device with a recognition service and the microphone granted: listening starts on entry.
        val service = ComponentName("speech.device", "speech.device.Recognizer")
        // Registering a service for RecognitionService.SERVICE_INTERFACE makes the platform report
        // speech recognition as available.
        shadowOf(context.packageManager).addServiceIfNotPresent(service)
        shadowOf(context.packageManager).addIntentFilterForService(service, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        shadowOf(home.context as android.app.Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val vm = viewModel()
        val answered = mutableListOf<OnAnswerEvent>()
        showScreen { QuestionContent(QuestionScreen(question), { answered += it }, vm) }
        // Waits until a recognizer exists and has been started with an intent, so results are
        // pushed only after listening began.
        awaitMain(10_000) { ShadowSpeechRecognizer.getLatestSpeechRecognizer()?.let { shadowOf(it).lastRecognizerIntent } != null }

        // Delivers "three" as the recognition result, which matches the keyword of answer 3.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(
            Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("three")) },
        )
        awaitMain(10_000) { answered.isNotEmpty() }

        // true marks the answer as spoken rather than tapped.
        assertEquals(listOf(OnAnswerEvent(3, true)), answered)
        // The spoken answer is logged with the same label, "A lot", as a tapped one.
        assertEquals(listOf(ExerciseAnsweredQuestion("session-1", "calm", null, null, null, "stress-now", 3, "A lot")), events.filterIsInstance<ExerciseAnsweredQuestion>())
        // Exactly one match event, credited to the local Android engine.
        assertEquals(listOf(SuccessMatch(SpeechEngine.LocalAndroid)), events.filterIsInstance<SuccessMatch>())
    }
}
