/*
 * Builds the login, onboarding and logged-in screens of the host graph and the tabs' first
 * screens, wiring each screen's callbacks to routes. Moves go through three helpers: go logs and
 * skips routes the graph lacks, back pops one entry, and enter clears the whole back stack before
 * opening another graph, so leaving login, onboarding or the account leaves a single screen on the
 * stack. Small builders make the survey, goal selection and share stats routes.
 */
package app.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.goal.origin.GoalSelectOrigin
import app.goal.routes.SelectGoalDestination
import app.home.navigation.NavigateToEvvoFenDetails
import app.home.navigation.NavigateToExercise
import app.home.navigation.NavigateToExerciseCollection
import app.home.navigation.NavigateToMoments
import app.navigation.onboarding.OnboardingDestination
import app.navigation9.LoggedInDestination
import app.selection.ExerciseCollectionDestination
import app.selection.ExerciseDetailActivityDestination
import app.selection.ExerciseDetailHomeDestination
import app.selection.MomentSelection
import app.coroutines.CoroutineLauncher
import app.content.ScreenContent
import app.ui.buttons.ButtonBuilder
import app.ui.cards.ClickableCard
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.debugmenu.presentation.ui.DebugExercisesScreen
import com.zalvara.reverihealth.feature.debugmenu.presentation.ui.DebugMenuScreen
import com.zalvara.reverihealth.feature.home.presentation.ui.HomeScreen
import timber.log.Timber
import welcome.WelcomeRoute
import app.selection.ExerciseSelectionDestination as LibrarySelectionDestination

/*
 * The jobs' screens in the host's graph, each under the route its destination names. Every screen
 * takes its view model from hiltViewModel(): the first commit's chain (the activity's component ->
 * ViewModelFactory -> ViewModelSwitchProvider) builds it with the back-stack entry's arguments.
 * Each screen sits in a box tagged with its route (without the query), as the placeholders were.
 */

/** A screen under [route], tagged with the route's path. */
internal fun NavGraphBuilder.screen(route: String, arguments: List<NamedNavArgument> = emptyList(), content: @Composable () -> Unit) =
    composable(route, arguments) { Box(Modifier.fillMaxSize().testTag(route.substringBefore('?'))) { content() } }

/** Goes to [route]; a route not in the graph yet is logged and skipped. */
fun NavController.go(route: String) {
    // navigate(String) throws IllegalArgumentException when no destination matches the route, and
    // that is the only exception caught here.
    try {
        navigate(route)
    } catch (e: IllegalArgumentException) {
        // Only a warning is logged; the user stays on the current screen.
        Timber.w(e, "No route %s in the graph yet", route)
    }
}

/**
 * The Boolean that popBackStack returns is ignored, so popping an empty stack does nothing here.
 */
private fun NavController.back() { popBackStack() }

/** Leaves the login or onboarding flow for [graphRoute], which becomes the only screen on the stack. */
private fun NavController.enter(graphRoute: String) = navigate(graphRoute) { popUpTo(graph.id) { inclusive = true } }

/**
 * Opens the logged-in graph by its route and clears everything before it, so back from home cannot
 * return to login or onboarding.
 */
private fun NavController.toHome() = enter(LoggedInDestination.INSTANCE.subtitle)

/**
 * With null it gives onboarding/survey; with "q2" it gives onboarding/survey?questionId=q2.
 */
private fun surveyRoute(questionId: String?) = "onboarding/survey" + (questionId?.let { "?questionId=$it" } ?: "")

/**
 * Reason and sub-selection stay null unless given; the route string is whatever
 * SelectGoalDestination's title builds from the three values.
 */
private fun selectGoalRoute(origin: GoalSelectOrigin, reason: app.exercise.model.GoalChangeReason? = null, sub: app.goal.origin.GoalSubSelection? = null) =
    SelectGoalDestination(reason, sub, origin).title

