/*
 * Checks the claim-gift view model's description and where the claim button leads, once signed out
 * and once signed in. The AuthRepository is real and runs over Firebase Auth, Firestore and Google
 * sign-in clients under Robolectric, next to a subscription repository that always reports
 * inactive. signIn completes an email-link sign-in by reading the link back from the FirebaseAuth
 * log. The order matters: the signed-out view model is built and checked before signIn runs, and
 * only then is the signed-in one built.
 */
package com.zalvara.reverihealth.feature.gift.presentation.claim.viewmodel

import app.advertising.AdvertisingIdFetcher
import app.analytics.events.AnalyticsDispatcher
import app.auth3.AuthRepository
import app.calvilin.ClaimGiftButtonClick
import app.calvilin.ClaimGiftStateFactory
import app.calvilin.NavigateBack
import app.calvilin.NavigateToClaimGiftLogin
import app.config2.AppBuildConfig
import app.firestore.FirestoreDataSource
import app.holder.ResourceHolder
import app.session.UserRepository
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import destinations.ClaimGiftDestination
import fensalia.AnalyticsDestinationPresenter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import repository.SubscriptionRepository
import subscription.ActiveState

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClaimGiftViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Signing out when the instance is created makes each test start signed out.
     */
    private val auth = FirebaseAuth.getInstance().also { it.signOut() }
    private val authRepository = AuthRepository(
        auth,
        UserRepository(AppBuildConfig(), FirestoreDataSource(FirebaseFirestore.getInstance()), AdvertisingIdFetcher(context), context),
        ActionCodeSettings.newBuilder().setUrl("https://auth-project.example/sign-in-link").setHandleCodeInApp(true)
            .setAndroidPackageName("com.zalvara.reverihealth", true, null).build(),
        Identity.getSignInClient(context),
        BeginSignInRequest.builder().build(),
        GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN),
    )
    /**
     * Each flow emits one fixed value: Loading for the state, Inactive for the active state, and
     * null for the subscription.
     */
    private val subscriptions = object : SubscriptionRepository {
        override val subscriptionState: kotlinx.coroutines.flow.Flow<app.result.LoadState<subscription.Subscription?>> = flowOf(app.result.Loading)
        override val subscriptionStateFlow = flowOf(ActiveState.Inactive)
        override val subscriptionFlow: kotlinx.coroutines.flow.Flow<subscription.Subscription?> = flowOf(null)
    }

    /**
     * The same destination reaches the state factory and the analytics presenter, and the
     * analytics dispatcher is given an empty set.
     */
    private fun viewModel(destination: ClaimGiftDestination) = ClaimGiftViewModel(
        ClaimGiftStateFactory(destination),
        authRepository,
        subscriptions,
        AnalyticsDestinationPresenter(AnalyticsDispatcher(emptySet()), destination),
    )

    /**
     * The test takes the most recent FirebaseAuth log line for this email that starts with the
     * expected prefix. substringAfter splits at the first ": ", which ends the prefix, because the
     * link's own colon is followed by a slash and not a space. last throws if no such line was
     * logged.
     */
    private fun signIn(email: String) = runBlocking {
        authRepository.sendSignInLinkToEmail2(email)
        val link = ShadowLog.getLogsForTag("FirebaseAuth").last { it.msg.startsWith("Sign-in link for $email: ") }.msg.substringAfter(": ")
        authRepository.signInWithEmailLink2(email, link)
    }

    @Test
    fun claimLeadsSignedOutUsersToTheGiftLoginAndSignedInUsersWithAnExpiredGiftBack() {
        // The third value is null here, while the expired offer below passes "0".
        val valid = ClaimGiftDestination("30dayguestpass", "30", null)
        val signedOut = viewModel(valid)
        // A friend's guest pass that is still valid, seen signed out.
        assertEquals(ResourceHolder(2131820637, "30"), signedOut.stateFlow.value.description)
        signedOut.onAction(ClaimGiftButtonClick.INSTANCE)
        // The login navigation carries all three destination values unchanged.
        assertEquals(NavigateToClaimGiftLogin("30dayguestpass", "30", null), signedOut.stateFlow.value.viewEvent)

        // The sign-in must finish before the second view model is built, so that view model sees a
        // signed-in user.
        signIn("gift@app.example")
        val expired = ClaimGiftDestination("spring-offer", "14", "0")
        val signedIn = viewModel(expired)
        // An expired special offer, seen signed in.
        assertEquals(ResourceHolder(2131820630, "14"), signedIn.stateFlow.value.description)
        signedIn.onAction(ClaimGiftButtonClick.INSTANCE)
        // When signed in with an expired offer, a claim navigates back instead of going to login.
        assertEquals(NavigateBack.INSTANCE, signedIn.stateFlow.value.viewEvent)
    }
}
