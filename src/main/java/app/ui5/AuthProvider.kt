/*
 * Multiplexes seven behaviours behind one callable, choosing among them by the `kind` field and
 * keeping up to five untyped arguments in arg0–arg4 that each branch casts back. Kinds 0 and 2 run
 * as effect bodies: one registers a result launcher into a holder, the other adds a popup layout
 * to its window manager, and each returns a disposer built around the object it set up. Kind 1
 * places and draws a text cursor line with an animated alpha, and kind 3 pushes a back-stack entry
 * along with a slice of earlier entries. Kind 4 builds a transition plan with a per-entry z-index,
 * kind 5 registers the auth, onboarding, goal, credit and home routes, and any other kind adds
 * lazy-list items. The constructor's argument order must match what the chosen branch casts, or
 * invoke fails with a cast error.
 */
package app.ui5

import android.os.Bundle
import android.view.WindowManager
import androidx.compose.foundation.text.I0_2
import androidx.compose.foundation.text.J0_2
import androidx.compose.foundation.text.t0_2
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.J_2
import androidx.compose.ui.window.PopupLayout
import brushes.PaintBrush
import collections.ArrayLists
import collections.EmptyItems
import collections.SingleLists
import contracts.ResultContract
import deeplinks.DeepLinkSetup
import effects.EffectResult
import effects.EffectScope
import effects.ValueHolder
import handlers.ItemHandler
import nav.BackStackEntry
import nav.DeepLink
import nav.DeepLinkSpec
import nav.GraphBuilder
import nav.NamedArgument
import nav.NavigationController
import nav.NavigatorRegistry
import navcompose.ComposeNavigatorState
import popup.PopupSettings
import refs.ArityLambda
import refs.BooleanBox
import refs.IntBox
import results.ResultRegistry
import textinput.FieldValue
import textinput.OffsetMapper
import textlayout.TextRangeConstants
import transitions.EnterSpec
import transitions.ExitSpec
import transitions.TransitionPlan
import app.animation.TransitionScope
import transitions.TransitionScopeImpl

/**
 * Each constructor calls super(1), which matches the one-argument Function1 contract, so an
 * instance can be passed wherever a single-argument function is expected; what it returns depends
 * on kind.
 */
