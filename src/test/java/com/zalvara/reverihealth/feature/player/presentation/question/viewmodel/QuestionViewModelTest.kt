/*
 * Covers the question screen's three answer paths: a tap, speech with no engine available, and
 * speech sent to a local speech server with no match until the no-speech delay answers by default.
 * The view model is built from a SpeechEngineSelector that chooses between the device recognizer
 * and a RemoteSpeechRecognizer, whose client points at the configured SpeechServer. It also gets a
 * SpeechRecognitionController and an answer analytics handler that needs a full
 * PlaybackController. Microphone input comes from Robolectric's ShadowAudioRecord through a
 * per-read source provider. A private awaitMain idles the main looper in step with wall time, so
 * delays in the view model can elapse.
 */
package com.zalvara.reverihealth.feature.player.presentation.question.viewmodel

import android.os.Looper
import app.alarms.AlarmScheduler
import app.alarms.sync.AlarmIdStore
import app.alarms.sync.AlarmSyncRepository
import app.alarms.sync.AppStartStore
import app.alarms.sync.SessionsCompletedStore2
import app.analytics.ExerciseAnalyticsHandler
import app.analytics.events.AnalyticsDispatcher
import app.auth3.ExerciseCreditRepository
import app.billing.mapping.MappingFunction
import app.config2.AppBuildConfig
import app.config2.SpeechServer
import app.continuation.AudioRecorder
import app.coroutine.continuations.FirestoreCreditRepository
import app.credits.RedeemCreditUseCase
import app.exercise.model.SessionQuestion
import app.exercise.reminder.CancelTodayIxvoBexAlarmUseCase
import app.exercise.reminder.SessionReminderUpdateUseCase
import app.exercise.tracking.AnalyticsHolder
import app.exercise2.ExerciseQuestionType
import app.exercise3.ExerciseAnswerAnalyticsHandler
import app.holder.ResourceHolder
import app.mapping.PracticeMomentMapper
import app.mapping3.AbTestHolder
import app.mapping3.ExerciseSegmentMapper
import app.mapping3.NotificationBackgroundHolder
import app.navigation5.PlayerDestination
import app.notificationid.CacheStore
import app.notifications.NotificationBuilderFactory
import app.playback.PlayerController
import app.question.OnAnswerClickEvent
import app.question.OnAnswerEvent
import app.question.OnMicrophonePermissionGrantedEvent
import app.question.QuestionAppConfig
import app.question.QuestionState
import app.reminders.ReminderSchedulerDependencies
import app.resource.ResourceUriProvider
import app.speech.SpeechEngineSelector
import app.speech.SpeechRecognitionController
import app.speech2.LocalSpeechRecognizer
import app.speech2.RemoteSpeechRecognizer
import com.google.common.util.concurrent.Futures
import audio.SpeechEngine
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.functions.FirebaseFunctions
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.core.model.exercise.ExerciseQuestionAnswer
import flow.SpeechTokenProvider
import garsara.CompleteGarsaRaUseCase
import home.testing.HomeTestEnv
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import speechstandin.LocalSpeechServer
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.Base64
import org.junit.Assert.assertTrue
import player.testing.RecordingPlayer
import player.testing.newDataStore
import player2.PlaybackController
import player2.SessionCompletionHandler
import reminders.NotificationIdMapper
import reminders.removal.IxvoBexAlarmRemover
import reminders.testing.ReminderTestEnv
import session.SpeechRecognizerClient
import usecase.ObserveExerciseReminderStateUseCase

