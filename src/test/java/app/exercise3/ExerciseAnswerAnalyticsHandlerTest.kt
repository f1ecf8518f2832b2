/*
 * Drives ExerciseAnswerAnalyticsHandler with tapped and spoken answers and compares the analytics
 * events it sends with what a recording listener receives. The handler takes its session id and
 * variant details from a PlaybackController assembled from HomeTestEnv and ReminderTestEnv parts,
 * and its question from a QuestionState. The first test needs a real session id, so it completes a
 * session through the controller's playerSessionDelegate; the second sets sessionId directly.
 */
package app.exercise3

import app.alarms.AlarmScheduler
import app.alarms.sync.AlarmIdStore
import app.alarms.sync.SessionsCompletedStore2
import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsListener
import app.analytics.events.ExerciseAnsweredOpenQuestion
import app.analytics.events.ExerciseAnsweredQuestion
import app.auth3.ExerciseCreditRepository
import app.coroutine.continuations.FirestoreCreditRepository
import app.credits.RedeemCreditUseCase
import app.exercise.reminder.CancelTodayIxvoBexAlarmUseCase
import app.exercise.reminder.SessionReminderUpdateUseCase
import app.exercise.tracking.AnalyticsHolder
import app.exercise2.ExerciseQuestionType
import app.exercise2.ExerciseVariantPackageInfo
import app.exercise2.ImprovedWhen
import app.exercise2.InteractionMode
import app.exercise2.StorageLocation
import app.holder.TextHolder
import app.mapping.PracticeMomentMapper
import app.mapping3.AbTestHolder
import app.mapping3.ExerciseSegmentMapper
import app.mapping3.NotificationBackgroundHolder
import app.navigation5.PlayerDestination
import app.notificationid.CacheStore
import app.notifications.NotificationBuilderFactory
import app.playback.PlayerController
import app.question.AppColors
import app.question.OnAnswerClickEvent
import app.question.QuestionState
import app.question.QuestionViewData
import app.reminders.ReminderSchedulerDependencies
import app.resource.ResourceUriProvider
import com.google.common.util.concurrent.Futures
import com.zalvara.reverihealth.core.model.exercise.ExerciseQuestionAnswer
import com.zalvara.reverihealth.core.model.exercise.ExerciseVariantPackage
import garsara.CompleteGarsaRaUseCase
import home.testing.HomeTestEnv
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import player.testing.RecordingPlayer
import player.testing.newDataStore
import player2.PlaybackController
import player2.SessionCompletionHandler
import reminders.NotificationIdMapper
import reminders.removal.IxvoBexAlarmRemover
import reminders.testing.ReminderTestEnv
import usecase.ObserveExerciseReminderStateUseCase
import kotlinx.coroutines.runBlocking

