package app.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import timber.log.Timber

/*
 * The screens of the jobs brought in with the view-model chain (third session): the exercise
 * session, the goal's intro to hypnosis, the hypnotizability test's outro and result, the paywall,
 * its congratulations and the credit offer. Same rules as JobRoutes.kt.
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
}

private val HOME_GRAPH = app.navigation9.LoggedInDestination.INSTANCE.subtitle
