/*
 * Tests the main settings view model against SettingsTestEnv's fake auth. Actions change the
 * dialog flags at once and put a one-shot effect into pendingEffect, which stays until
 * ClearPendingEffect. Logout also signs out of auth asynchronously through LogoutUseCase. The env
 * is a per-test field shared by viewModel() and the assertions.
 */
package com.zalvara.reverihealth.feature.settings.presentation.home.viewmodel

import android.app.Application
import app.config2.AppBuildConfig
import app.holder.ResourceHolder
import app.logout.LogoutUseCase
import app.settings.state.ClearPendingEffect
import app.settings.state.ConfirmLogout
import app.settings.state.ContactReasonClick
import app.settings.state.ContactType
import app.settings.state.DeleteAccountEffect
import app.settings.state.ItemClick
import app.settings.state.LogoutEffect
import app.settings.state.OpenEmail
import app.settings.state.OpenWebCustomTab
import app.settings.state.SettingsStateBuilder
import app.settings.state.ShowLogoutDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.ContactItem
import settings.DeleteAccountItem
import settings.TermsItem
import settings.testing.SettingsTestEnv
import testing.awaitMain
import settingsanalytics.SettingsAnalyticsHandler

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsViewModelTest {
    private val env = SettingsTestEnv()

    /**
     * Each call builds a new view model on the shared env, and the state builder reads the same
     * auth repository.
     */
    private fun viewModel() = SettingsViewModel(
        SettingsAnalyticsHandler(env.analytics),
        env.authRepository,
        SettingsStateBuilder(AppBuildConfig(), env.authRepository),
        LogoutUseCase(env.authRepository, env.appScope, env.userDataCleaner),
    )

    @Test
    fun confirmedLogoutSignsOutOfAuth() {
        env.signIn("ada@example.com")
        val vm = viewModel()
        vm.onAction(ShowLogoutDialog)
        assertTrue(vm.stateFlow.value.isLogoutDialogVisible)
        vm.onAction(ConfirmLogout)
        assertFalse(vm.stateFlow.value.isLogoutDialogVisible)
        // Confirming hides the dialog and sets LogoutEffect before onAction returns.
        assertEquals(LogoutEffect, vm.stateFlow.value.pendingEffect)
        // The sign-out finishes later, so the test waits for auth to have no current user.
        awaitMain { env.auth.currentUser == null }
        assertTrue("settings_logout_confirm" in env.tracker.names)
    }

    @Test
    fun aContactReasonClosesTheDialogAndOpensAnEmailWithTheUserId() {
        val uid = env.signIn("bob@example.com")
        val vm = viewModel()
        // The contact item opens a dialog instead of setting an effect.
        vm.onAction(ItemClick(ContactItem.INSTANCE))
        assertTrue(vm.stateFlow.value.isContactDialogVisible)
        vm.onAction(ContactReasonClick(ContactType.ReportBug))
        val email = vm.stateFlow.value.pendingEffect as OpenEmail
        assertEquals(ContactType.ReportBug, email.contactType)
        // The signed-in user's id is the last format argument of the email body's resource.
        assertEquals(uid, (email.body as ResourceHolder).args.last())
        assertFalse(vm.stateFlow.value.isContactDialogVisible)
    }

    @Test
    fun itemsSetTheirEffectUntilItIsHandled() {
        // No sign-in is needed, because these items do not depend on the user.
        val vm = viewModel()
        vm.onAction(ItemClick(TermsItem.INSTANCE))
        assertEquals(OpenWebCustomTab("https://www.app.example/terms-of-service"), vm.stateFlow.value.pendingEffect)
        vm.onAction(ItemClick(DeleteAccountItem.INSTANCE))
        // A later click replaces an unhandled effect; it is not queued behind it.
        assertEquals(DeleteAccountEffect, vm.stateFlow.value.pendingEffect)
        vm.onAction(ClearPendingEffect)
        assertNull(vm.stateFlow.value.pendingEffect)
    }
}