/** The login graph's screens: sign-in (also after the test's invitation, with a way back), the emailed link's steps. */
fun NavGraphBuilder.loginScreens(nav: NavController) {
    // A successful sign-in enters home or onboarding with the stack cleared; verifying the email
    // is a plain push, so back returns here.
    screen("login_route") {
        executors.LoginScreen(
            navigateToHome = { nav.toHome() },
            navigateToOnboarding = { nav.enter(OnboardingDestination.subtitle) },
            navigateToVerifyEmail = { nav.go("verify_email_route") },
        )
    }
    // The same sign-in screen with a back button above it; its three positional lambdas go in the
    // same order as the named ones above.
    screen("login_share_hypno_test_route") {
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.TextButton(onClick = { nav.back() }) { androidx.compose.material3.Text(stringResource(R.string.btn_back)) }
            executors.LoginScreen({ nav.toHome() }, { nav.enter(OnboardingDestination.subtitle) }, { nav.go("verify_email_route") })
        }
    }
    // Verify email can go back or push the check-email screen without any query values.
    screen("verify_email_route") { verify.VerifyEmailScreen({ nav.back() }, { nav.go("check_email_route") }) }
    screen("check_email_route?email={email}&isDeleteAccount={isDeleteAccount}") {
        components.CheckEmailScreen({ nav.back() }, { nav.go("resend_email_route?email=$it") })
    }
    screen("resend_email_route?email={email}") { executors.ResendEmailScreen({ nav.back() }) }
}

/** Onboarding: welcome, the surveys, and the goal choice (also reached when changing goal). */
fun NavGraphBuilder.onboardingScreens(nav: NavController) {
    // From welcome, goal selection always opens with the Onboarding origin, and a survey opens at
    // the question id it is given.
    screen(OnboardingDestination.subtitle) {
        components.OnboardingWelcomeScreen(
            navigateToSelectGoal = { nav.go(selectGoalRoute(GoalSelectOrigin.Onboarding)) },
            navigateToSurvey = { nav.go(surveyRoute(it)) },
        )
    }
    screen("onboarding/survey?surveyType={surveyType}&questionId={questionId}&goalId={goalId}") {
        app.files.OnboardingSurveyScreen(
            navigateBack = { nav.back() },
            navigateToSurvey = { nav.go(surveyRoute(it)) },
            navigateToSelectGoal = { nav.go(selectGoalRoute(GoalSelectOrigin.Onboarding)) },
        )
    }
    // The next question's route carries questionId and the goal's value as goalId; it sets no
    // surveyType. Finishing the survey enters home with the stack cleared.
    screen("onboarding/goal-survey?surveyType={surveyType}&questionId={questionId}&goalId={goalId}") {
        app.ui4.OnboardingGoalSurveyScreen(
            navigateToGoalSurvey = { goal, questionId -> nav.go("onboarding/goal-survey?questionId=$questionId&goalId=${goal.value}") },
            navigateBack = { nav.back() },
            navigateToHome = { nav.toHome() },
        )
    }
    // Choosing a group pushes the same route again with its origin, reason and sub-selection, so
    // the second list sits on top of the first and back returns to it.
    screen("goal/select?origin={origin}&changeReason={changeReason}&subSelection={subSelection}") {
        ui3.buildSelectGoal(
            navigateBack = { nav.back() },
            navigateToSubSelection = { origin, sub, reason -> nav.go(selectGoalRoute(origin, reason, sub)) },
            navigateToHome = { nav.toHome() },
            navigateToGoalSurvey = { nav.go("onboarding/goal-survey?goalId=${it.value}") },
        )
    }
}

/** The home tab's first screen: its items lead to the exercises, the library and the guide. */
@Composable
fun HomeRouteScreen(nav: NavController) = HomeScreen(onNavigate = { event ->
    when (event) {
        is NavigateToExercise -> nav.go(ExerciseDetailHomeDestination(event.exerciseId).title)
        is NavigateToExerciseCollection -> nav.go(ExerciseCollectionDestination(event.sectionId).title)
        is NavigateToMoments -> nav.go(LibrarySelectionDestination(MomentSelection(event.momentCategoryId)).title)
        is NavigateToEvvoFenDetails -> nav.go("guide/details/${event.guideId}")
        is app.home.navigation.NavigateToSubscription -> nav.go("payments_route?isGuideOrigin=false")
        is app.home.navigation.NavigateToTrial -> nav.go("reactivate_trial_route")
        is app.home.navigation.NavigateToAddition -> nav.go("send_gift_route")
        else -> Timber.w("No route for %s yet", event)
    }
}, onFavoritesClick = { nav.go("favorites") })

