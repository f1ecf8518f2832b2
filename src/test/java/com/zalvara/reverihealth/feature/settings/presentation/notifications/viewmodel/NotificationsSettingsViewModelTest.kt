/*
 * Checks that NotificationsSettingsViewModel reports the chosen channel together with the push
 * permission. The test records every state the view model emits on the main dispatcher. It enables
 * push, revokes the permission, disables push and finally resets, and after each step it waits for
 * the expected last recorded state.
 */
package com.zalvara.reverihealth.feature.settings.presentation.notifications.viewmodel

import android.app.Application
import app.alarms.sync.PermissionsPreferences
import app.analytics.permissions.PermissionsRepositoryAnalyticsObserver
import app.auth3.PermissionsRepository
import cache.CacheStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import notifications.DisablePushAction
import notifications.EmailNotificationsType
import notifications.EnablePushAction
import notifications.NotificationsSettingsState
import notifications.PushNotificationsType
import notifications.ResetNotificationsAction
import notificationsanalytics.NotificationsSettingsAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.testing.SettingsTestEnv
import testing.awaitMain

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationsSettingsViewModelTest {

    @Test
    fun theChosenChannelIsShownWithTheNotificationPermission() {
        val env = SettingsTestEnv()
        val permissions = PermissionsRepository(PermissionsPreferences(env.context), PermissionsRepositoryAnalyticsObserver(env.analytics))
        val vm = NotificationsSettingsViewModel(NotificationsSettingsAnalytics(env.analytics), CacheStore(), permissions)
        val shown = mutableListOf<NotificationsSettingsState>()
        // Every emitted state is recorded, so the waits can look at the newest one rather than at
        // a single snapshot.
        val collector = CoroutineScope(Dispatchers.Main).launch { vm.getStateSource().collect { shown += it } }

        vm.onAction(EnablePushAction)
        awaitMain { shown.lastOrNull() == NotificationsSettingsState(true, PushNotificationsType) }
        // Revoking the permission before disabling is what makes the next state show email with
        // notifications off.
        permissions.isPushPermissionGranted.value = false
        vm.onAction(DisablePushAction)
        awaitMain { shown.lastOrNull() == NotificationsSettingsState(false, EmailNotificationsType) }
        vm.onAction(ResetNotificationsAction)
        awaitMain { shown.last().selectedType == null }
        // The collector is cancelled before the final asserts, which read the current values
        // directly from both state accessors.
        collector.cancel()
        assertNull(vm.stateFlow.value.selectedType)
        assertEquals(false, vm.getStateSource().value.areNotificationsEnabled)
    }
}
