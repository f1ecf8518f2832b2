/*
 * Registers the session-related destinations through screen, and each one wires its screen's
 * callbacks to nav.go or popBackStack. sessionRoute builds session routes in the shape
 * SESSION_ARGS declares, and SESSION_ARGUMENTS types them, so the builder, the pattern and the
 * list must change together. From player_entry, control goes either into the instructions (start,
 * then optionally eye and arm) or straight to player, carrying the same exercise id and flags at
 * each step. giftRoute builds the gift routes the same way, and finished flows go to HOME_GRAPH.
 */
package app.navigation

import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.navigation.onboarding.OnboardingDestination
import com.zalvara.reverihealth.R
import timber.log.Timber

/*
 * The screens of the jobs brought in with the view-model chain (third session): the exercise
 * session, the goal's intro to hypnosis, the hypnotizability test's outro and result, the paywall,
 * its congratulations, the credit offer and the gift claim, the test's instructions, brain style and
 * sharing, the retain offer, the trial reactivation and the gift to send. Same rules as JobRoutes.kt.
 */
fun NavGraphBuilder.sessionScreens(nav: NavController) {
    // Same text as "player/$SESSION_ARGS", so the routes sessionRoute builds with the "player"
    // path (from player_entry and the instructions) resolve here; this registration is given no
    // argument list.
    screen("player/{exerciseId}?variantId={variantId}&isInteractive={isInteractive}&isInvite={isInvite}&isOnboarding={isOnboarding}&isGetStarted={isGetStarted}") {
        // The result route is filled with the score and flags the player reports, in the pattern
        // registered for hypno_test/result below; a bug report is only logged.
        executors.ScaffoldContent(
            onClose = { nav.popBackStack() },
            onNavigateToMotivation = { nav.go("guide/motivation") },
            onOnboardingEnd = { nav.go(HOME_GRAPH) },
            onNavigateToGarsaRaResult = { score, isInvite, isOnboarding -> nav.go("hypno_test/result?score=$score&isInvite=$isInvite&isOnboarding=$isOnboarding") },
            onEditSchedule = { nav.go("exercise_schedule_reminder/$it") },
            onShareStats = { nav.go(shareStatsRoute(it)) },
            onSendBugReport = { Timber.w("No bug-report mail on this build") },
            viewModel = hiltViewModel(),
        )
    }
    screen("introToHypnosis/{goalId}") { app.ui.buttons.H2(onBack = { nav.popBackStack() }, viewModel = hiltViewModel()) }
    screen("hypno_test/outro?score={score}&isInvite={isInvite}&isOnboarding={isOnboarding}") {
        // Forwards to the same result route the player builds, so both ways into the result carry
        // score, isInvite and isOnboarding.
        executors.GarsaRaOutroScreen({ score, isInvite, isOnboarding -> nav.go("hypno_test/result?score=$score&isInvite=$isInvite&isOnboarding=$isOnboarding") })
    }
    screen("hypno_test/result?score={score}&isInvite={isInvite}&isOnboarding={isOnboarding}") {
        // Restarting the test goes to the start instructions with the exercise id
        // hypnotizabilityTest and all three flags false; variantId and isInteractive are left out,
        // so SESSION_ARGUMENTS' null defaults apply.
        results.GarsaRaResultScreen(
            navigateToStartTest = { nav.go("hypno_instructions/start/hypnotizabilityTest?isInvite=false&isOnboarding=false&isGetStarted=false") },
            navigateToShareResult = { nav.go("share_hypno_test_result?score=$it") },
        )
    }
    screen("player_entry/$SESSION_ARGS", SESSION_ARGUMENTS) {
        // The first callback leads into the instructions and the second straight to the player;
        // both rebuild the route from the same six values, so nothing the entry received is
        // dropped.
        speech.PlayerEntryPoint(
            { id, variantId, isInteractive, isInvite, isOnboarding, isGetStarted ->
                nav.go(sessionRoute("hypno_instructions/start", id, variantId, isInteractive, isInvite, isOnboarding, isGetStarted))
            },
            { id, variantId, isInteractive, isInvite, isOnboarding, isGetStarted ->
                nav.go(sessionRoute("player", id, variantId, isInteractive, isInvite, isOnboarding, isGetStarted))
            },
            hiltViewModel(),
        )
    }
    screen("hypno_instructions/start/$SESSION_ARGS", SESSION_ARGUMENTS) {
        // Callbacks in order: back, skip to the player, continue to the eye instructions, and
        // leave for HOME_GRAPH; each forward step passes on the fields of the value it is handed.
        com.zalvara.feature.sollevik.presentation.ui.StartInstructionsScreen(
            { nav.popBackStack() },
            { nav.go(sessionRoute("player", it.exerciseId, it.variantId, it.isInteractive, it.isInvite, it.isOnboarding, it.isGetStarted)) },
            { nav.go(sessionRoute("hypno_instructions/eye", it.exerciseId, it.variantId, it.isInteractive, it.isInvite, it.isOnboarding, it.isGetStarted)) },
            { nav.go(HOME_GRAPH) },
        )
    }
    screen("hypno_instructions/eye/$SESSION_ARGS", SESSION_ARGUMENTS) {
        // The eye step leads only on to the arm instructions, carrying the same values.
        com.zalvara.feature.sollevik.presentation.ui.EyeInstructionsScreen({ nav.popBackStack() }, {
            nav.go(sessionRoute("hypno_instructions/arm", it.exerciseId, it.variantId, it.isInteractive, it.isInvite, it.isOnboarding, it.isGetStarted))
        })
    }
    screen("hypno_instructions/arm/$SESSION_ARGS", SESSION_ARGUMENTS) {
        // The arm step ends the chain by opening the player with the values passed along from
        // player_entry.
        com.zalvara.feature.sollevik.presentation.ui.ArmInstructionsScreen({ nav.popBackStack() }, {
            nav.go(sessionRoute("player", it.exerciseId, it.variantId, it.isInteractive, it.isInvite, it.isOnboarding, it.isGetStarted))
        })
    }
    screen("hypno_test/result/brain_style?score={score}") {
        // Sharing passes the score on to the share route registered next.
        screens.MellaLioScreen({ nav.go("share_hypno_test_result?score=$it") }, { nav.popBackStack() })
    }
    screen("share_hypno_test_result?score={score}") { app.ui.buttons.MireDorTestResultScreen({ nav.popBackStack() }) }
    screen("onboarding_share_test_route") {
        app.files.OnboardingShareTestScreen({ nav.go(app.destinations.LoginMireDorTestDestination.INSTANCE.title) })
    }
    screen("retain_subscriber?subscription_type={subscription_type}") {
        app.ui.buttons.RetainSubscriberOfferScreen({ nav.popBackStack() })
    }
    screen("login_claim_gift?offeringId={offeringId}&freeDaysCount={freeDaysCount}&expireDate={expireDate}") {
        // Gift values are forwarded unchanged through giftRoute to payments_claim_gift.
        routes.showLogin(
            navigateToGiftPayment = { offeringId, days, expireDate -> nav.go(giftRoute("payments_claim_gift", offeringId, days, expireDate)) },
            navigateBack = { nav.popBackStack() },
            navigateToOnboarding = { nav.go(OnboardingDestination.subtitle) },
            navigateToVerifyEmail = { nav.go("verify_email_route") },
        )
    }
    screen("payments_route?isGuideOrigin={isGuideOrigin}") {
        // A purchase leads to congrats with isTrialReactivated=false; the trial path below reaches
        // congrats through CongratsDestination(true) instead.
        components.PaymentsScaffold({ nav.popBackStack() }, { nav.go("congrats_route?isTrialReactivated=false") })
    }
    screen("congrats_route?isTrialReactivated={isTrialReactivated}") {
        com.zalvara.reverihealth.feature.congrats.presentation.ui.CongratsScreen({ nav.go(HOME_GRAPH) })
    }
    screen("credit_route?url={url}&exerciseIds={exerciseIds}&expireDate={expireDate}") {
        com.zalvara.reverihealth.feature.credit.presentation.ui.CreditScreen({ nav.popBackStack() }, { nav.go("payments_route") })
    }
    screen("claim_gift?offeringId={offeringId}&freeDaysCount={freeDaysCount}&expireDate={expireDate}") {
        // A signed-out user can be sent to login_claim_gift with the same gift values, and from
        // there on to payment.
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
    screen("reactivate_trial_route") {
        // The close button is drawn as the header inside this Scaffold; when full access is
        // granted, it goes to HOME_GRAPH.
        androidx.compose.material3.Scaffold { padding ->
            dialogs.createReactivateTrial(
                padding,
                header = { androidx.compose.material3.TextButton(onClick = { nav.popBackStack() }) { androidx.compose.material3.Text(stringResource(R.string.btn_close)) } },
                navigateToTrialReactivated = { nav.go(navigation.builder.CongratsDestination(true).title) },
                onFullAccessGranted = { nav.go(HOME_GRAPH) },
            )
        }
    }
    screen("send_gift_route") { com.zalvara.reverihealth.feature.gift.presentation.send.ui.SendGiftScreen({ nav.popBackStack() }) }
}

/**
 * exerciseId is the path segment and the rest are query arguments; sessionRoute("player", "e1",
 * null, true, false, true, false) gives
 * "player/e1?isInteractive=true&isInvite=false&isOnboarding=true&isGetStarted=false", leaving out
 * the null variantId.
 */
private const val SESSION_ARGS =
    "{exerciseId}?variantId={variantId}&isInteractive={isInteractive}&isInvite={isInvite}&isOnboarding={isOnboarding}&isGetStarted={isGetStarted}"

/** The test's instruction view models read the three flags as Booleans and the other two as text. */
private val SESSION_ARGUMENTS =
    listOf("isInvite", "isOnboarding", "isGetStarted").map { navArgument(it) { type = NavType.BoolType; defaultValue = false } } +
        listOf("variantId", "isInteractive").map { navArgument(it) { type = NavType.StringType; nullable = true; defaultValue = null } }

/** A route of the session's family (player, player_entry, hypno_instructions/...): a null value is left out. */
private fun sessionRoute(
    path: String, exerciseId: String, variantId: String?, isInteractive: Boolean?, isInvite: Boolean, isOnboarding: Boolean, isGetStarted: Boolean,
) = "$path/$exerciseId?" + listOfNotNull(
    variantId?.let { "variantId=$it" }, isInteractive?.let { "isInteractive=$it" },
    "isInvite=$isInvite", "isOnboarding=$isOnboarding", "isGetStarted=$isGetStarted",
).joinToString("&")

/**
 * expireDate is appended only when it is not null: giftRoute("payments_claim_gift", "o1", "7",
 * null) gives "payments_claim_gift?offeringId=o1&freeDaysCount=7"; values are inserted as they
 * are, without encoding.
 */
private fun giftRoute(path: String, offeringId: String, freeDaysCount: String, expireDate: String?) =
    "$path?offeringId=$offeringId&freeDaysCount=$freeDaysCount" + (expireDate?.let { "&expireDate=$it" } ?: "")

/**
 * The route of the logged-in graph, whose start mainNavGraph sets to the home tab.
 */
private val HOME_GRAPH = app.navigation9.LoggedInDestination.INSTANCE.subtitle
