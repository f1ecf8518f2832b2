/*
 * Registers navigation destinations on a NavGraphBuilder, picking one of three route groups by the
 * kind value fixed at construction. Each branch builds callbacks bound to the shared navigator and
 * pairs each route pattern with its argument definitions. It then passes the builder, the pattern,
 * the transition resolver and the wrapped content to CoroutineLauncher.composable. Kind 1
 * registers the activity exercise detail. Kind 0 registers home exercise detail, selection,
 * collection and toolkit. Any other kind registers the onboarding share, login share and
 * gift-claim routes.
 */
package app.navigation9

import Dh.l_2
import W.a_2
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navArgument
import app.animation2.AnimatedContentLambda
import app.compose.transition.RouteRegistrar
import app.compose.transition.TransitionContent
import app.goal.routes.NavigateToDestination
import app.home.ui.HomeContentLambda
import app.login.LoginDestination
import app.navigation.launcher.CoroutineLauncher
import app.navigation.transition.TransitionResolver
import app.navigation3.NavArgumentConfigurer
import app.navigation3.TransitionContentLambda
import app.navigation3.TransitionRouter
import app.ui6.RouteDispatcher
import kotlin.jvm.internal.Lambda
import paging.PagerContentLambda

/**
 * Acts as a one-argument function over NavGraphBuilder, so an instance can be passed wherever a
 * graph-building lambda is expected.
 */
class FeatureGraphRoutes(
    private val transitionResolver: TransitionResolver,
    private val navigateBack: Function0<Unit>,
    private val navigator: l_2,
    private val kind: Int,
) : Lambda<Unit>(1), Function1<NavGraphBuilder, Unit> {
    /**
     * Takes the same values in a different order and fixes kind to 2, which always lands in the
     * else branch of invoke.
     */
    constructor(
        navigateBack: Function0<Unit>,
        transitionResolver: TransitionResolver,
        navigator: l_2,
    ) : this(transitionResolver, navigateBack, navigator, 2)

    /**
     * Nothing is cached between calls, so every invocation creates fresh callback objects and
     * registers its routes again on the given builder.
     */
    override fun invoke(p1: NavGraphBuilder) {
        when (kind) {
            1 -> {
                val transitionResolver = transitionResolver
                val navigator = navigator
                val navigateToPlayer = RouteDispatcher(navigator, 16)
                val navigator4 = NavigateToDestination(navigator, 12)
                val navigator5 = NavigateToDestination(navigator, 13)
                val navigator7 = RouteRegistrar(navigator, 23)
                val navigateBack = navigateBack
                // The argument name has to match the {exerciseId} placeholder in the pattern below
                // for the value to be bound.
                val arr = listOf(navArgument("exerciseId", NavArgumentConfigurer.ACTIVITY_EXERCISE_ID))
                CoroutineLauncher.composable(
                    p1,
                    "activity/exercise_detail?exerciseId={exerciseId}",
                    transitionResolver,
                    arr,
                    null,
                    null,
                    null,
                    null,
                    a_2(TransitionContentLambda(navigateToPlayer, navigator4, navigator5, navigator7, navigateBack, 0), true, 377367476),
                    248,
                )
            }
            // Kind 0 registers four routes. navigator8 is shared by the selection, collection and
            // toolkit entries but is not given to the detail screen.
            0 -> {
                val transitionResolver2 = transitionResolver
                val navigator2 = navigator
                val navigateToPlayer2 = RouteDispatcher(navigator2, 15)
                val navigator8 = NavigateToDestination(navigator2, 4)
                val navigator9 = NavigateToDestination(navigator2, 5)
                val navigator10 = NavigateToDestination(navigator2, 6)
                val navigator11 = NavigateToDestination(navigator2, 7)
                val navigator12 = RouteRegistrar(navigator2, 19)
                val navigateBack2 = navigateBack
                val arr2 = listOf(navArgument("exerciseId", NavArgumentConfigurer.HOME_EXERCISE_ID))
                // Unlike kind 1, this detail content receives navigator10 and then navigator9
                // (indexes 6 and 5), and its last constructor argument is 1 rather than 0.
                CoroutineLauncher.composable(
                    p1,
                    "home/exercise_detail?exerciseId={exerciseId}",
                    transitionResolver2,
                    arr2,
                    null,
                    null,
                    null,
                    null,
                    a_2(TransitionContentLambda(navigateToPlayer2, navigator10, navigator9, navigator12, navigateBack2, 1), true, 1307074398),
                    248,
                )
                val transitionResolver3 = transitionResolver
                // selectionId is a path segment and momentCategoryId is a query parameter,
                // matching the two placeholders in the pattern.
                val arr3 = listOf(navArgument("selectionId", NavArgumentConfigurer.SELECTION_ID), navArgument("momentCategoryId", NavArgumentConfigurer.MOMENT_CATEGORY_ID))
                // This is the same TransitionRouter class the toolkit route uses; the two differ
                // only by the last argument, 0 here and 1 there.
                val exercises = TransitionRouter(navigator8, navigateBack, 0)
                CoroutineLauncher.composable(
                    p1,
                    "exercises_selection/{selectionId}?momentCategoryId={momentCategoryId}",
                    transitionResolver3,
                    arr3,
                    null,
                    null,
                    null,
                    null,
                    a_2(exercises, true, -1358009259),
                    248,
                )
                val transitionResolver4 = transitionResolver
                val arr4 = listOf(navArgument("sectionId", NavArgumentConfigurer.SECTION_ID))
                CoroutineLauncher.composable(
                    p1,
                    "exercises_collection/{sectionId}",
                    transitionResolver4,
                    arr4,
                    null,
                    null,
                    null,
                    null,
                    a_2(HomeContentLambda(navigateBack, navigator11, navigator8), true, 1177598166),
                    248,
                )
                // The toolkit route declares no arguments, so null is passed for the argument
                // list.
                CoroutineLauncher.composable(
                    p1,
                    "toolkit",
                    transitionResolver,
                    null,
                    null,
                    null,
                    null,
                    null,
                    a_2(TransitionRouter(navigator8, navigateBack, 1), true, -581761705),
                    252,
                )
            }
            else -> {
                // Reached with kind 2 from the secondary constructor or with any kind other than 0
                // and 1. All three routes here share the resolver t and navigateBack.
                val ref = NavGraphRegistrar(navigator, 22)
                val arg0 = LoginDestination(navigator, 1)
                // shareTestEntry is used only as content inside the login_share_hypno_test_route
                // entry, next to navigateBack.
                val shareTestEntry = a_2(arg0, true, -2007363214)
                val onboardingEntry = navigateBack
                val t = transitionResolver
                val arr = TransitionContent(ref, 16)
                CoroutineLauncher.composable(p1, "onboarding_share_test_route", t, null, null, null, null, null, a_2(arr, true, -111338109), 252)
                val loginEntry = onboardingEntry
                CoroutineLauncher.composable(p1, "login_share_hypno_test_route", t, null, null, null, null, null, a_2(PagerContentLambda(6, loginEntry, shareTestEntry), true, 783455084), 252)
                val ref2 = navigator
                // offeringId, freeDaysCount and expireDate appear only in the pattern; null is
                // passed in place of an argument list for them.
                CoroutineLauncher.composable(p1, "login_claim_gift?offeringId={offeringId}&freeDaysCount={freeDaysCount}&expireDate={expireDate}", t, null, null, null, null, null, a_2(AnimatedContentLambda(loginEntry, RouteDispatcher(ref2, 20), NavGraphRegistrar(ref2, 26), NavGraphRegistrar(ref2, 27)), true, -1384619358), 252)
            }
        }
    }
}
