/*
 * Checks the scaffold's close flow. A close tap on a loaded session opens a confirmation dialog
 * without stopping the audio. Confirming hides the dialog, emits CloseScreen and stops the
 * RecordingPlayer. The viewModel helper assembles GarneTorViewModel from the home, reminder and
 * guide test environments. It uses one PlaybackController for both the state tracker and the view
 * model, a newly initialised WorkManager for the download flow, and one ObserveIxvoBexStateUseCase
 * for both the download flow and the view model.
 */
package com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel

import androidx.work.Configuration
import androidx.work.WorkManager
import app.alarms.AlarmScheduler
import app.alarms.sync.AlarmIdStore
import app.alarms.sync.AlarmSyncRepository
import app.alarms.sync.SessionsCompletedStore2
import app.auth3.ExerciseCreditRepository
import app.continuation2.MaybeDownloadExerciseFlow
import app.coroutine.continuations.FirestoreCreditRepository
import app.credits.RedeemCreditUseCase
import app.evvofen.EvvoFenMotivationScreenFlow
import app.exercise.model.ExerciseCatalog
import app.exercise.reminder.CancelTodayIxvoBexAlarmUseCase
import app.exercise.reminder.SessionReminderUpdateUseCase
import app.exercise.tracking.AnalyticsHolder
import app.exercise.tracking.ExerciseStateTracker
import app.flows.EvvoFenCoordinator
import app.mapping.PracticeMomentMapper
import app.mapping3.AbTestHolder
import app.mapping3.ExerciseSegmentMapper
import app.mapping3.ListBackgroundHolder
import app.mapping3.NotificationBackgroundHolder
import app.navigation5.PlayerDestination
import app.notificationid.CacheStore
import app.notifications.NotificationBuilderFactory
import app.playback.PlayerController
import app.practice.mapping.PracticeBadgeMapper
import app.practice.mapping.PracticeIconResMapper
import app.presentation.mapper.ListBgResourceMapper
import app.presentation.mapper.PlayerBackgroundResourceMapper
import app.reminders.ReminderSchedulerDependencies
import app.resource.ResourceUriProvider
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.common.util.concurrent.Futures
import com.google.firebase.functions.FirebaseFunctions
import exercisebucket.ObserveIxvoBexStateUseCase
import flow.SpeechTokenProvider
import garsara.CompleteGarsaRaUseCase
import guide.testing.GuideTestEnv
import home.testing.HomeTestEnv
import ixvobex.CancelTodayReminderListener
import ixvobex.ExerciseCompletedAnalyticsListener
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import player.testing.RecordingPlayer
import testing.awaitMain
import player.testing.newDataStore
import player2.CloseButtonClick
import player2.CloseScreen
import player2.ConfirmCloseClick
import player2.PlaybackController
import player2.PlayerDependencies
import player2.SessionCompletionHandler
import reminders.NotificationIdMapper
import reminders.removal.IxvoBexAlarmRemover
import reminders.testing.ReminderTestEnv
import review.request.ReviewRequestManager
import speech.RefreshGoogleCloudSpeechTokenUseCase
import ui.mapping.IconMapper
import ui.mapping.MomentBadgeMapper
import usecase.ObserveExerciseReminderStateUseCase
import usecasewrapper.UseCaseWrapper

