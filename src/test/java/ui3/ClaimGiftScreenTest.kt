/*
 * Renders the gift-claim screen for a signed-out user and a valid gift with no active
 * subscription, then taps the button the view model chose. The claim should go to the gift-login
 * callback carrying the gift's three values and never to the payment callback. The AuthRepository
 * is built over FirebaseAuth and Firestore, as the app does it, and the subscription repository is
 * a fixed fake. The view model derives its state from the gift destination, the auth state and the
 * subscription flows.
 */
package ui3

import app.advertising.AdvertisingIdFetcher
import app.analytics.events.AnalyticsDispatcher
import app.auth3.AuthRepository
import app.calvilin.ClaimGiftStateFactory
import app.config2.AppBuildConfig
import app.firestore.FirestoreDataSource
import app.session.UserRepository
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.zalvara.reverihealth.feature.gift.presentation.claim.viewmodel.ClaimGiftViewModel
import destinations.ClaimGiftDestination
import fensalia.AnalyticsDestinationPresenter
import testing.awaitMain
import guide.testing.showScreen
import guide.testing.tap
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import repository.SubscriptionRepository
import subscription.ActiveState

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClaimGiftScreenTest {

    @Test
    fun aSignedOutClaimOfAValidGiftGoesToTheGiftLoginWithTheOffer() {
        val context = RuntimeEnvironment.getApplication()
        // Signing out first puts the view model on its signed-out branch.
        val auth = FirebaseAuth.getInstance().also { it.signOut() }
        val authRepository = AuthRepository(
            auth,
            UserRepository(AppBuildConfig(), FirestoreDataSource(FirebaseFirestore.getInstance()), AdvertisingIdFetcher(context), context),
            ActionCodeSettings.newBuilder().setUrl("https://auth-project.example/sign-in-link").setHandleCodeInApp(true)
                .setAndroidPackageName("com.zalvara.reverihealth", true, null).build(),
            Identity.getSignInClient(context),
            BeginSignInRequest.builder().build(),
            GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN),
        )
        // The fake reports subscription state as still loading, the active state as Inactive and
        // no subscription, so nothing here makes the gift redundant.
        val subscriptions = object : SubscriptionRepository {
            override val subscriptionState: kotlinx.coroutines.flow.Flow<app.result.LoadState<subscription.Subscription?>> = flowOf(app.result.Loading)
            override val subscriptionStateFlow = flowOf(ActiveState.Inactive)
            override val subscriptionFlow: kotlinx.coroutines.flow.Flow<subscription.Subscription?> = flowOf(null)
        }
        // The destination's three strings are expected back unchanged, in order, in the login
        // callback's triple.
        val gift = ClaimGiftDestination("30dayguestpass", "30", "1893456000000")
        val vm = ClaimGiftViewModel(
            ClaimGiftStateFactory(gift),
            authRepository,
            subscriptions,
            AnalyticsDestinationPresenter(AnalyticsDispatcher(emptySet()), gift),
        )
        val login = mutableListOf<Triple<String, String, String?>>()
        val payment = mutableListOf<Triple<String, String, String?>>()
        val activity = showScreen {
            // The first callback records payment navigation and the second records login; the two
            // no-op lambdas are unused here.
            buildClaimGift({ o, d, e -> payment += Triple(o, d, e) }, { o, d, e -> login += Triple(o, d, e) }, {}, {}, vm)
        }

        // The button's text is the signed-out, valid-gift one the view model picked.
        tap(activity, context.getString(2131820635))
        // The wait also requires the view model's pending event to be cleared, so the event has
        // been fully handled before the lists are checked.
        awaitMain { login.isNotEmpty() && vm.getStateSource().value.viewEvent == null }
        assertEquals(listOf(Triple("30dayguestpass", "30", "1893456000000")), login)
        // A signed-out claim must not reach payment.
        assertEquals(emptyList<Any>(), payment)
    }
}
