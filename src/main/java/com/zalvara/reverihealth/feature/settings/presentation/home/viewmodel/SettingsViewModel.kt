/*
 * Builds the settings home screen and turns user events into state changes. At creation it puts
 * the fixed sections, the signed-in email line and the version text into one SettingsState and
 * logs a screen view. Each later event goes to the base class, then becomes a copy of the current
 * state: a dialog flag is toggled, or a pendingEffect is set and stays until ClearPendingEffect
 * resets it. Contact reasons are handed to SettingsStateBuilder, and confirming logout also runs
 * LogoutUseCase.
 */
package com.zalvara.reverihealth.feature.settings.presentation.home.viewmodel

import android.os.Build
import app.auth3.FirebaseAccountSource
import buildinfo.isReleaseBuild
import com.zalvara.reverihealth.R
import app.config2.BuildType
import app.analytics.events.SettingsEvent as SettingsAnalyticsEvent
import settings.AppearanceSettingsItem
import settings.ChangeGoalItem
import settings.CommunityItem
import settings.ContactItem
import settings.DeleteAccountItem
import settings.FaqItem
import settings.ManageMembershipItem
import settings.PrivacyPolicyItem
import settings.PushNotificationsItem
import items.SettingsSection
import settings.ShareReviewItem
import settings.TermsItem
import kotlin.NoWhenBranchMatchedException
import settingsanalytics.SettingsAnalyticsHandler
import app.settings.state.AppearanceSettingsEffect
import app.settings.state.ChangeGoalEffect
import app.settings.state.ClearPendingEffect
import app.settings.state.ConfirmLogout
import app.settings.state.ContactDialogOpened
import app.settings.state.ContactReasonClick
import app.settings.state.ContactType
import app.settings.state.DeleteAccountEffect
import app.settings.state.DismissLogoutDialog
import app.settings.state.ItemClick
import app.settings.state.LogoutEffect
import app.settings.state.ManageMembershipEffect
import app.settings.state.OpenWebCustomTab
import app.settings.state.PushNotificationsEffect
import app.settings.state.SettingsEvent
import app.settings.state.SettingsState
import app.settings.state.SettingsStateBuilder
import app.settings.state.ShareText
import app.settings.state.ShowLogoutDialog
import app.settings.state.VersionClick
import app.settings.state.VersionInfoEffect
import app.holder.ResourceHolder as ResourceText
import viewmodel.base.DelegatingViewModel
import app.logout.LogoutUseCase