/**
 * The question screen: a tapped answer is its answer; with no engine able to listen, speech shows the
 * not-available error; speech the remote engine (here the local stand-in) can't match is listened for
 * again until the no-speech timeout gives the question its default answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuestionViewModelTest {
    private val home = HomeTestEnv()
    private val rem = ReminderTestEnv()
    private val context = home.context
    /**
     * Built with an empty set, and shared by every analytics handler the view model receives.
     */
    private val analytics = AnalyticsDispatcher(emptySet())

    /**
     * Same wiring as in the player tests. Here the RecordingPlayer is never inspected; the
     * controller only has to exist for the answer analytics handler.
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
     * Assigned inside viewModel() so the remote test can read which engine the selector settled
     * on; reading it before viewModel() has run throws.
     */
    private lateinit var engine: SpeechEngineSelector

    /** The view model as branch 51 builds it; by default cloud is off, so the device's recognizer is the only engine. */
    private fun viewModel(cloudEnabled: Boolean = false, speechServer: SpeechServer = SpeechServer()): QuestionViewModel {
        val buildConfig = AppBuildConfig(speechServer = speechServer)
        // Tokens come through SpeechTokenProvider, built on the default FirebaseAuth and
        // FirebaseFunctions instances, so it sees the user the remote test signs in.
        val client = SpeechRecognizerClient(
            Dispatchers.IO, "projects/p/locations/global/recognizers/_",
            SpeechTokenProvider(FirebaseAuth.getInstance(), FirebaseFunctions.getInstance(), AlarmSyncRepository(context)),
            MappingFunction(10), MappingFunction(11), buildConfig,
        )
        engine = SpeechEngineSelector(
            LocalSpeechRecognizer(context),
            RemoteSpeechRecognizer(AudioRecorder(Dispatchers.IO), client, rem.appScope),
            AppStartStore(newDataStore()),
            ExerciseAnalyticsHandler(analytics),
            cloudEnabled = cloudEnabled,
        )
        return QuestionViewModel(
            QuestionAppConfig(buildConfig),
            ExerciseAnswerAnalyticsHandler(analytics, PlayerDestination("calm", "calm-v1", true, false, false, false), playback()),
            SpeechRecognitionController(context, engine, buildConfig, ExerciseAnalyticsHandler(analytics)),
        )
    }

    /** Runs the main looper, its clock keeping pace with the real one, until [until] holds (at most 20 s). */
    private fun awaitMain(until: () -> Boolean) {
        // The 20 s limit is measured in wall time, not looper time. If until never holds, the loop
        // just ends and the caller's assertions report the failure.
        val end = System.currentTimeMillis() + 20_000
        while (!until() && System.currentTimeMillis() < end) {
            // Advancing the looper clock 10 ms and then sleeping 10 ms keeps main-thread time
            // close to real time, so delays posted to the main looper and work on IO threads
            // progress together. For example, a 4 s no-speech delay passes after about 400 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /**
     * A numeric question with one answer, id 1 labelled "A little". Only the no-speech delay
     * varies: 8.0 in the unavailable test and 4.0 in the remote test.
     */
    private fun question(delayForNoSpeech: Double) = SessionQuestion(
        "stress-now", null, "How tense are you?", ExerciseQuestionType.Numeric,
        persistentListOf(ExerciseQuestionAnswer(1, "A little", listOf("one"), false)), delayForNoSpeech, 2.0, 1, false, false,
    )

    @Test
    fun aTappedAnswerIsTheScreensAnswer() {
        val vm = viewModel()

        vm.onAction(OnAnswerClickEvent(2))

        // Read right after onAction with no wait. The second field is false here, unlike the true
        // in the timeout answer of the remote test.
        assertEquals(OnAnswerEvent(2, false), vm.stateFlow.value.viewEvent)
    }

    @Test
    fun withNoEngineToListenTheScreenShowsSpeechNotAvailable() {
        val vm = viewModel()
        // A collector on the main dispatcher keeps the state source subscribed while awaitMain
        // runs the looper; it is cancelled once the final state has been read.
        val watcher = CoroutineScope(Dispatchers.Main).apply { launch { vm.getStateSource().collect() } }
        // The question is assigned before the state is made interactive and before the permission
        // event, so listening begins with this question in place.
        vm.segment = question(8.0)
        vm.updateState(vm.stateFlow.value.copy(isInteractive = true))
        awaitMain { vm.getStateSource().value.isInteractive }

        // With cloud off the device recognizer is the only engine, and the device here has none,
        // so granting the microphone ends in the not-available error.
        vm.onAction(OnMicrophonePermissionGrantedEvent.INSTANCE)
        awaitMain { vm.getStateSource().value.speechRecognizerNotAvailableError != null }
        val state: QuestionState = vm.getStateSource().value
        watcher.cancel()

        assertEquals(true, state.microphonePermissionGranted)
        assertFalse(state.isRecognizerAvailable)
        assertEquals(ResourceHolder(R.string.speech_recognizer_unavailable), state.speechRecognizerNotAvailableError?.description)
        // The error leaves the view event unset, so no answer was produced alongside it.
        assertEquals(null, state.viewEvent)
    }

    @Test
    fun speechTheRemoteEngineCantMatchIsListenedForAgainUntilTheTimeoutGivesTheDefaultAnswer() {
        val server = LocalSpeechServer().start()
        val auth = FirebaseAuth.getInstance()
        // Creates the token store's preferences file as an empty file, with its parent
        // directories, before anything reads it.
        File(context.filesDir, "datastore/googleCloudTokenStore.preferences_pb").apply { parentFile?.mkdirs(); createNewFile() }
        // The payload is the URL-safe, unpadded Base64 of a JSON object with an email and a
        // subject. It becomes the middle of a three-part, dot-separated ID token whose outer parts
        // are fixed strings.
        val payload = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"email":"speaker@app.example","sub":"g-1"}""".toByteArray())
        // The assertion reads isSuccessful at once, so the sign-in must already be complete when
        // the call returns.
        assertTrue(auth.signInWithCredential(GoogleAuthProvider.getCredential("e30.$payload.sig", null)).isSuccessful)
        // The microphone, 100 ms a read (the source is asked for at every read): the first recording
        // has a short loud stretch (speech with no words the stand-in knows), every later one is silent.
        val recordings = mutableListOf<android.media.AudioRecord>()
        // Counts reads of the first recording only: for any later recording, first is false and &&
        // skips ++reads.
        var reads = 0
        // Each new AudioRecord is added once, compared by identity, so recordings.size counts how
        // many separate recordings were opened.
        ShadowAudioRecord.setSourceProvider { record ->
            if (recordings.none { it === record }) recordings += record
            val first = recordings.first() === record
            object : ShadowAudioRecord.AudioRecordSource {
                override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                    Thread.sleep(100)
                    // At 100 ms a read, reads 1 and 2 of the first recording are silent, reads 3
                    // to 5 give 300 ms of loud samples, and every read after that is silent.
                    val loud = first && ++reads in 3..5
                    val samples = ByteBuffer.wrap(audioData, offsetInBytes, sizeInBytes).order(ByteOrder.LITTLE_ENDIAN)
                    // Writes 16-bit little-endian samples of 4000 or 0 over the requested range;
                    // an odd trailing byte is left untouched.
                    repeat(sizeInBytes / 2) { samples.putShort(if (loud) 4000 else 0) }
                    // Reports whole samples only, so a request for 3201 bytes returns 3200.
                    return sizeInBytes - sizeInBytes % 2
                }
            }
        }
        try {
            // Cloud is on, and the speech client is pointed at the local server's port over
            // plaintext.
            val vm = viewModel(cloudEnabled = true, speechServer = SpeechServer("localhost", server.port, plaintext = true))
            val watcher = CoroutineScope(Dispatchers.Main).apply { launch { vm.getStateSource().collect() } }
            vm.segment = question(4.0)
            vm.updateState(vm.stateFlow.value.copy(isInteractive = true))
            awaitMain { vm.getStateSource().value.isInteractive }

            vm.onAction(OnMicrophonePermissionGrantedEvent.INSTANCE)
            // The volume is sampled on every poll and the maximum is kept, because the loud
            // stretch lasts only 300 ms before silence returns.
            var loudest = 0f
            awaitMain {
                loudest = maxOf(loudest, vm.getStateSource().value.microphoneVolumeScale)
                // The wait ends at the first view event, which is expected to be the default
                // answer after the 4 s no-speech delay.
                vm.getStateSource().value.viewEvent != null
            }
            val state = vm.getStateSource().value
            watcher.cancel()

            assertEquals("the device has no recognizer, so the remote engine listens", SpeechEngine.RemoteGoogleCloud, engine.engineHolder.value)
            assertTrue("the loud stretch reached the screen", loudest > 0.8f)
            assertTrue("speech with no match was listened for again", recordings.size >= 2)
            assertEquals(OnAnswerEvent(1, true), state.viewEvent)
            assertTrue(state.isRecognizerAvailable)
        } finally {
            ShadowAudioRecord.clearSource()
            auth.signOut()
            server.close()
        }
    }
}
