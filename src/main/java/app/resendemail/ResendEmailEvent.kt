package app.resendemail

/** One-shot events of the resend-email screen, kept in the state until the screen clears them. */
sealed class ResendEmailEvent {
    data object NavigateBack : ResendEmailEvent()
}

/** The link went out again. */
data object EmailResentEvent : ResendEmailEvent()
