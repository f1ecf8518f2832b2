/*
 * Builds MainViewModel with the real deeplinkResolvers for the auth repository and a BranchHelper
 * whose linkEvents is a test-owned MutableSharedFlow. It pushes BranchLinkParams through that flow
 * and checks which NavigateWithDestination event, or null, eventFlow settles on. link() turns a
 * path and key/value pairs into a params object, and open() emits it and waits for the expected
 * event. Whether a user is signed in before construction decides if a link goes straight to its
 * screen, goes behind SignInPrompt, or yields no event.
 */
package deeplink2

import app.alarms.sync.PermissionsPreferences
import app.alarms.sync.SessionsCompletedStore2
import app.analytics.permissions.PermissionsRepositoryAnalyticsObserver
import app.auth.signin.SignInLinkHandler
import app.auth2.AuthGate
import app.auth3.GoalsRepository
import app.auth3.PermissionsRepository
import app.branch.BranchLinkParams
import app.credit.CreditDestination
import app.destinations.OnboardingShareTestDestination
import app.exercise.reminder.ObserveActivityTabBadgeVisibleUseCase
import app.exercise.reminder.RootViewUseCase
import app.navigation.MainConfig
import app.navigation.NavigateWithDestination
import app.navigation10.ScienceRoute
import app.selection.ExerciseDetailHomeDestination
import branch.BranchHelper
import com.google.android.play.core.review.testing.FakeReviewManager
import com.zalvara.reverihealth.presentation.viewmodel.MainViewModel
import deeplink.DeeplinkRegistry
import destinations.ClaimGiftDestination
import home.testing.HomeTestEnv
import testing.awaitMain
import home.testing.newDataStore
import kotlinx.coroutines.flow.MutableSharedFlow
import listener.OnAnalyticsChangedListener
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import preferences.AppearanceModeStore
import retainsubscriber.MembershipType
import retainsubscriber.RetainSubscriberDestination
import review.request.ReviewRequestManager
import signin.SignInPrompt
import startup.UseCaseInitializers

