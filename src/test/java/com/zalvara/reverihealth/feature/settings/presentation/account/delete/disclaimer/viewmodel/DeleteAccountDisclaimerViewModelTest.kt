/*
 * Checks that the delete-account disclaimer view model logs its screen view when constructed. Each
 * button click then sets one navigation event, which stays until ViewEventCompleted clears it.
 */
package com.zalvara.reverihealth.feature.settings.presentation.account.delete.disclaimer.viewmodel

import Ve.DeleteAccountDisclaimerAnalyticsHandler
import Xe.NavigateToHome
import Xe.NavigateToHomeClick
import Xe.NavigateToReauthenticate
import Xe.ProceedToReauthenticateClick
import Xe.ViewEventCompleted
import android.app.Application
import cache.CacheStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.testing.SettingsTestEnv

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeleteAccountDisclaimerViewModelTest {

    @Test
    fun eachChoiceNavigatesOnceUntilHandled() {
        val env = SettingsTestEnv()
        val vm = DeleteAccountDisclaimerViewModel(DeleteAccountDisclaimerAnalyticsHandler(env.analytics), CacheStore())
        // Logged by the constructor, before any action is sent.
        assertEquals(listOf("user_deletion_confirmation"), env.tracker.names)
        vm.onAction(ProceedToReauthenticateClick)
        assertEquals(NavigateToReauthenticate, vm.stateFlow.value.viewEvent)
        vm.onAction(ViewEventCompleted)
        // Completing the event returns it to null, so the next click's event can be told apart.
        assertNull(vm.stateFlow.value.viewEvent)
        vm.onAction(NavigateToHomeClick)
        assertEquals(NavigateToHome, vm.stateFlow.value.viewEvent)
    }
}
