/*
 * Checks that the player view model finishes loading once an exercise package file is on disk. It
 * also checks that the view model starts the graph for the mode the destination asks for and
 * reflects the playing segment in its state. The test writes a variant package as JSON under the
 * downloads path and builds a PlaybackController whose PlayerController wraps a RecordingPlayer.
 * Assertions read the media items that player recorded. The playback helper wires the
 * session-completion chain from the home and reminder test environments: the sessions store, the
 * reminder update, the garsa completion and credit redemption.
 */
package com.zalvara.reverihealth.feature.player.presentation.player.viewmodel

import app.alarms.AlarmScheduler
import app.alarms.sync.AlarmIdStore
import app.alarms.sync.SessionsCompletedStore2
import app.auth3.ExerciseCreditRepository
import app.continuation2.ExercisePackagePaths
import app.coroutine.continuations.FirestoreCreditRepository
import app.credits.RedeemCreditUseCase
import app.exercise.model.ExerciseCatalog
import app.exercise.reminder.CancelTodayIxvoBexAlarmUseCase
import app.exercise.reminder.SessionReminderUpdateUseCase
import app.exercise.tracking.AnalyticsHolder
import app.exercise2.ExerciseQuestionType
import app.exercise2.ImprovedWhen
import app.exercise2.InteractionMode
import app.exercise2.StorageLocation
import app.mapping.PracticeMomentMapper
import app.mapping3.AbTestHolder
import app.mapping3.ExerciseSegmentMapper
import app.mapping3.NotificationBackgroundHolder
import app.navigation5.PlayerDestination
import app.notificationid.CacheStore
import app.notifications.NotificationBuilderFactory
import app.playback.PlayerController
import app.reminders.ReminderSchedulerDependencies
import app.resource.ResourceUriProvider
import com.google.common.util.concurrent.Futures
import com.zalvara.reverihealth.core.model.exercise.ExerciseGraphData
import com.zalvara.reverihealth.core.model.exercise.ExerciseSegment
import com.zalvara.reverihealth.core.model.exercise.ExerciseVariantPackage
import garsara.CompleteGarsaRaUseCase
import home.testing.HomeTestEnv
import java.io.File
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import player.PlayerStateFactory
import player.testing.RecordingPlayer
import testing.awaitMain
import player.testing.newDataStore
import player2.PlaybackController
import player2.SessionCompletionHandler
import reminders.NotificationIdMapper
import reminders.removal.IxvoBexAlarmRemover
import reminders.testing.ReminderTestEnv
import usecase.ObserveExerciseReminderStateUseCase

/** The player's loading rule: loading ends once the interaction spec arrives, then the session plays and the state follows its segment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayerViewModelTest {
    /**
     * Both environments are built per test instance. Home supplies the context, sessions and
     * analytics; rem supplies the app scope, alarms and the exercise repository.
     */
    private val home = HomeTestEnv()
    private val rem = ReminderTestEnv()
    private val context = home.context
    /**
     * Records the media items handed to it, which the assertions use to tell which segment
     * started.
     */
    private val player = RecordingPlayer()

    /**
     * Builds a new PlaybackController on each call. The alarm remover and observe-state use case
     * are shared by the cancel-today use case and the reminder update. The single
     * FirestoreCreditRepository is passed three times to ExerciseCreditRepository.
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
            PlayerController(Dispatchers.Main, Futures.immediateFuture(player)),
            AnalyticsHolder(home.analytics),
            SessionCompletionHandler(
                appScope, home.sessionRepository, SessionsCompletedStore2(newDataStore()),
                SessionReminderUpdateUseCase(home.sessionRepository, observeState, cancelToday),
                CompleteGarsaRaUseCase(home.sessionRepository),
                RedeemCreditUseCase(appScope, ExerciseCreditRepository(home.authRepository, credits, credits, credits), home.analytics),
            ),
        )
    }

    @Test
    fun loadingEndsWithTheSpecAndTheChosenModesGraphPlays() {
        val id = ExerciseCatalog.ImproveSleep.id
        val variantId = "$id-v1"
        // Only calm is skippable, and both segments are marked as the last step, so each graph is
        // a single step.
        val calm = ExerciseSegment("calm", "audio/calm", 10.0, ExerciseQuestionType.Passthrough, isSkippable = true, isLastStep = true)
        val talk = ExerciseSegment("talk", "audio/talk", 10.0, ExerciseQuestionType.Passthrough, isLastStep = true)
        // The first graph starts at talk and the second at calm, each mapping its start id to one
        // segment, and the package lists both interaction modes.
        val pkg = ExerciseVariantPackage(
            id, variantId, 1, 1,
            ExerciseGraphData("talk", mapOf("talk" to talk), emptyMap()),
            ExerciseGraphData("calm", mapOf("calm" to calm), emptyMap()),
            false, ImprovedWhen.LOWER, listOf(InteractionMode.Interactive, InteractionMode.NonInteractive),
        )
        val local = rem.exercises.localExerciseDataSource
        // The path comes from the same ExercisePackagePaths helper with StorageLocation.Downloads,
        // so the repository's lookup for this id and variant lands on this file.
        val file = File(context.filesDir, ExercisePackagePaths.exercisePackagePath(StorageLocation.Downloads, id, variantId))
        // The parent directories are created first, because writeText fails when the parent
        // directory does not exist.
        file.parentFile!!.mkdirs()
        // Serialises with the data source's own Moshi instance, so the JSON has the shape that
        // instance will parse back.
        file.writeText(local.moshi.adapter(ExerciseVariantPackage::class.java).toJson(pkg))

        val vm = PlayerViewModel(
            PlayerDestination(id, variantId, false, false, false, false), rem.exercises, PlayerStateFactory(home.buildConfig), playback(),
        )

        // Both conditions must hold: view data marks the end of loading, and a recorded item shows
        // that playback started.
        awaitMain { vm.stateFlow.value.exerciseViewData != null && player.items.isNotEmpty() }
        // The destination asked for the non-interactive mode, so that graph's first segment plays.
        assertEquals(listOf("calm"), player.items.map { it.mediaId })
        // The playing segment can be skipped, so the player offers to skip the introduction.
        awaitMain { vm.stateFlow.value.canSkipIntroduction }
        // A release build hides the debug controls.
        assertFalse(vm.stateFlow.value.showDebugControls)
    }
}
