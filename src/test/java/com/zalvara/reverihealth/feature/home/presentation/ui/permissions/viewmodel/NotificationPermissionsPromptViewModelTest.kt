/*
 * Checks the notification permission prompt for a signed-in user whose current goal is quitting
 * smoking and whose push permission is not granted. The title is built from that goal, and the
 * first tap on turn-on asks for the permission. After a denial with no rationale to show, the next
 * tap sends the user to the system app settings. Not now closes the screen and turns the stored
 * prompt state from true to false. State stays collected on a main-thread scope for the whole run,
 * and each step is awaited before the next action.
 */
package com.zalvara.reverihealth.feature.home.presentation.ui.permissions.viewmodel

import androidx.datastore.preferences.core.edit
import app.alarms.sync.PermissionsPreferences
import app.analytics.permissions.PermissionsRepositoryAnalyticsObserver
import app.analytics.sync.GiftAnalyticsObserver
import app.auth3.GoalsRepository
import app.auth3.PermissionsRepository
import app.exercise.model.Goal
import app.goal.GoalTitleMapper
import app.holder.ResourceHolder
import app.notifications.events.CloseScreen
import app.notifications.events.MapGoalToPermissionPromptViewData
import app.notifications.events.NavigateToSystemAppSettings
import app.notifications.events.NotNowButtonClick
import app.notifications.events.NotificationPermissionsPromptMapperHolder
import app.notifications.events.OnNotificationPermissionDenied
import app.notifications.events.RequestNotificationPermission
import app.notifications.events.TurnOnNotificationsButtonClick
import app.notifications.events.ViewEventCompleted
import home.testing.HomeTestEnv
import testing.awaitMain
import home.testing.keepCollected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import usecase.ObserveCurrentGoalUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationPermissionsPromptViewModelTest {
    private val env = HomeTestEnv()

    @Test
    fun asksForThePermissionThenSettingsAndNotNowPutsThePromptOff() {
        env.signIn("prompt@example.com")
        // The goal is saved before the view model is built, so the current-goal flow can supply it
        // for the title.
        val goalsRepository = GoalsRepository(env.authRepository, env.userRepository)
        runBlocking { goalsRepository.save(Goal.QuitAHabitSmoking, null) }
        val preferences = PermissionsPreferences(env.context)
        // Clearing the preferences first makes the stored prompt state begin from its defaults,
        // which the later check expects to read as true.
        runBlocking { preferences.dataStore.edit { it.clear() } }
        val permissionsRepository = PermissionsRepository(preferences, PermissionsRepositoryAnalyticsObserver(env.analytics))
        // Marks push permission as not granted so the prompt offers to turn it on.
        permissionsRepository.isPushPermissionGranted.value = false
        val viewModel = NotificationPermissionsPromptViewModel(
            GiftAnalyticsObserver(env.analytics),
            ObserveCurrentGoalUseCase(goalsRepository),
            NotificationPermissionsPromptMapperHolder(MapGoalToPermissionPromptViewData(GoalTitleMapper())),
            permissionsRepository,
        )
        val scope = CoroutineScope(Dispatchers.Main)
        scope.keepCollected(viewModel.getStateSource())
        val state = { viewModel.getStateSource().value }
        // Waits for view data whose title is a resource holder carrying the goal's title text.
        awaitMain { state().viewData?.title == ResourceHolder(2131821096, "quit smoking") }
        assertTrue("push_notification_prompt" in env.tracker.names)

        viewModel.onAction(TurnOnNotificationsButtonClick.INSTANCE)
        awaitMain { state().viewEvent == RequestNotificationPermission.INSTANCE }
        // The request event is cleared before the denial is reported.
        viewModel.onAction(ViewEventCompleted.INSTANCE)
        // A denial passed false leaves no rationale to show, and that state is awaited before the
        // second tap.
        viewModel.onAction(OnNotificationPermissionDenied(false))
        awaitMain { !state().permissionShowRationale && state().viewEvent == null }
        viewModel.onAction(TurnOnNotificationsButtonClick.INSTANCE)
        awaitMain { state().viewEvent == NavigateToSystemAppSettings.INSTANCE }

        assertTrue(runBlocking { permissionsRepository.permissionsState.first() })
        // Not now turns the stored prompt state off.
        viewModel.onAction(NotNowButtonClick.INSTANCE)
        awaitMain { state().viewEvent == CloseScreen.INSTANCE }
        assertFalse(runBlocking { permissionsRepository.permissionsState.first() })
        scope.cancel()
    }
}
