package com.zalvara.reverihealth.feature.settings.presentation.home.viewmodel

import android.os.Build
import app.auth3.FirebaseAccountSource
import buildinfo.isReleaseBuild
import com.zalvara.reverihealth.R
import app.config2.BuildType
import events.SettingsAnalyticsEvent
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
import settingsstate.AppearanceSettingsEffect
import settingsstate.ChangeGoalEffect
import settingsstate.ClearPendingEffect
import settingsstate.ConfirmLogout
import settingsstate.ContactDialogOpened
import app.settings.state.ContactReasonClick
import app.settings.state.ContactType
import settingsstate.DeleteAccountEffect
import settingsstate.DismissLogoutDialog
import app.settings.state.ItemClick
import settingsstate.LogoutEffect
import settingsstate.ManageMembershipEffect
import app.settings.state.OpenWebCustomTab
import settingsstate.PushNotificationsEffect
import settingsstate.SettingsEvent
import app.settings.state.SettingsState
import app.settings.state.SettingsStateBuilder
import app.settings.state.ShareText
import settingsstate.ShowLogoutDialog
import settingsstate.VersionClick
import settingsstate.VersionInfoEffect
import uitext.ResourceText
import viewmodel.base.DelegatingViewModel
import app.work.EvvoFenProgressFlow

class SettingsViewModel(
    analyticsHandler: SettingsAnalyticsHandler,
    authRepository: FirebaseAccountSource,
    private val stateHandler: SettingsStateBuilder,
    private val logoutUseCase: EvvoFenProgressFlow,
) : DelegatingViewModel<SettingsState, SettingsEvent>(analyticsHandler) {

    override val state: SettingsState

    init {
        // This is null when there is no current user or the user has no email. In both cases no
        // "signed in as" text is shown.
        val userEmail = authRepository.currentUser()?.email
        val sections =
            listOf(
                SettingsSection(
                    title = ResourceText(R.string.settings_membership_section_title),
                    items = listOf(ChangeGoalItem),
                ),
                SettingsSection(
                    title = ResourceText(R.string.settings_general_section_title),
                    items =
                        buildList {
                            // The appearance entry is listed only on Android 12 (API 31) and
                            // above. On older versions the general section holds just the share
                            // item.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                add(AppearanceSettingsItem)
                            }
                            add(ShareReviewItem)
                        },
                ),
                SettingsSection(
                    title = ResourceText(R.string.account_title),
                    items = listOf(ManageMembershipItem, DeleteAccountItem),
                ),
                SettingsSection(
                    title = ResourceText(R.string.support_title),
                    items = listOf(CommunityItem, FaqItem, ContactItem),
                ),
                SettingsSection(
                    title = ResourceText(R.string.notifications_title),
                    items = listOf(PushNotificationsItem),
                ),
                SettingsSection(
                    title = ResourceText(R.string.legal_title),
                    items = listOf(TermsItem, PrivacyPolicyItem),
                ),
            )
        val userEmailText =
            if (userEmail != null) ResourceText(R.string.settings_signed_in_as, userEmail) else null
        // The version text is built from literals, so it changes only when these values are edited
        // here.
        state =
            SettingsState(
                sections,
                false,
                false,
                userEmailText,
                ResourceText(R.string.settings_version_format, "3.34", 202214),
                null,
            )

        // Tracked once per ViewModel creation, not every time the screen is shown.
        analyticsHandler.analytics.track(SettingsAnalyticsEvent)
    }

    override fun onAction(action: SettingsEvent) {
        super.onAction(action)
        when (action) {
            is ItemClick ->
                updateState(
                    when (action.item) {
                        // The contact dialog flag acts as a trigger. ContactDialogOpened sets it
                        // back to false, so another Contact click shows the dialog again.
                        ContactItem ->
                            stateFlow.value.copy(isContactDialogVisible = true)
                        // This when is an expression with no else, so adding a new settings item
                        // fails to compile until it gets a branch here.
                        TermsItem ->
                            stateFlow.value.copy(
                                pendingEffect = OpenWebCustomTab("https://www.app.example/terms-of-service"),
                            )
                        PrivacyPolicyItem ->
                            stateFlow.value.copy(
                                pendingEffect = OpenWebCustomTab("https://www.app.example/privacy-policy"),
                            )
                        CommunityItem ->
                            stateFlow.value.copy(
                                pendingEffect = OpenWebCustomTab("https://links.app.example/e/9hHSSPZdfBb"),
                            )
                        FaqItem ->
                            stateFlow.value.copy(
                                pendingEffect = OpenWebCustomTab("https://www.app.example/faq"),
                            )
                        ManageMembershipItem ->
                            stateFlow.value.copy(pendingEffect = ManageMembershipEffect)
                        // Every effect set here stays pending until ClearPendingEffect nulls it. A
                        // second item click before then replaces the first effect.
                        DeleteAccountItem ->
                            stateFlow.value.copy(pendingEffect = DeleteAccountEffect)
                        ShareReviewItem ->
                            stateFlow.value.copy(
                                pendingEffect =
                                    ShareText(
                                        ResourceText(
                                            R.string.settings_share_message,
                                            "https://links.app.example/settings",
                                        ),
                                    ),
                            )
                        AppearanceSettingsItem ->
                            stateFlow.value.copy(pendingEffect = AppearanceSettingsEffect)
                        PushNotificationsItem ->
                            stateFlow.value.copy(pendingEffect = PushNotificationsEffect)
                        ChangeGoalItem ->
                            stateFlow.value.copy(pendingEffect = ChangeGoalEffect)
                    },
                )
            is ContactReasonClick ->
                updateState(
                    // The reasons are listed in the same order as the contact types
                    when (action.type.ordinal) {
                        // Any ordinal above 2 throws NoWhenBranchMatchedException, so a new
                        // ContactType needs a branch here.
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
                // execute() returns before the dialog closes and LogoutEffect is set, so the
                // effect is only emitted after it has run.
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
