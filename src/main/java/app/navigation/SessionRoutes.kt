package app.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import timber.log.Timber

/*
 * The screens of the jobs brought in with the view-model chain (third session): the exercise
 * session, the goal's intro to hypnosis, the hypnotizability test's outro and result, the paywall,
 * its congratulations, the credit offer and the gift claim. Same rules as JobRoutes.kt.
 */
fun NavGraphBuilder.sessionScreens(nav: NavController) {
    screen("player/{exerciseId}?variantId={variantId}&isInteractive={isInteractive}&isInvite={isInvite}&isOnboarding={isOnboarding}&isGetStarted={isGetStarted}") {
        executors.ScaffoldContent(
            onClose = { nav.popBackStack() },
            onNavigateToMotivation = { nav.go("guide/motivation") },
            onOnboardingEnd = { nav.go(HOME_GRAPH) },
            onNavigateToGarsaRaResult = { score, isInvite, isOnboarding -> nav.go("hypno_test/result?score=$score&isInvite=$isInvite&isOnboarding=$isOnboarding") },
            onEditSchedule = { nav.go("exercise_schedule_reminder/$it") },
            onShareStats = { Timber.w("No share-stats route yet") },
            onSendBugReport = { Timber.w("No bug-report mail on this build") },
            viewModel = hiltViewModel(),
        )
    }
    screen("introToHypnosis/{goalId}") { app.ui.buttons.H2(onBack = { nav.popBackStack() }, viewModel = hiltViewModel()) }
    screen("hypno_test/outro?score={score}&isInvite={isInvite}&isOnboarding={isOnboarding}") {
        executors.GarsaRaOutroScreen({ score, isInvite, isOnboarding -> nav.go("hypno_test/result?score=$score&isInvite=$isInvite&isOnboarding=$isOnboarding") })
    }
    screen("hypno_test/result?score={score}&isInvite={isInvite}&isOnboarding={isOnboarding}") {
        results.GarsaRaResultScreen(
            navigateToStartTest = { nav.go("hypno_instructions/start/hypnotizabilityTest?isInvite=false&isOnboarding=false&isGetStarted=false") },
            navigateToShareResult = { nav.go("share_hypno_test_result?score=$it") },
        )
    }
    screen("payments_route?isGuideOrigin={isGuideOrigin}") {
        components.PaymentsScaffold({ nav.popBackStack() }, { nav.go("congrats_route?isTrialReactivated=false") })
    }
    screen("congrats_route?isTrialReactivated={isTrialReactivated}") {
        com.zalvara.reverihealth.feature.congrats.presentation.ui.CongratsScreen({ nav.go(HOME_GRAPH) })
    }
    screen("credit_route?url={url}&exerciseIds={exerciseIds}&expireDate={expireDate}") {
        com.zalvara.reverihealth.feature.credit.presentation.ui.CreditScreen({ nav.popBackStack() }, { nav.go("payments_route") })
    }
    screen("claim_gift?offeringId={offeringId}&freeDaysCount={freeDaysCount}&expireDate={expireDate}") {
        ui3.buildClaimGift(
            navigateToGiftPayment = { offeringId, days, expireDate -> nav.go(giftRoute("payments_claim_gift", offeringId, days, expireDate)) },
            navigateToClaimGiftLogin = { offeringId, days, expireDate -> nav.go(giftRoute("login_claim_gift", offeringId, days, expireDate)) },
            navigateToLogin = { nav.go(welcome.WelcomeRoute.subtitle) },
            navigateBack = { nav.popBackStack() },
        )
    }
    screen("payments_claim_gift?offeringId={offeringId}&freeDaysCount={freeDaysCount}&expireDate={expireDate}") {
        com.zalvara.reverihealth.feature.gift.presentation.payment.ui.PaymentsGiftScreen({ nav.popBackStack() })
    }
}

private fun giftRoute(path: String, offeringId: String, freeDaysCount: String, expireDate: String?) =
    "$path?offeringId=$offeringId&freeDaysCount=$freeDaysCount" + (expireDate?.let { "&expireDate=$it" } ?: "")

private val HOME_GRAPH = app.navigation9.LoggedInDestination.INSTANCE.subtitle
