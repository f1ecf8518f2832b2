package checkemail

/** What the check-email screen sends to CheckEmailViewModel.onAction. */
abstract class ButtonEvent
