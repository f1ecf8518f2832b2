package app.event

/** What the verify-email screen sends to VerifyEmailViewModel.onAction. */
abstract class VerifyEmailEvent