/** The session's close rule: while the audio plays, closing asks first; confirming closes and ends the session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GarneTorViewModelTest {
    private val home = HomeTestEnv()
    private val rem = ReminderTestEnv()
    private val guide = GuideTestEnv()
    private val context = home.context
    /**
     * Counts stop calls, which the test reads before and after confirming.
     */
    private val player = RecordingPlayer()

    private fun viewModel(): GarneTorViewModel {
        // This one destination goes to the state tracker, both listeners, the player dependencies
        // and the view model, so all of them use the same exercise, variant and flags.
        val destination = PlayerDestination(ExerciseCatalog.ImproveSleep.id, "v1", true, false, false, false)
        val appScope = rem.appScope
        val remover = IxvoBexAlarmRemover(
            NotificationBuilderFactory(context, AlarmScheduler(context, appScope, rem.alarmManager, AlarmIdStore(context))),
            NotificationIdMapper(CacheStore(), CacheStore()),
        )
        val observeState = ObserveExerciseReminderStateUseCase(rem.reminders, home.sessionRepository)
        // The same cancel-today use case feeds both the session reminder update inside playback
        // and the CancelTodayReminderListener below.
        val cancelToday = CancelTodayIxvoBexAlarmUseCase(
            observeState, remover, ReminderSchedulerDependencies(appScope, rem.reminders, rem.exercises, rem.scheduleAlarm),
        )
        val credits = FirestoreCreditRepository(home.firestoreDataSource)
        // Kept in a local so that ExerciseStateTracker and GarneTorViewModel both receive this
        // same instance.
        val playback = PlaybackController(
            AbTestHolder(home.remoteConfigProvider),
            NotificationBackgroundHolder(context, PracticeMomentMapper(ResourceUriProvider(context, 0), ResourceUriProvider(context, 1))),
            ExerciseSegmentMapper(),
            PlayerController(Dispatchers.Main, Futures.immediateFuture(player)),
            AnalyticsHolder(home.analytics),
            SessionCompletionHandler(
                appScope, home.sessionRepository, SessionsCompletedStore2(newDataStore()),
                SessionReminderUpdateUseCase(home.sessionRepository, observeState, cancelToday),
                CompleteGarsaRaUseCase(home.sessionRepository),
                RedeemCreditUseCase(appScope, ExerciseCreditRepository(home.authRepository, credits, credits, credits), home.analytics),
            ),
        )
        androidx.work.impl.WorkManagerImpl.setDelegate(null) // a fresh WorkManager for this test's application
        // Initialising with a default Configuration gives WorkManager.getInstance below an
        // instance for this context. WorkManager.initialize throws if an instance already exists,
        // which is why the delegate is cleared first.
        WorkManager.initialize(context, Configuration.Builder().build())
        // One use case is passed to both MaybeDownloadExerciseFlow and the view model, so both
        // read the same DataStore.
        val bucket = ObserveIxvoBexStateUseCase(newDataStore())
        return GarneTorViewModel(
            ExerciseStateTracker(home.analytics, destination, playback),
            CancelTodayReminderListener(destination, cancelToday, appScope),
            ExerciseCompletedAnalyticsListener(
                UseCaseWrapper(EvvoFenCoordinator(appScope, guide.progressFlow, guide.guideRepository, home.analytics)), destination,
            ),
            destination,
            rem.exercises,
            PlayerDependencies(
                destination, PlayerBackgroundResourceMapper(PracticeBadgeMapper(), MomentBadgeMapper()),
                ListBackgroundHolder(ListBgResourceMapper(PracticeIconResMapper, IconMapper())), home.buildConfig,
            ),
            playback,
            home.sessionRepository,
            ReviewRequestManager(home.appScope, home.userRepository, FakeReviewManager(context), home.authRepository, home.sessionRepository),
            RefreshGoogleCloudSpeechTokenUseCase(SpeechTokenProvider(home.auth, FirebaseFunctions.getInstance(), AlarmSyncRepository(context))),
            MaybeDownloadExerciseFlow(rem.exercises, WorkManager.getInstance(context), context, bucket),
            EvvoFenMotivationScreenFlow(guide.progressFlow),
            bucket,
        )
    }

    @Test
    fun closingWhilePlayingAsksFirstAndConfirmingClosesTheSession() {
        val vm = viewModel()
        // The close action is sent only once view data exists, so the session is loaded when
        // closing is asked for.
        awaitMain { vm.state.value.exerciseViewData != null }

        // Checked right after the action: the dialog is shown, no view event has been emitted and
        // the player has not been stopped.
        vm.onAction(CloseButtonClick.INSTANCE)
        assertEquals(0, player.stops)
        assertEquals(true, vm.state.value.isCloseConfirmDialogVisible)
        assertNull(vm.state.value.viewEvent)

        // Hiding the dialog and setting CloseScreen are checked at once, while the player stop is
        // awaited because it lands later.
        vm.onAction(ConfirmCloseClick.INSTANCE)
        assertEquals(false, vm.state.value.isCloseConfirmDialogVisible)
        assertEquals(CloseScreen.INSTANCE, vm.state.value.viewEvent)
        awaitMain { player.stops > 0 }
    }
}
