package account

/**
 * The survey screen: whether the confirm dialog shows, and a pending navigation or null.
 */
data class DeleteAccountSurveyState(
    val isDialogVisible: Boolean,
    val navigation: AccountNavigation?,
)