/** The science, activity and settings tabs' first screens. */
@Composable
fun ScienceRouteScreen(nav: NavController) = components.ScienceScreen(
    navigateToStartTest = { nav.go("hypno_instructions/start/hypnotizabilityTest?isInvite=false&isOnboarding=false&isGetStarted=false") },
    navigateToTestResult = { nav.go("hypno_test/result?score=$it&isInvite=false&isOnboarding=false") },
)

/**
 * The reminders callback only logs; share stats builds its route from the totals it receives.
 */
@Composable
fun ActivityRouteScreen(nav: NavController) = launch.launchActivity(
    navigateToReminders = { Timber.w("No reminders route yet") },
    navigateBack = { nav.back() },
    navigateToExercise = { nav.go(ExerciseDetailActivityDestination(it).title) },
    navigateToShareStats = { nav.go(shareStatsRoute(it)) },
)

/**
 * Going to login enters the welcome route with the stack cleared; every other entry is a push.
 */
@Composable
fun SettingsRouteScreen(nav: NavController) = app.settings.SettingsScreenContent(
    navigateToLogin = { nav.enter(WelcomeRoute.subtitle) },
    navigateToMembership = { nav.go("membership_route") },
    navigateToDebugMenu = { nav.go("debug_menu_home_route") },
    navigateToAppearanceSettings = { nav.go("appearance_route") },
    navigateToPushNotificationsSettings = { nav.go("notifications_route") },
    navigateToChangeGoal = { nav.go("goal/change") },
    navigateToDeleteAccount = { nav.go("delete_account/disclaimer") },
)

/** The share-stats screen's route for [stats] (ShareSessionStatsViewModel reads the three totals). */
fun shareStatsRoute(stats: app.exercise.model.SessionStatistics) = "share_stats?totalCompletedSessions=${stats.totalCompletedSessions}" +
    "&totalSelfHypnosisDays=${stats.totalSelfHypnosisDays}&totalSelfHypnosisSeconds=${stats.totalSelfHypnosisSeconds}"

