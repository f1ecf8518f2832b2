package app.resendemail

/** What the resend-email screen sends to ResendEmailViewModel.onAction. */
sealed class ResendEmailAction

data object ResendEmailClick : ResendEmailAction()

data object ClearViewEvent : ResendEmailAction()

data object ClearError : ResendEmailAction()
