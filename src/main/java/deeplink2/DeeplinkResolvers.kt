package deeplink2

import app.auth3.AuthRepository
import app.navigation10.NavigationResolver

/**
 * The Branch link handlers, for MainConfig's DeeplinkRegistry. Their paths do not overlap, so the
 * order does not change which one answers.
 */
fun deeplinkResolvers(authRepository: AuthRepository): List<NavigationResolver> = listOf(
    AddCreditDeeplinkHandler(),
    GuestPassDeeplinkHandler(authRepository),
    ThirtyDayGuestPassDeeplinkHandler(authRepository),
    ExerciseDetailsDeeplinkHandler(authRepository),
    HypnotizabilityTestDeeplinkHandler(authRepository),
    RetainSubscriberDeeplinkHandler(authRepository),
)

/** The handlers read the sign-in state as a property; it is read at each call. */
internal val AuthRepository.isSignedIn: Boolean
    get() = isSignedIn()
