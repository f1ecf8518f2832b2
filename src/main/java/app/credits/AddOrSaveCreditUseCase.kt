package app.credits

import app.auth3.FirebaseAccountSource

/**
 * Keeps a credit from a link: in the account when the user is signed in (addCreditUseCase),
 * otherwise on the device until sign-in (removeCreditUseCase). CreditStateLoader picks the one.
 */
class AddOrSaveCreditUseCase(
    val authRepository: FirebaseAccountSource,
    val addCreditUseCase: AddCreditUseCase,
    val removeCreditUseCase: RemoveCreditUseCase,
)