class AuthProvider : ArityLambda, Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke. No constructor checks the value, so any number other than 0
     * through 5 falls into the lazy-list branch.
     */
    @JvmField val kind: Int
    /**
     * The meaning of arg0–arg4 depends on kind; for example, kind 3 reads arg0 as a BooleanBox
     * flag, arg1 as the entry list, arg2 as an IntBox cursor, arg3 as the controller and arg4 as a
     * Bundle.
     */
    @JvmField val arg0: Any?
    @JvmField val arg1: Any?
    @JvmField val arg2: Any?
    @JvmField val arg3: Any?
    @JvmField val arg4: Any?

    constructor(layout: PopupLayout, function: Function0<*>, properties: PopupSettings, testTag: String, direction: platform.LayoutDirectionKind) : super(1) {
        this.kind = 2
        this.arg0 = layout
        this.arg1 = function
        this.arg3 = properties
        this.arg2 = testTag
        this.arg4 = direction
    }

    /**
     * Stores its arguments positionally, first through fifth, in arg0 through arg4.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) : super(1) {
        this.kind = kind
        this.arg0 = first
        this.arg1 = second
        this.arg2 = third
        this.arg3 = fourth
        this.arg4 = fifth
    }

    /**
     * Stores the text in arg2 and the second argument in arg1, so the parameter order differs from
     * the storage order; the lazy-list branch reads arg2 as a String and arg1 as a preference
     * item.
     */
    constructor(first: Any?, text: String, second: Any?, handler: ItemHandler, callback: Function1<*, *>, kind: Int) : super(1) {
        this.kind = kind
        this.arg0 = first
        this.arg2 = text
        this.arg1 = second
        this.arg3 = handler
        this.arg4 = callback
    }

    // Effect body: registers a result launcher (kind 0) or attaches the popup window (kind 2).
    fun createEffect(scope: EffectScope): EffectResult {
        // Every kind other than 0 takes the popup path, but invoke only routes kinds 0 and 2 to
        // this method.
        if (this.kind != 0) {
            val layout = this.arg0 as PopupLayout
            val params: WindowManager.LayoutParams = layout.params
            // The layout is added with its current params first, and the callback, settings, test
            // tag and layout direction are applied to it afterwards.
            layout.windowManager.addView(layout, params)
            layout.updateParameters(this.arg1 as Function0<Unit>?, this.arg3 as PopupSettings, this.arg2 as String, this.arg4 as platform.LayoutDirectionKind)
            // The disposer holds the same layout instance that was just added to the window
            // manager.
            return EffectDisposer(layout, 8)
        }
        val holder = this.arg0 as LauncherHolder
        val registry = this.arg1 as ResultRegistry
        val key = this.arg2 as String
        val contract = this.arg3 as ResultContract
        val onResult = this.arg4 as ValueHolder
        // Registers under the key held in arg2, using the contract from arg3. The returned
        // launcher is stored in the holder, and results reach the onResult value holder through
        // ResultCallback.
        holder.launcher = registry.register(key, contract, ResultCallback(onResult, 0))
        return EffectDisposer(holder, 0)
    }

    override fun invoke(o: Any?): Any? {
        return when (this.kind) {
            0 -> createEffect(o as EffectScope)
            1 -> {
                val drawScope = o as drawing.ContentDrawing
                (drawScope as J_2).a()
                val animation = this.arg0 as shared.FloatAnimation
                val zero = 0.0f
                // The alpha comes from the animation's current value clamped to 0..1; an overshoot
                // of 1.2 becomes 1.0, while -0.1 becomes 0, and then nothing is drawn.
                val rawAlpha = (animation.current() as Number).toFloat()
                val alpha = rawAlpha.coerceIn(0.0f, 1.0f)
                if (alpha != 0.0f) {
                    val offsetMapping = this.arg1 as OffsetMapper
                    // Only the upper 32 bits of the packed selection are used as the offset; a
                    // selection whose high half is 5 gives offset 5, which is then mapped from
                    // original to transformed text.
                    val selection = (this.arg2 as FieldValue).selection
                    val rangeSentinel = TextRangeConstants.sentinel
                    val cursorOffset = offsetMapping.originalToTransformed((selection shr 32).toInt())
                    val layoutState: J0_2? = (this.arg3 as I0_2).d()
                    val rect: Rect
                    val layoutResult: textlayout.LayoutResult?
                    layoutResult = layoutState?.a
                    // If the layout state or its result is missing, the rect is all zeros, so the
                    // line ends up at x = halfWidth with top and bottom both at 0.
                    rect = if (layoutState != null && layoutResult != null) layoutResult.cursorRect(cursorOffset) else Rect(zero, zero, zero, zero)
                    val cursorWidth: Float = drawScope.Y(t0_2.b)
                    val left = rect.left
                    // Worked example: with a width of 2 and a drawing width of 100, a left of 99.5
                    // gives 100.5, which is capped at 99; a left of -3 gives -2, which is raised
                    // to 1. The lower bound is applied last, so it wins when the drawing is
                    // narrower than the line.
                    val halfWidth = cursorWidth / 2
                    // Keeps the cursor line fully inside the drawing width.
                    val centerX = (left + halfWidth).coerceAtMost(sizes.SizeMath.width(drawScope.a.e()) - halfWidth).coerceAtLeast(halfWidth)
                    // Start and end share the same x, so the line is vertical and runs from the
                    // rect's top to its bottom.
                    val start = offsets.OffsetMath.pack(centerX, rect.top)
                    val end = offsets.OffsetMath.pack(centerX, rect.bottom)
                    drawScope.c(this.arg4 as PaintBrush, start, end, cursorWidth, 0, alpha, null, 3)
                }
                Unit
            }
            2 -> createEffect(o as EffectScope)
            3 -> {
                val entry = o as BackStackEntry
                (this.arg0 as BooleanBox).value = true
                val entries = this.arg1 as List<BackStackEntry>
                // Example: with the cursor at 1 and the entry at index 3, subList(1, 4) restores
                // entries 1 through 3 and the cursor moves to 4, so the next call starts after
                // this entry. The entry must sit at or after the cursor, because subList requires
                // from ≤ end.
                val indexOf = entries.indexOf(entry)
                val restored: List<BackStackEntry>
                if (indexOf != -1) {
                    val nextIndex = this.arg2 as IntBox
                    val from = nextIndex.value
                    val end = indexOf + 1
                    restored = entries.subList(from, end)
                    nextIndex.value = end
                } else {
                    // When the entry is absent, the restored slice is empty and the cursor stays
                    // where it was.
                    restored = EmptyItems.instance
                }
                (this.arg3 as NavigationController).addToBackStack(entry.destination, this.arg4 as Bundle?, entry, restored)
                Unit
            }
            4 -> {
                val scope = o as TransitionScope
                // The visible entries are read from the value holder on every call, so the branch
                // sees the current list.
                val visibleEntries = (this.arg4 as ValueHolder).getValue() as List<*>
                val scopeImpl = scope as TransitionScopeImpl
                // A plan is built only when the initial entry is still visible; otherwise both the
                // enter and exit specs are none.
                if (visibleEntries.contains(scopeImpl.initialState())) {
                    // Stores a z-index per entry id and moves the target's by the navigation direction.
                    val zIndices = this.arg0 as MutableMap<Any?, Float>
                    var zIndex = 0.0f
                    // Example: if the initial entry's stored z-index is 2, forward navigation to a
                    // different id gives the target 3, a pop gives it 1, and a same-id transition
                    // gives it 2. An initial entry seen for the first time is recorded at 0.
                    val stored = zIndices.get((scopeImpl.initialState() as BackStackEntry).id)
                    if (stored != null) {
                        zIndex = stored
                    } else {
                        zIndices.put((scopeImpl.initialState() as BackStackEntry).id, 0.0f)
                    }
                    if ((scopeImpl.targetState() as BackStackEntry).id != (scopeImpl.initialState() as BackStackEntry).id) {
                        if ((this.arg1 as ComposeNavigatorState).isPop.getValue() as Boolean) {
                            zIndex -= 1.0f
                        } else {
                            zIndex += 1.0f
                        }
                    }
                    zIndices.put((scopeImpl.targetState() as BackStackEntry).id, zIndex)
                    // The enter and exit specs come from applying the arg2 and arg3 functions to
                    // the scope, and the computed z-index goes into the plan.
                    TransitionPlan((this.arg2 as Function1<Any?, EnterSpec>).invoke(scope), (this.arg3 as Function1<Any?, ExitSpec>).invoke(scope), zIndex, 8)
                } else {
                    navdsl.NavGraphDsl.combine(EnterSpec.none, ExitSpec.none)
                }
            }
            5 -> {
                val builder = o as GraphBuilder
                val resolver = this.arg0 as navanim.TransitionResolver
                val emailActionHandler = this.arg2 as String
                // The loading route goes straight onto the root builder, before any nested graph
                // is built.
                navdsl.NavGraphDsl.addScreen(builder, "loading_route", resolver, null, null, null, null, null, authnav.LoadingScreen.content, 252)
                val onNavigate = this.arg3 as callbacks.NavigationCallback
                // All of these actions wrap the same onNavigate callback from arg3 and differ only
                // in their integer argument.
                val navigateToHome = authnav.NavigateAction(onNavigate, 18)
                val navigateToOnboarding = authnav.NavigateAction(onNavigate, 19)
                val navigateToVerifyEmail = authnav.NavigateAction(onNavigate, 20)
                val navigateToCheckYourEmail = authnav.NavigateAction(onNavigate, 21)
                val navigateToResendEmail = routes.RouteNavigateAction(onNavigate, 24)
                val function = this.arg1 as Function0<*>
                val nestedGraphs = authnav.AuthNestedGraphs(function, resolver, onNavigate)
                val provider: NavigatorRegistry = builder.provider
                // This nested graph uses the root builder's navigator registry. It only joins the
                // root through addGraph once all of its screens and nested graphs have been added.
                val loginGraph = GraphBuilder(provider, "login_route", "login_graph_route")
                val deepLinkSetup = DeepLinkSetup(emailActionHandler, 5)
                val spec = DeepLinkSpec()
                // The spec is filled by DeepLinkSetup from the arg2 string. A null uri pattern
                // throws IllegalStateException and stops the whole branch, leaving only the
                // loading route registered.
                deepLinkSetup.invoke(spec)
                val uriPattern = spec.uriPattern
                if (uriPattern == null) {
                    throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.".toString())
                } else {
                    val linkBuilder = spec.builder
                    linkBuilder.uriPattern = uriPattern
                    // A single deep link is built with only a uri pattern, with action and mime
                    // type null, and only the login route receives it.
                    val deepLinks = SingleLists.of(DeepLink(linkBuilder.uriPattern, null, null))
                    val settingsTransition = loginnav.LoginRouteTransition("settings_route", resolver, 0)
                    val homeTransition = loginnav.LoginRouteTransition("home_route", resolver, 1)
                    val loginContent = loginnav.LoginScreenContent(navigateToHome, navigateToOnboarding, navigateToVerifyEmail, 0)
                    // The login route is the only screen here that gets the deep links and the two
                    // LoginRouteTransition values; the other addScreen calls pass null in those
                    // positions.
                    navdsl.NavGraphDsl.addScreen(loginGraph, "login_route", resolver, null, deepLinks, settingsTransition, homeTransition, null, composables.ComposableBlock(loginContent, true, 1031285185), 196)
                    val verifyEmailContent = credit.ScreenContent(function, navigateToCheckYourEmail, 5)
                    navdsl.NavGraphDsl.addScreen(loginGraph, "verify_email_route", resolver, null, null, null, null, null, composables.ComposableBlock(verifyEmailContent, true, 336177976), 252)
                    val checkEmailArguments = ArrayLists.of(
                        arrayOf(
                            navargs.NavArguments.named("email", loginnav.EmailArguments.email),
                            navargs.NavArguments.named("isDeleteAccount", loginnav.EmailArguments.isDeleteAccount)
                        )
                    )
                    val checkEmailContent = content.RouteContent(function, navigateToResendEmail, 4)
                    // The argument names email and isDeleteAccount match the route's query
                    // placeholders, so both values can be read from this route.
                    navdsl.NavGraphDsl.addScreen(loginGraph, "check_email_route?email={email}&isDeleteAccount={isDeleteAccount}", resolver, checkEmailArguments, null, null, null, null, composables.ComposableBlock(checkEmailContent, true, 182404921), 248)
                    val resendEmailArguments = SingleLists.of(navargs.NavArguments.named("email", loginnav.EmailArguments.resendEmail))
                    val resendEmailContent = goalscreens.BackOnlyContent(function, 18)
                    navdsl.NavGraphDsl.addScreen(loginGraph, "resend_email_route?email={email}", resolver, resendEmailArguments, null, null, null, null, composables.ComposableBlock(resendEmailContent, true, 28631866), 248)
                    // The shared nested-graph lambda adds further destinations to the login graph
                    // before that graph is attached.
                    nestedGraphs.invoke(loginGraph)
                    builder.addGraph(loginGraph)
                    val onNavigateOnboarding = onNavigate
                    val navigateToSelectGoals = authnav.NavigateAction(onNavigateOnboarding, 28)
                    val navigateToHomeFromOnboarding = authnav.NavigateAction(onNavigateOnboarding, 29)
                    val navigateToSurvey = routes.RouteNavigateAction(onNavigateOnboarding, 26)
                    val navigateToGoalSurvey = onboarding.OnboardingNavigateAction(onNavigateOnboarding, 2)
                    val welcomeContent = content.RouteContent(navigateToSelectGoals, navigateToSurvey, 5)
                    // The onboarding and goal routes are added directly to the root builder rather
                    // than to a nested graph.
                    navdsl.NavGraphDsl.addScreen(builder, "onboarding/welcome", resolver, null, null, null, null, null, composables.ComposableBlock(welcomeContent, true, -1065447092), 252)
                    val surveyArguments = ArrayLists.of(
                        arrayOf(
                            navargs.NavArguments.named("surveyType", survey.SurveyArguments.surveyType),
                            navargs.NavArguments.named("questionId", survey.SurveyArguments.questionId)
                        )
                    )
                    val surveyContent = surveynav.SurveyScreenContent(function, navigateToSurvey, navigateToSelectGoals, 2)
                    navdsl.NavGraphDsl.addScreen(builder, "onboarding/survey?surveyType={surveyType}&questionId={questionId}&goalId={goalId}", resolver, surveyArguments, null, null, null, null, composables.ComposableBlock(surveyContent, true, 1151526595), 248)
                    val goalSurveyArguments = ArrayLists.of(
                        arrayOf(
                            navargs.NavArguments.named("surveyType", survey.SurveyArguments.goalSurveyType),
                            navargs.NavArguments.named("questionId", survey.SurveyArguments.goalQuestionId),
                            navargs.NavArguments.named("goalId", survey.SurveyArguments.goalId)
                        )
                    )
                    val goalSurveyContent = goalsurvey.GoalSurveyContent(navigateToGoalSurvey, function, navigateToHomeFromOnboarding, 4)
                    navdsl.NavGraphDsl.addScreen(builder, "onboarding/goal-survey?surveyType={surveyType}&questionId={questionId}&goalId={goalId}", resolver, goalSurveyArguments, null, null, null, null, composables.ComposableBlock(goalSurveyContent, true, 111234756), 248)
                    val onNavigateGoal = onNavigateOnboarding
                    val navigateToHomeFromGoal = routes.RouteNavigateAction(onNavigateGoal, 25)
                    val navigateToOnboardingGoalSurvey = routes.RouteNavigateAction(onNavigateGoal, 2)
                    val changeGoalAction = goalchange.ChangeGoalAction(onNavigateGoal, 11)
                    val goalChangeAction = goalscreens.GoalNavigateCallback(onNavigateGoal, 9)
                    val guideAction = goalscreens.GoalNavigateCallback(onNavigateGoal, 8)
                    val disclaimerAction = goalscreens.GoalNavigateCallback(onNavigateGoal, 10)
                    val goalArguments = arrayOfNulls<NamedArgument>(3)
                    goalArguments[0] = navargs.NavArguments.named("origin", routes.GoalSelectArguments.origin)
                    goalArguments[1] = navargs.NavArguments.named("changeReason", routes.GoalSelectArguments.changeReason)
                    goalArguments[2] = navargs.NavArguments.named("subSelection", routes.GoalSelectArguments.subSelection)
                    // The three goal-selection arguments are collected in a nullable array first
                    // and then turned into a list whose names match the origin, changeReason and
                    // subSelection placeholders.
                    val goalArgumentList = ArrayLists.of(goalArguments)
                    val selectGoalContent = screenlambdas.ContentLambda(function, changeGoalAction, navigateToHomeFromGoal, navigateToOnboardingGoalSurvey, 3)
                    navdsl.NavGraphDsl.addScreen(builder, "goal/select?origin={origin}&changeReason={changeReason}&subSelection={subSelection}", resolver, goalArgumentList, null, null, null, null, composables.ComposableBlock(selectGoalContent, true, 1483963734), 248)
                    val guideNext = guideAction
                    val changeGoalContent = credit.ScreenContent(goalChangeAction, guideNext, 2)
                    navdsl.NavGraphDsl.addScreen(builder, "goal/change", resolver, null, null, null, null, null, composables.ComposableBlock(changeGoalContent, true, 1662521997), 252)
                    val guideContent = credit.ScreenContent(function, guideNext, 3)
                    navdsl.NavGraphDsl.addScreen(builder, "goal/change/guideInProgress", resolver, null, null, null, null, null, composables.ComposableBlock(guideContent, true, 1672292558), 252)
                    val disclaimerContent = credit.ScreenContent(function, disclaimerAction, 4)
                    navdsl.NavGraphDsl.addScreen(builder, "goal/change/disclaimer", resolver, null, null, null, null, null, composables.ComposableBlock(disclaimerContent, true, 1682063119), 252)
                    val reasonContent = goalscreens.GoalReasonContent(function, changeGoalAction)
                    navdsl.NavGraphDsl.addScreen(builder, "goal/change/reason", resolver, null, null, null, null, null, composables.ComposableBlock(reasonContent, true, 1691833680), 252)
                    val navigateToPayments = goalscreens.GoalNavigateCallback(onNavigateGoal, 13)
                    val creditNestedGraphs = credit.CreditGraphLambdas.nestedGraphs
                    val graphProvider: NavigatorRegistry
                    graphProvider = provider
                    // The credit graph uses the same templated route string as its only screen,
                    // with url, exerciseIds and expireDate placeholders.
                    val creditGraph = GraphBuilder(provider, "credit_route?url={url}&exerciseIds={exerciseIds}&expireDate={expireDate}", "credit_graph_route")
                    val creditArguments = ArrayLists.of(
                        arrayOf(
                            navargs.NavArguments.named("url", credit.CreditGraphLambdas.urlArgument),
                            navargs.NavArguments.named("expireDate", credit.CreditGraphLambdas.expireDateArgument),
                            navargs.NavArguments.named("exerciseIds", credit.CreditGraphLambdas.exerciseIdsArgument)
                        )
                    )
                    val creditContent = credit.ScreenContent(navigateToPayments, function, 0)
                    navdsl.NavGraphDsl.addScreen(creditGraph, "credit_route?url={url}&exerciseIds={exerciseIds}&expireDate={expireDate}", resolver, creditArguments, null, null, null, null, composables.ComposableBlock(creditContent, true, -964528949), 248)
                    // The credit nested lambdas run on creditGraph before it is attached, so their
                    // destinations are part of the graph when it is added.
                    creditNestedGraphs.invoke(creditGraph)
                    builder.addGraph(creditGraph)
                    // HomeGraphContent receives the arg4 function and is applied to a fresh graph,
                    // which is attached last, after the login and credit graphs.
                    val homeGraphs = shared.HomeGraphContent(resolver, function, onNavigateGoal, this.arg4 as Function1<*, *>)
                    val homeGraph = GraphBuilder(graphProvider, "home_graph_route", "logged_in_route")
                    homeGraphs.invoke(homeGraph)
                    builder.addGraph(homeGraph)
                    Unit
                }
            }
            else -> {
                // Adds the items from the arg0 source to the lazy list, using the shared key
                // provider; each item's content lambda receives the arg2 text, the arg1 preference
                // item and the two functions in arg3 and arg4.
                val scope = o as lazylist.LazyListBuilder
                val source = this.arg0 as listdata.ItemSource
                val keys = listitems.ItemKeyProvider.instance
                val itemContent = screenlambdas.ContentLambda(this.arg2 as String, this.arg1 as prefs.PreferenceItem, this.arg3 as Function1<*, *>, this.arg4 as Function1<*, *>, 4)
                listdsl.LazyItems.addItems(scope, source, keys, composables.ComposableBlock(itemContent, true, -327516289), 4)
                Unit
            }
        }
    }
}