class SettingsViewModel(
    analyticsHandler: SettingsAnalyticsHandler,
    authRepository: FirebaseAccountSource,
    private val stateHandler: SettingsStateBuilder,
    private val logoutUseCase: LogoutUseCase,
) : DelegatingViewModel<SettingsState, SettingsEvent>(analyticsHandler) {

    /**
     * Built once in init and returned by createInitialState; later changes go through updateState,
     * not through this field.
     */
    private val state: SettingsState

    override fun createInitialState() = state

    init {
        // A null user or a null email both leave userEmailText null, so the state gets no
        // signed-in line.
        val userEmail = authRepository.currentUser()?.email
        // The order of sections and items here is the order passed to SettingsState, and the
        // general section is the only one whose content depends on the device.
        val sections =
            listOf(
                SettingsSection(
                    title = ResourceText(R.string.settings_membership_section_title),
                    items = listOf(ChangeGoalItem.INSTANCE),
                ),
                SettingsSection(
                    title = ResourceText(R.string.settings_general_section_title),
                    items =
                        buildList {
                            // Below Android 12 (S) the general section holds only the share item,
                            // so AppearanceSettingsItem never appears there.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                add(AppearanceSettingsItem.INSTANCE)
                            }
                            add(ShareReviewItem.INSTANCE)
                        },
                ),
                SettingsSection(
                    title = ResourceText(R.string.account_title),
                    items = listOf(ManageMembershipItem.INSTANCE, DeleteAccountItem.INSTANCE),
                ),
                SettingsSection(
                    title = ResourceText(R.string.support_title),
                    items = listOf(CommunityItem.INSTANCE, FaqItem.INSTANCE, ContactItem.INSTANCE),
                ),
                SettingsSection(
                    title = ResourceText(R.string.notifications_title),
                    items = listOf(PushNotificationsItem.INSTANCE),
                ),
                SettingsSection(
                    title = ResourceText(R.string.legal_title),
                    items = listOf(TermsItem.INSTANCE, PrivacyPolicyItem.INSTANCE),
                ),
            )
        val userEmailText =
            if (userEmail != null) ResourceText(R.string.settings_signed_in_as, userEmail) else null
        // The arguments are positional, so their order must match SettingsState's constructor, and
        // the two booleans next to each other could be swapped without a compile error.
        state =
            SettingsState(
                sections,
                false,
                false,
                userEmailText,
                ResourceText(R.string.settings_version_format, "3.34", 202214),
                null,
            )

        analyticsHandler.analytics.logScreenView(SettingsAnalyticsEvent.INSTANCE)
    }

    /**
     * Each branch copies stateFlow.value at the moment of the event, so a newly set effect
     * replaces any effect still pending. VersionClick sets VersionInfoEffect only when
     * BuildType.RELEASE.isReleaseBuild() is true, and otherwise clears the pending effect.
     * ContactDialogOpened sets isContactDialogVisible back to false after ContactItem raised it.
     */
    override fun onAction(action: SettingsEvent) {
        super.onAction(action)
        // ContactItem only raises the contact dialog flag. Every other handled item sets a
        // pendingEffect: a web custom tab with a fixed link, a ShareText built from the share
        // message resource with its link, or a plain effect object for screens such as membership,
        // account deletion, appearance, notifications or goal change.
        when (action) {
            is ItemClick ->
                updateState(
                    when (action.item) {
                        is ContactItem ->
                            stateFlow.value.copy(isContactDialogVisible = true)
                        // SettingsItem is an open Java class, so an item without a branch here
                        // leaves the state as it is.
                        is TermsItem ->
                            stateFlow.value.copy(
                                pendingEffect = OpenWebCustomTab("https://www.app.example/terms-of-service"),
                            )
                        is PrivacyPolicyItem ->
                            stateFlow.value.copy(
                                pendingEffect = OpenWebCustomTab("https://www.app.example/privacy-policy"),
                            )
                        is CommunityItem ->
                            stateFlow.value.copy(
                                pendingEffect = OpenWebCustomTab("https://links.app.example/e/9hHSSPZdfBb"),
                            )
                        is FaqItem ->
                            stateFlow.value.copy(
                                pendingEffect = OpenWebCustomTab("https://www.app.example/faq"),
                            )
                        is ManageMembershipItem ->
                            stateFlow.value.copy(pendingEffect = ManageMembershipEffect)
                        is DeleteAccountItem ->
                            stateFlow.value.copy(pendingEffect = DeleteAccountEffect)
                        is ShareReviewItem ->
                            stateFlow.value.copy(
                                pendingEffect =
                                    ShareText(
                                        ResourceText(
                                            R.string.settings_share_message,
                                            "https://links.app.example/settings",
                                        ),
                                    ),
                            )
                        is AppearanceSettingsItem ->
                            stateFlow.value.copy(pendingEffect = AppearanceSettingsEffect)
                        is PushNotificationsItem ->
                            stateFlow.value.copy(pendingEffect = PushNotificationsEffect)
                        is ChangeGoalItem ->
                            stateFlow.value.copy(pendingEffect = ChangeGoalEffect)
                        else -> stateFlow.value
                    },
                )
            is ContactReasonClick ->
                updateState(
                    // The reasons are listed in the same order as the contact types
                    when (action.type.ordinal) {
                        // Ordinals 0, 1 and 2 become ContactSupport, ReportBug and GiveFeedback,
                        // so ordinal 1 builds the ReportBug state; any other ordinal throws
                        // NoWhenBranchMatchedException instead of keeping the state, and
                        // SettingsStateBuilder builds the new state from the current one.
                        0 -> stateHandler.buildContactState(stateFlow.value, ContactType.ContactSupport)
                        1 -> stateHandler.buildContactState(stateFlow.value, ContactType.ReportBug)
                        2 -> stateHandler.buildContactState(stateFlow.value, ContactType.GiveFeedback)
                        else -> throw NoWhenBranchMatchedException()
                    },
                )
            is ContactDialogOpened ->
                updateState(
                    stateFlow.value.copy(isContactDialogVisible = false),
                )
            is ShowLogoutDialog ->
                updateState(
                    stateFlow.value.copy(isLogoutDialogVisible = true),
                )
            is DismissLogoutDialog ->
                updateState(
                    stateFlow.value.copy(isLogoutDialogVisible = false),
                )
            is ConfirmLogout -> {
                // Logout runs before the state changes. The dialog flag is cleared and
                // LogoutEffect is set in one updateState call, so no emitted state holds the
                // effect while the logout dialog is still shown.
                logoutUseCase.execute()
                updateState(
                    stateFlow.value
                        .copy(isLogoutDialogVisible = false)
                        .copy(pendingEffect = LogoutEffect),
                )
            }
            is VersionClick ->
                updateState(
                    stateFlow.value.copy(
                        pendingEffect = if (BuildType.RELEASE.isReleaseBuild()) VersionInfoEffect else null,
                    ),
                )
            is ClearPendingEffect ->
                updateState(
                    stateFlow.value.copy(pendingEffect = null),
                )
            else -> Unit
        }
    }
}
