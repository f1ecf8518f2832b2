/*
 * Renders the PaymentsScaffold paywall with a view model wired to a SubscriptionTestEnv. It
 * selects the monthly plan by tapping its card, then taps buy, and checks that the congratulations
 * callback runs and isPurchaseSuccess becomes true. Whether the purchase counts as paid depends on
 * Evvetia.setPermissionsForTest. tearDown resets that to an empty list so no later test starts
 * with the granted permission.
 */
package components

import analytics2.AnalyticsTracker
import app.auth3.GoalsRepository
import app.auth3.PromoCodeValidator
import app.config2.AppBuildConfig
import app.evvofen.GuidedExperienceRepository
import app.evvofen.firestore.EvvoFenRepository
import app.payment.mapping.PaymentProductStateMapper
import app.payments.model.PaymentsViewStateMapper
import app.promo.ContentfulClientHolder
import app.remoteconfig.RemoteConfigSettings
import app.subscription.EvvoFenSetup
import app.subscription.PromoCodeProducts
import app.work.EvvoFenLocalDataSource
import com.zalvara.reverihealth.feature.payments.presentation.paywall.viewmodel.PaymentsScaffoldViewModel
import evvofen.EvvoFenStateMapper
import evvofen.GuidedTaskMatcher
import guide.testing.showScreen
import guide.testing.tap
import io.evvetia.androidsdk.Evvetia
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payments.testing.SubscriptionTestEnv
import testing.awaitMain
import payments.testing.permission
import subscription.refresh.RefreshSubscriptionDataUseCase
import usecase.ObserveCurrentGoalUseCase
import util.resolve

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentsScaffoldScreenTest {
    private val env = SubscriptionTestEnv()

    @After
    fun tearDown() {
        Evvetia.setPermissionsForTest(emptyList())
    }

    @Test
    fun aPaidPurchaseOfThePickedPlanLeadsToTheCongratulations() {
        env.signIn("paywall-screen@app.example")
        val repository = env.subscriptionRepository
        // One ObserveCurrentGoalUseCase instance is passed both to the guided experience
        // repository and to the view model. The guide object also fills two parameters of
        // EvvoFenSetup.
        val observeGoal = ObserveCurrentGoalUseCase(GoalsRepository(env.authRepository, env.userRepository))
        val guide = GuidedExperienceRepository(
            env.authRepository, observeGoal, EvvoFenRepository(env.firestoreDataSource), EvvoFenStateMapper(GuidedTaskMatcher()), EvvoFenLocalDataSource(),
        )
        val vm = PaymentsScaffoldViewModel(
            AnalyticsTracker(env.analytics),
            repository,
            RefreshSubscriptionDataUseCase(repository, env.authRepository),
            PaymentsViewStateMapper(PaymentProductStateMapper(app.fineprint.CacheStore(), RemoteConfigSettings(env.remoteConfigRepository)), cache.CacheStore()),
            PromoCodeProducts(PromoCodeValidator(ContentfulClientHolder(Dispatchers.IO, AppBuildConfig())), repository, env.analytics),
            EvvoFenSetup(repository, env.authRepository, guide, guide),
            observeGoal,
        )
        // Counts navigateToCongrats calls. The wait below ends only when the count is exactly 1.
        var congrats = 0
        val activity = showScreen { PaymentsScaffold(navigateBack = {}, navigateToCongrats = { congrats++ }, viewModel = vm) }
        // Products arrive asynchronously, and picking a plan needs the list to be non-null.
        awaitMain { vm.getStateSource().value.products != null }

        // Pick the monthly plan on the screen, then buy it with the stand-in set paid for it.
        val monthly = vm.getStateSource().value.products!!.first { it.skuId == "premium_monthly" }
        // The tap label joins the card's name, resolved price and resolved badge with single
        // spaces. A card without a badge yields "name price " with a trailing space, because
        // orEmpty() turns the missing badge into "".
        tap(activity, "${monthly.name} ${monthly.price.resolve(activity)} ${monthly.badge?.resolve(activity).orEmpty()}")
        awaitMain { vm.getStateSource().value.selectedProduct?.skuId == "premium_monthly" }
        // The paid permission is granted only after the selection is confirmed and before the buy
        // tap.
        Evvetia.setPermissionsForTest(listOf(permission("premium_monthly")))
        tap(activity, monthly.buyButtonText.resolve(activity))

        awaitMain { congrats == 1 }
        // The success flag is checked after the callback count reaches 1, so it reflects the
        // completed purchase.
        assertEquals(true, vm.getStateSource().value.isPurchaseSuccess)
    }
}