/** Branch links through MainViewModel's DeeplinkNavigator and the app's link handlers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeeplinkResolversTest {
    private val env = HomeTestEnv()
    /**
     * With no replay, tryEmit to a subscribed flow only succeeds if the value can be buffered. The
     * extra capacity of 8 lets it succeed while the collector has not yet taken the previous link.
     */
    private val links = MutableSharedFlow<BranchLinkParams>(extraBufferCapacity = 8)

    private fun mainViewModel() = MainViewModel(
        MainConfig(env.buildConfig, DeeplinkRegistry(deeplinkResolvers(env.authRepository))),
        env.authRepository,
        { },
        ReviewRequestManager(env.appScope, env.userRepository, FakeReviewManager(env.context), env.authRepository, env.sessionRepository),
        env.sessionRepository,
        RootViewUseCase(GoalsRepository(env.authRepository, env.userRepository), AuthGate(env.authRepository)),
        SignInLinkHandler(env.auth),
        { },
        { },
        { },
        PermissionsRepository(PermissionsPreferences(env.context), PermissionsRepositoryAnalyticsObserver(env.analytics)),
        UseCaseInitializers(emptySet()),
        SessionsCompletedStore2(newDataStore()),
        ObserveActivityTabBadgeVisibleUseCase(SessionsCompletedStore2(newDataStore())),
        object : BranchHelper {
            override val linkEvents = links
        },
        AppearanceModeStore(newDataStore()),
        OnAnalyticsChangedListener(env.analytics),
    ).also { awaitMain { links.subscriptionCount.value > 0 } }

    /**
     * Builds one link whose optional fields come only from params: any key not passed becomes
     * null, and the boolean slots are always false. For example, link("x", "exerciseId" to "ex-1")
     * fills only the exerciseId slot among the mapped keys.
     */
    private fun link(path: String, vararg params: Pair<String, String>): BranchLinkParams {
        val p = params.toMap()
        // The path entry is added after params, so a param also named "$deeplink_path" would be
        // replaced by path in the JSON.
        val json = JSONObject(p + ("\$deeplink_path" to path))
        return BranchLinkParams(
            json, p["~referring_link"], path, false, null, null, null, null, p["offeringId"], p["freeDaysCount"],
            p["expireDate"], p["exerciseIds"], p["exerciseId"], p["membershipType"], false, null, null, null,
        )
    }

    /** Sends [link] and waits for the view model's event to become [expected]. */
    private fun MainViewModel.open(link: BranchLinkParams, expected: Any?) {
        links.tryEmit(link)
        // The wait compares the current value, so expecting the same event twice in a row only
        // proves a new event if the value changed in between. The null step between the two
        // hypnotizabilityTest links provides that change.
        awaitMain { eventFlow.value == expected }
    }

    @Test
    fun creditLinkParametersReachTheCreditDestination() {
        val viewModel = mainViewModel()
        // The credit destination takes the referring link, expireDate and exerciseIds. The route
        // title orders them url, exerciseIds, expireDate, which differs from the constructor
        // order.
        val credit = CreditDestination("https://links.example/credit", "4102444800000", "ex-1,ex-2")
        viewModel.open(
            link("marketing/addcredit", "~referring_link" to "https://links.example/credit", "expireDate" to "4102444800000", "exerciseIds" to "ex-1,ex-2"),
            NavigateWithDestination(credit, credit),
        )
        // After the event, the view model also exposes the same destination through
        // deeplinkDestination.
        assertEquals(credit, viewModel.deeplinkDestination)
        assertEquals("credit_route?url=https://links.example/credit&exerciseIds=ex-1,ex-2&expireDate=4102444800000", viewModel.deeplinkDestination!!.title)
        // Without an expiry date no handler answers, and the pending event is cleared.
        viewModel.open(link("marketing/addcredit", "exerciseIds" to "ex-1"), null)
    }

    @Test
    fun signedOutLinksLeadToTheOnboardingTestOrTheGiftBehindTheSignInPrompt() {
        val viewModel = mainViewModel()
        // Signed out, the test link gives the onboarding share-test destination with SignInPrompt
        // as the second value.
        viewModel.open(link("hypnotizabilityTest"), NavigateWithDestination(OnboardingShareTestDestination.INSTANCE, SignInPrompt))
        val gift = ClaimGiftDestination("spring", "14", null)
        // An expireDate of a single space is expected to give a gift with a null expiry, while
        // offeringId and freeDaysCount pass through as "spring" and "14".
        viewModel.open(link("marketing/guestpass", "offeringId" to "spring", "freeDaysCount" to "14", "expireDate" to " "), NavigateWithDestination(gift, SignInPrompt))
        val guestPass = ClaimGiftDestination("30dayguestpass", "30", "4102444800000")
        // The "30dayguestpass" path has no offeringId or freeDaysCount parameters, yet yields
        // offering "30dayguestpass" and "30" days with the given expiry.
        viewModel.open(link("30dayguestpass", "expireDate" to "4102444800000"), NavigateWithDestination(guestPass, SignInPrompt))
        assertEquals(guestPass, viewModel.deeplinkDestination)
        // Exercise details and the retain-subscriber offer need a signed-in user.
        viewModel.open(link("marketing/exercise/details", "exerciseId" to "ex-1"), null)
        viewModel.open(link("hypnotizabilityTest"), NavigateWithDestination(OnboardingShareTestDestination.INSTANCE, SignInPrompt))
        viewModel.open(link("marketing/retainsubscriber", "membershipType" to "yearly"), null)
    }

    @Test
    fun signedInLinksLeadStraightToTheirScreens() {
        env.signIn("deeplinks@example.com")
        val viewModel = mainViewModel()
        // Once signed in, the same test link goes to ScienceRoute.SCIENCE in both slots instead of
        // onboarding behind the prompt.
        viewModel.open(link("hypnotizabilityTest"), NavigateWithDestination(ScienceRoute.SCIENCE, ScienceRoute.SCIENCE))
        val gift = ClaimGiftDestination("spring", "14", "4102444800000")
        // Signed in, the gift is both values of the event, and unlike the signed-out case its
        // expireDate is kept.
        viewModel.open(link("marketing/guestpass", "offeringId" to "spring", "freeDaysCount" to "14", "expireDate" to "4102444800000"), NavigateWithDestination(gift, gift))
        val exercise = ExerciseDetailHomeDestination("ex-1")
        viewModel.open(link("marketing/exercise/details", "exerciseId" to "ex-1"), NavigateWithDestination(exercise, exercise))
        val retain = RetainSubscriberDestination(MembershipType.Yearly)
        viewModel.open(link("marketing/retainsubscriber", "membershipType" to "yearly"), NavigateWithDestination(retain, retain))
        // The membershipType "yearly" maps to MembershipType.Yearly, and the route title carries
        // BillingPeriod.YEARLY.value as subscription_type.
        assertEquals("retain_subscriber?subscription_type=${subscription.BillingPeriod.YEARLY.value}", viewModel.deeplinkDestination!!.title)
    }
}
