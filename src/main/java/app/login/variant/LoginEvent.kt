package app.login.variant

/** What the login variant pager sends to LoginVariantViewModel.onAction. */
abstract class LoginEvent