/** The logged-in screens outside the tabs' first screens: settings' pages, goal change, the exercise library. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun NavGraphBuilder.loggedInScreens(nav: NavController) {
    // The three totals are Long arguments that default to 0, so a total left out of the route
    // reads as 0.
    screen(
        "share_stats?totalCompletedSessions={totalCompletedSessions}&totalSelfHypnosisDays={totalSelfHypnosisDays}&totalSelfHypnosisSeconds={totalSelfHypnosisSeconds}",
        listOf("totalCompletedSessions", "totalSelfHypnosisDays", "totalSelfHypnosisSeconds").map { navArgument(it) { type = NavType.LongType; defaultValue = 0L } },
    ) { com.zalvara.reverihealth.feature.stats.presentation.share.ui.ShareSessionStatsScreen({ nav.back() }) }
    // The appearance screen gets a state that starts false and is remembered for as long as this
    // entry stays composed.
    screen("appearance_route") { appearance.AppearanceSettingsScreen({ nav.back() }, remember { mutableStateOf(false) }) }
    screen("membership_route") {
        // Local to this entry: true shows the retain offer sheet over the membership screen.
        var retainOffer by remember { mutableStateOf(false) }
        // The third callback only opens the sheet; payments is a plain push.
        app.files.MembershipScreen({ nav.back() }, { nav.go("payments_route") }, { retainOffer = true })
        if (retainOffer) {
            // Dismissing the sheet hides it; accepting hides it first, then pushes
            // retain_subscriber.
            executors.RetainOfferScreen(androidx.compose.material3.rememberModalBottomSheetState(), { retainOffer = false }, {
                retainOffer = false
                nav.go("retain_subscriber")
            })
        }
    }
    screen("notifications_route") { notifications.NotificationsSettingsScreen({ nav.back() }) }
    // Going home from the disclaimer clears the stack; continuing pushes the survey.
    screen("delete_account/disclaimer") {
        panels.DeleteAccountDisclaimerScreen({ nav.back() }, { nav.go("delete_account/survey") }, navigateToHome = { nav.toHome() })
    }
    screen("delete_account/survey") {
        // The second callback pops back to settings_route and keeps settings itself, because
        // inclusive is false; the third pushes reauthentication.
        app.cards.DeleteAccountSurveyScreen({ nav.back() }, { nav.popBackStack("settings_route", false) }, { nav.go("delete_account/reauthenticate") })
    }
    screen("delete_account/reauthenticate?isLinkSent={isLinkSent}") {
        // A sent link opens check email with isDeleteAccount=true; the third callback enters
        // welcome with the stack cleared.
        app.buttons.DeleteAccountReauthenticateScreen(
            { nav.back() },
            { nav.go("check_email_route?email=$it&isDeleteAccount=true") },
            { nav.enter(WelcomeRoute.subtitle) },
        )
    }
    // Debug pages: the menu pushes the exercise list, and each page pops itself on back.
    screen("debug_menu_home_route") { DebugMenuScreen({ nav.back() }, { nav.go("debug_menu_exercises_route") }) }
    screen("debug_menu_exercises_route") { DebugExercisesScreen({ nav.back() }) }
    screen("goal/change") {
        // The first callback leads through the guide-in-progress warning, the second goes straight
        // to the disclaimer; both paths then reach the reason screen.
        goalscreens.ChangeGoalEntryPointScreen({ nav.go("goal/change/guideInProgress") }, { nav.go("goal/change/disclaimer") })
    }
    screen("goal/change/guideInProgress") { goalscreens.GuideInProgressWarningScreen({ nav.back() }, { nav.go("goal/change/disclaimer") }) }
    screen("goal/change/disclaimer") { goalscreens.ChangeGoalDisclaimerScreen({ nav.back() }, { nav.go("goal/change/reason") }) }
    screen("goal/change/reason") {
        // The chosen reason opens goal selection with the ChangeGoal origin and no sub-selection.
        goalscreens.ChangeGoalReasonScreen({ nav.back() }, { nav.go(selectGoalRoute(GoalSelectOrigin.ChangeGoal, it)) })
    }
    // lanraRexId is a required path string; isGetStarted is a Boolean query argument that is false
    // when left out.
    screen(
        "learn_video/{lanraRexId}?isGetStarted={isGetStarted}",
        listOf(
            navArgument("lanraRexId") { type = NavType.StringType },
            navArgument("isGetStarted") { type = NavType.BoolType; defaultValue = false },
        ),
    ) { ClickableCard.v0(onBack = { nav.back() }, viewModel = hiltViewModel()) }
    // Toolkit, selection, collection and favourites all open an exercise through the home detail
    // route.
    screen("toolkit") {
        CoroutineLauncher.ToolkitScreen({ nav.back() }, { nav.go(ExerciseDetailHomeDestination(it).title) }, hiltViewModel())
    }
    screen("exercises_selection/{selectionId}?momentCategoryId={momentCategoryId}") {
        app.selection.ExerciseSelectionScreen({ nav.back() }, { nav.go(ExerciseDetailHomeDestination(it).title) }, hiltViewModel())
    }
    // Tapping a section pushes another collection route built from that section's id, so nested
    // sections stack and back returns one level at a time.
    screen("exercises_collection/{sectionId}") {
        ScreenContent.ExerciseSectionScreen(
            onExerciseClick = { nav.go(ExerciseDetailHomeDestination(it).title) },
            onSectionClick = { nav.go(ExerciseCollectionDestination(it.id).title) },
            onBack = { nav.back() },
            viewModel = hiltViewModel(),
        )
    }
    screen("favorites") {
        ScreenContent.FavoritesScreen(
            onExerciseClick = { nav.go(ExerciseDetailHomeDestination(it).title) },
            onReset = {},
            onClose = { nav.back() },
            viewModel = hiltViewModel(),
        )
    }
    // The reminder schedule takes exerciseId from the path; back pops one entry.
    screen("exercise_schedule_reminder/{exerciseId}") { ButtonBuilder.l2(onBack = { nav.back() }, viewModel = hiltViewModel()) }
}