/** A tapped or spoken answer of the in-session question is recorded with the session, variant, question and answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExerciseAnswerAnalyticsHandlerTest {
    private val home = HomeTestEnv()
    private val rem = ReminderTestEnv()
    private val context = home.context
    /**
     * JUnit makes a new test instance for each test, so each test starts with an empty list.
     */
    private val events = mutableListOf<AnalyticsEvent>()
    private val analytics = AnalyticsDispatcher(setOf(object : AnalyticsListener {
        override fun onEvent(event: AnalyticsEvent) { events += event }
        // Blocked events are dropped, so a blocked event never reaches the compared list.
        override fun onEventBlocked(event: AnalyticsEvent) {}
    }))

    /**
     * Every collaborator is built from the test environments; the reminder parts below are there
     * because SessionReminderUpdateUseCase inside SessionCompletionHandler needs them.
     */
    private fun playback(): PlaybackController {
        val appScope = rem.appScope
        val remover = IxvoBexAlarmRemover(
            NotificationBuilderFactory(context, AlarmScheduler(context, appScope, rem.alarmManager, AlarmIdStore(context))),
            NotificationIdMapper(CacheStore(), CacheStore()),
        )
        val observeState = ObserveExerciseReminderStateUseCase(rem.reminders, home.sessionRepository)
        val cancelToday = CancelTodayIxvoBexAlarmUseCase(
            observeState, remover, ReminderSchedulerDependencies(appScope, rem.reminders, rem.exercises, rem.scheduleAlarm),
        )
        // One credit repository fills all three credit slots of ExerciseCreditRepository.
        val credits = FirestoreCreditRepository(home.firestoreDataSource)
        return PlaybackController(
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
        )
    }

    /**
     * The answers carry values 1 and 2; a tapped or spoken value is looked up among them, and the
     * id "stress-now" and the matched text appear in the events.
     */
    private val question = QuestionViewData(
        "stress-now", ExerciseQuestionType.Numeric, null, TextHolder("How tense are you?"),
        persistentListOf(ExerciseQuestionAnswer(1, "A little", emptyList(), false), ExerciseQuestionAnswer(2, "Very", emptyList(), false)),
        persistentListOf(), 1, 8.0, 2.0, AppColors.NumericScale,
    )
    private val state = QuestionState(true, null, question, true, null, false, false, 0.8f, null)

    @Test
    fun aTappedAnswerIsRecordedOnlyWithASessionAndAMatchingAnswer() {
        val session = playback()
        val handler = ExerciseAnswerAnalyticsHandler(analytics, PlayerDestination("calm", "calm-v1", true, false, false, false), session)

        // There is no saved session yet, so this tap is dropped even though value 2 matches
        // "Very".
        handler.onSecond(OnAnswerClickEvent(2), state)
        assertEquals("no session id yet: nothing is recorded", emptyList<AnalyticsEvent>(), events)

        // The session id is the one the player's saved session got (SessionCompletionHandler).
        home.signIn("answers@example.com")
        runBlocking { session.playerSessionDelegate.completeSession(rem.exercises.fetchExercise("improveSleep"), "", true, false) }
        // resultId is read after completion returns; the !! fails the test if it is still null.
        val sessionId = session.playerSessionDelegate.resultId!!
        // The variant info supplies "calm-v1", 3 and 7 to the event, while "calm" comes from the
        // PlayerDestination; the second test has no variant info and gets nulls in those three
        // places.
        session.variantPackageInfo = ExerciseVariantPackageInfo(
            ExerciseVariantPackage("calm", "calm-v1", 3, 7, null, null, false, ImprovedWhen.LOWER, listOf(InteractionMode.Interactive)),
            StorageLocation.Downloads,
        )
        // Value 5 matches no answer, so only the tap on 2 is recorded, with the answer "Very".
        handler.onSecond(OnAnswerClickEvent(5), state)
        handler.onSecond(OnAnswerClickEvent(2), state)

        assertEquals(listOf(ExerciseAnsweredQuestion(sessionId, "calm", "calm-v1", 3, 7, "stress-now", 2, "Very")), events)
    }

    @Test
    fun aSpokenAnswerIsRecordedAsItsValueOrAsItsFirst100CharactersAndSilenceIsNot() {
        // sessionId is set directly, so the spoken answers here are recorded under "session-1"
        // without completing a session.
        val session = playback().apply { sessionId = "session-1" }
        val handler = ExerciseAnswerAnalyticsHandler(analytics, PlayerDestination("calm", "calm-v1", true, false, false, false), session)

        // Neither a value nor text, or text made only of spaces, records nothing.
        handler.onSpokenAnswer(null, null, state)
        handler.onSpokenAnswer(null, "   ", state)
        assertEquals("no answer, or no words: nothing is recorded", emptyList<AnalyticsEvent>(), events)

        // A spoken value is matched like a tap: 2 becomes "Very".
        handler.onSpokenAnswer(2, null, state)
        // "calm " repeated 30 times is 150 characters; the open-question event keeps the first
        // 100, which is "calm " 20 times with its trailing space. The text is recorded as an open
        // question even though the question's type is Numeric.
        handler.onSpokenAnswer(null, "calm ".repeat(30), state)

        assertEquals(
            listOf(
                ExerciseAnsweredQuestion("session-1", "calm", null, null, null, "stress-now", 2, "Very"),
                ExerciseAnsweredOpenQuestion("session-1", "calm", "stress-now", "calm ".repeat(20), null, null, null),
            ),
            events,
        )
    }
}
