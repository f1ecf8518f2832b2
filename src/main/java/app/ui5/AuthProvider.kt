package app.ui5

import android.os.Bundle
import android.view.WindowManager
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.t0_2
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.graphics.Brush
import collections.ArrayLists
import collections.EmptyItems
import collections.SingleLists
import androidx.activity.result.contract.ActivityResultContract
import deeplinks.DeepLinkSetup
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import handlers.ItemHandler
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavigatorProvider
import androidx.navigation.compose.ComposeNavigator
import androidx.compose.ui.window.PopupProperties
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.IntRef
import androidx.activity.result.ActivityResultRegistry
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.OffsetMapping
import textlayout.TextRangeConstants
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ContentTransform
import app.animation.TransitionScope
import androidx.compose.animation.AnimatedContentTransitionScopeImpl

/**
 * One function object serving several unrelated callbacks. The kind value picks the branch in
 * invoke and decides how arg0 to arg4 are cast, so each constructor must only be used with kinds
 * whose branch reads its slots in that layout.
 */
class AuthProvider : Lambda, Function1<Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val arg0: Any?
    @JvmField val arg1: Any?
    @JvmField val arg2: Any?
    @JvmField val arg3: Any?
    @JvmField val arg4: Any?

    constructor(layout: PopupLayout, function: Function0<*>, properties: PopupProperties, testTag: String, direction: androidx.compose.ui.unit.LayoutDirection) : super(1) {
        // The popup constructor always produces kind 2, the popup-attaching effect.
        this.kind = 2
        this.arg0 = layout
        this.arg1 = function
        // Popup settings go to arg3 and the test tag goes to arg2, the reverse of the parameter
        // order. createEffect reads them back from those same slots.
        this.arg3 = properties
        this.arg2 = testTag
        this.arg4 = direction
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) : super(1) {
        this.kind = kind
        this.arg0 = first
        this.arg1 = second
        this.arg2 = third
        this.arg3 = fourth
        this.arg4 = fifth
    }

    constructor(first: Any?, text: String, second: Any?, handler: ItemHandler, callback: Function1<*, *>, kind: Int) : super(1) {
        this.kind = kind
        this.arg0 = first
        // Text goes to arg2 and second goes to arg1, matching the casts in the list-item branch of
        // invoke.
        this.arg2 = text
        this.arg1 = second
        this.arg3 = handler
        this.arg4 = callback
    }

    // Effect body: registers a result launcher (kind 0) or attaches the popup window (kind 2).
    fun createEffect(scope: DisposableEffectScope): DisposableEffectResult {
        // Any non-zero kind takes the popup path. invoke only routes kinds 0 and 2 here.
        if (this.kind != 0) {
            val layout = this.arg0 as PopupLayout
            val params: WindowManager.LayoutParams = layout.params
            // The window is added before its parameters are updated, so the update runs on a view
            // that is already attached.
            layout.windowManager.addView(layout, params)
            layout.updateParameters(this.arg1 as Function0<Unit>?, this.arg3 as PopupProperties, this.arg2 as String, this.arg4 as androidx.compose.ui.unit.LayoutDirection)
            return EffectDisposer(layout, 8)
        }
        val holder = this.arg0 as LauncherHolder
        val registry = this.arg1 as ActivityResultRegistry
        val key = this.arg2 as String
        val contract = this.arg3 as ActivityResultContract
        val onResult = this.arg4 as State
        // The registered launcher is stored in the holder, and the disposer returned below
        // receives that same holder.
        holder.launcher = registry.register(key, contract, ResultCallback(onResult, 0))
        return EffectDisposer(holder, 0)
    }

    override fun invoke(o: Any?): Any? {
        return when (this.kind) {
            0 -> createEffect(o as DisposableEffectScope)
            1 -> {
                val drawScope = o as androidx.compose.ui.graphics.drawscope.ContentDrawScope
                (drawScope as LayoutNodeDrawScope).a()
                val animation = this.arg0 as shared.FloatAnimation
                val zero = 0.0f
                val rawAlpha = (animation.current() as Number).toFloat()
                // Alpha is clamped to 0..1. At exactly 0 nothing is drawn and no layout lookup is
                // made.
                val alpha = rawAlpha.coerceIn(0.0f, 1.0f)
                if (alpha != 0.0f) {
                    val offsetMapping = this.arg1 as OffsetMapping
                    val selection = (this.arg2 as TextFieldValue).selection
                    val rangeSentinel = TextRangeConstants.sentinel
                    // The upper 32 bits of the packed selection are taken as the offset. That
                    // offset is then mapped into transformed-text positions before the layout
                    // lookup.
                    val cursorOffset = offsetMapping.originalToTransformed((selection shr 32).toInt())
                    val layoutState: TextLayoutResultProxy? = (this.arg3 as LegacyTextFieldState).d()
                    val rect: Rect
                    val layoutResult: androidx.compose.ui.text.TextLayoutResult?
                    layoutResult = layoutState?.a
                    // With no layout state or layout result, the cursor falls back to an empty
                    // rect at the origin.
                    rect = if (layoutState != null && layoutResult != null) layoutResult.cursorRect(cursorOffset) else Rect(zero, zero, zero, zero)
                    val cursorWidth: Float = drawScope.Y(t0_2.b)
                    val left = rect.left
                    // Example: width 100 and cursor width 4 give halfWidth 2. Left 99 centers at
                    // 101, which is clamped to 98. Left -3 gives -1, which is raised to 2. The
                    // lower bound is applied last, so it wins when the width is smaller than the
                    // cursor width.
                    val halfWidth = cursorWidth / 2
                    // Keeps the cursor line fully inside the drawing width.
                    val centerX = (left + halfWidth).coerceAtMost(androidx.compose.ui.geometry.Size.width(drawScope.a.e()) - halfWidth).coerceAtLeast(halfWidth)
                    val start = offsets.OffsetMath.pack(centerX, rect.top)
                    val end = offsets.OffsetMath.pack(centerX, rect.bottom)
                    drawScope.c(this.arg4 as Brush, start, end, cursorWidth, 0, alpha, null, 3)
                }
                Unit
            }
            2 -> createEffect(o as DisposableEffectScope)
            3 -> {
                val entry = o as NavBackStackEntry
                (this.arg0 as BooleanRef).value = true
                val entries = this.arg1 as List<NavBackStackEntry>
                val indexOf = entries.indexOf(entry)
                val restored: List<NavBackStackEntry>
                // Entries from the last consumed index through this entry are passed on, and
                // nextIndex then moves past this entry. Example: nextIndex 1 and the entry at
                // index 3 give a sublist of 1..3, and nextIndex becomes 4. subList throws if
                // nextIndex is already beyond indexOf + 1, so entries must arrive in list order.
                if (indexOf != -1) {
                    val nextIndex = this.arg2 as IntRef
                    val from = nextIndex.value
                    val end = indexOf + 1
                    restored = entries.subList(from, end)
                    nextIndex.value = end
                } else {
                    // An unknown entry restores nothing and leaves nextIndex unchanged.
                    restored = EmptyItems.instance
                }
                (this.arg3 as NavController).addToBackStack(entry.destination, this.arg4 as Bundle?, entry, restored)
                Unit
            }
            4 -> {
                val scope = o as TransitionScope
                val visibleEntries = (this.arg4 as State).getValue() as List<*>
                val scopeImpl = scope as AnimatedContentTransitionScopeImpl
                // Entries that are not currently visible get no enter or exit transition.
                if (visibleEntries.contains(scopeImpl.initialState())) {
                    // Stores a z-index per entry id and moves the target's by the navigation direction.
                    val zIndices = this.arg0 as MutableMap<Any?, Float>
                    // An initial entry seen for the first time is recorded at 0.
                    var zIndex = 0.0f
                    val stored = zIndices.get((scopeImpl.initialState() as NavBackStackEntry).id)
                    if (stored != null) {
                        zIndex = stored
                    } else {
                        zIndices.put((scopeImpl.initialState() as NavBackStackEntry).id, 0.0f)
                    }
                    // Example: an initial entry stored at 2 gives 1 on pop and 3 on push. A
                    // transition to the same id keeps 2.
                    if ((scopeImpl.targetState() as NavBackStackEntry).id != (scopeImpl.initialState() as NavBackStackEntry).id) {
                        if ((this.arg1 as ComposeNavigator).isPop.getValue() as Boolean) {
                            zIndex -= 1.0f
                        } else {
                            zIndex += 1.0f
                        }
                    }
                    zIndices.put((scopeImpl.targetState() as NavBackStackEntry).id, zIndex)
                    ContentTransform((this.arg2 as Function1<Any?, EnterTransition>).invoke(scope), (this.arg3 as Function1<Any?, ExitTransition>).invoke(scope), zIndex, 8)
                } else {
                    navdsl.NavGraphDsl.combine(EnterTransition.none, ExitTransition.none)
                }
            }
            5 -> {
                val builder = o as NavGraphBuilder
                val resolver = this.arg0 as navanim.TransitionResolver
                val emailActionHandler = this.arg2 as String
                // The loading screen is registered on the top-level builder, outside the login
                // graph.
                navdsl.NavGraphDsl.addScreen(builder, "loading_route", resolver, null, null, null, null, null, authnav.LoadingScreen.content, 252)
                val onNavigate = this.arg3 as callbacks.NavigationCallback
                val navigateToHome = authnav.NavigateAction(onNavigate, 18)
                val navigateToOnboarding = authnav.NavigateAction(onNavigate, 19)
                val navigateToVerifyEmail = authnav.NavigateAction(onNavigate, 20)
                val navigateToCheckYourEmail = authnav.NavigateAction(onNavigate, 21)
                val navigateToResendEmail = routes.RouteNavigateAction(onNavigate, 24)
                val function = this.arg1 as Function0<*>
                val nestedGraphs = authnav.AuthNestedGraphs(function, resolver, onNavigate)
                val provider: NavigatorProvider = builder.provider
                // login_route is also the route of the first screen added to this graph below.
                val loginGraph = NavGraphBuilder(provider, "login_route", "login_graph_route")
                // DeepLinkSetup fills the spec from emailActionHandler. If it leaves no uri
                // pattern, building the graph stops with IllegalStateException.
                val deepLinkSetup = DeepLinkSetup(emailActionHandler, 5)
                val spec = NavDeepLinkDslBuilder()
                deepLinkSetup.invoke(spec)
                val uriPattern = spec.uriPattern
                if (uriPattern == null) {
                    throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.".toString())
                } else {
                    val linkBuilder = spec.builder
                    linkBuilder.uriPattern = uriPattern
                    val deepLinks = SingleLists.of(NavDeepLink(linkBuilder.uriPattern, null, null))
                    val settingsTransition = loginnav.LoginRouteTransition("settings_route", resolver, 0)
                    val homeTransition = loginnav.LoginRouteTransition("home_route", resolver, 1)
                    val loginContent = loginnav.LoginScreenContent(navigateToHome, navigateToOnboarding, navigateToVerifyEmail, 0)
                    navdsl.NavGraphDsl.addScreen(loginGraph, "login_route", resolver, null, deepLinks, settingsTransition, homeTransition, null, androidx.compose.runtime.internal.ComposableLambdaImpl(loginContent, true, 1031285185), 196)
                    val verifyEmailContent = credit.ScreenContent(function, navigateToCheckYourEmail, 5)
                    navdsl.NavGraphDsl.addScreen(loginGraph, "verify_email_route", resolver, null, null, null, null, null, androidx.compose.runtime.internal.ComposableLambdaImpl(verifyEmailContent, true, 336177976), 252)
                    val checkEmailArguments = ArrayLists.of(
                        arrayOf(
                            navargs.NavArguments.named("email", loginnav.EmailArguments.email),
                            navargs.NavArguments.named("isDeleteAccount", loginnav.EmailArguments.isDeleteAccount)
                        )
                    )
                    val checkEmailContent = content.RouteContent(function, navigateToResendEmail, 4)
                    // Query placeholders are matched by name to the declared arguments, so email
                    // and isDeleteAccount must stay the same in both places.
                    navdsl.NavGraphDsl.addScreen(loginGraph, "check_email_route?email={email}&isDeleteAccount={isDeleteAccount}", resolver, checkEmailArguments, null, null, null, null, androidx.compose.runtime.internal.ComposableLambdaImpl(checkEmailContent, true, 182404921), 248)
                    val resendEmailArguments = SingleLists.of(navargs.NavArguments.named("email", loginnav.EmailArguments.resendEmail))
                    val resendEmailContent = goalscreens.BackOnlyContent(function, 18)
                    navdsl.NavGraphDsl.addScreen(loginGraph, "resend_email_route?email={email}", resolver, resendEmailArguments, null, null, null, null, androidx.compose.runtime.internal.ComposableLambdaImpl(resendEmailContent, true, 28631866), 248)
                    // loginGraph is filled completely, including its nested graphs, before it is
                    // attached with addGraph.
                    nestedGraphs.invoke(loginGraph)
                    builder.addGraph(loginGraph)
                    val onNavigateOnboarding = onNavigate
                    val navigateToSelectGoals = authnav.NavigateAction(onNavigateOnboarding, 28)
                    val navigateToHomeFromOnboarding = authnav.NavigateAction(onNavigateOnboarding, 29)
                    val navigateToSurvey = routes.RouteNavigateAction(onNavigateOnboarding, 26)
                    val navigateToGoalSurvey = onboarding.OnboardingNavigateAction(onNavigateOnboarding, 2)
                    val welcomeContent = content.RouteContent(navigateToSelectGoals, navigateToSurvey, 5)
                    navdsl.NavGraphDsl.addScreen(builder, "onboarding/welcome", resolver, null, null, null, null, null, androidx.compose.runtime.internal.ComposableLambdaImpl(welcomeContent, true, -1065447092), 252)
                    val surveyArguments = ArrayLists.of(
                        arrayOf(
                            navargs.NavArguments.named("surveyType", survey.SurveyArguments.surveyType),
                            navargs.NavArguments.named("questionId", survey.SurveyArguments.questionId)
                        )
                    )
                    val surveyContent = surveynav.SurveyScreenContent(function, navigateToSurvey, navigateToSelectGoals, 2)
                    navdsl.NavGraphDsl.addScreen(builder, "onboarding/survey?surveyType={surveyType}&questionId={questionId}&goalId={goalId}", resolver, surveyArguments, null, null, null, null, androidx.compose.runtime.internal.ComposableLambdaImpl(surveyContent, true, 1151526595), 248)
                    val goalSurveyArguments = ArrayLists.of(
                        arrayOf(
                            navargs.NavArguments.named("surveyType", survey.SurveyArguments.goalSurveyType),
                            navargs.NavArguments.named("questionId", survey.SurveyArguments.goalQuestionId),
                            navargs.NavArguments.named("goalId", survey.SurveyArguments.goalId)
                        )
                    )
                    val goalSurveyContent = goalsurvey.GoalSurveyContent(navigateToGoalSurvey, function, navigateToHomeFromOnboarding, 4)
                    navdsl.NavGraphDsl.addScreen(builder, "onboarding/goal-survey?surveyType={surveyType}&questionId={questionId}&goalId={goalId}", resolver, goalSurveyArguments, null, null, null, null, androidx.compose.runtime.internal.ComposableLambdaImpl(goalSurveyContent, true, 111234756), 248)
                    val onNavigateGoal = onNavigateOnboarding
                    val navigateToHomeFromGoal = routes.RouteNavigateAction(onNavigateGoal, 25)
                    val navigateToOnboardingGoalSurvey = routes.RouteNavigateAction(onNavigateGoal, 2)
                    val changeGoalAction = goalchange.ChangeGoalAction(onNavigateGoal, 11)
                    val goalChangeAction = goalscreens.GoalNavigateCallback(onNavigateGoal, 9)
                    val guideAction = goalscreens.GoalNavigateCallback(onNavigateGoal, 8)
                    val disclaimerAction = goalscreens.GoalNavigateCallback(onNavigateGoal, 10)
                    val goalArguments = arrayOfNulls<NamedNavArgument>(3)
                    goalArguments[0] = navargs.NavArguments.named("origin", routes.GoalSelectArguments.origin)
                    goalArguments[1] = navargs.NavArguments.named("changeReason", routes.GoalSelectArguments.changeReason)
                    goalArguments[2] = navargs.NavArguments.named("subSelection", routes.GoalSelectArguments.subSelection)
                    val goalArgumentList = ArrayLists.of(goalArguments)
                    val selectGoalContent = screenlambdas.ContentLambda(function, changeGoalAction, navigateToHomeFromGoal, navigateToOnboardingGoalSurvey, 3)
                    navdsl.NavGraphDsl.addScreen(builder, "goal/select?origin={origin}&changeReason={changeReason}&subSelection={subSelection}", resolver, goalArgumentList, null, null, null, null, androidx.compose.runtime.internal.ComposableLambdaImpl(selectGoalContent, true, 1483963734), 248)
                    val guideNext = guideAction
                    val changeGoalContent = credit.ScreenContent(goalChangeAction, guideNext, 2)
                    navdsl.NavGraphDsl.addScreen(builder, "goal/change", resolver, null, null, null, null, null, androidx.compose.runtime.internal.ComposableLambdaImpl(changeGoalContent, true, 1662521997), 252)
                    val guideContent = credit.ScreenContent(function, guideNext, 3)
                    navdsl.NavGraphDsl.addScreen(builder, "goal/change/guideInProgress", resolver, null, null, null, null, null, androidx.compose.runtime.internal.ComposableLambdaImpl(guideContent, true, 1672292558), 252)
                    val disclaimerContent = credit.ScreenContent(function, disclaimerAction, 4)
                    navdsl.NavGraphDsl.addScreen(builder, "goal/change/disclaimer", resolver, null, null, null, null, null, androidx.compose.runtime.internal.ComposableLambdaImpl(disclaimerContent, true, 1682063119), 252)
                    val reasonContent = goalscreens.GoalReasonContent(function, changeGoalAction)
                    navdsl.NavGraphDsl.addScreen(builder, "goal/change/reason", resolver, null, null, null, null, null, androidx.compose.runtime.internal.ComposableLambdaImpl(reasonContent, true, 1691833680), 252)
                    val navigateToPayments = goalscreens.GoalNavigateCallback(onNavigateGoal, 13)
                    val creditNestedGraphs = credit.CreditGraphLambdas.nestedGraphs
                    val graphProvider: NavigatorProvider
                    graphProvider = provider
                    // The credit graph uses the full templated route of its only screen as its
                    // start route, so the two strings must stay identical.
                    val creditGraph = NavGraphBuilder(provider, "credit_route?url={url}&exerciseIds={exerciseIds}&expireDate={expireDate}", "credit_graph_route")
                    val creditArguments = ArrayLists.of(
                        arrayOf(
                            navargs.NavArguments.named("url", credit.CreditGraphLambdas.urlArgument),
                            navargs.NavArguments.named("expireDate", credit.CreditGraphLambdas.expireDateArgument),
                            navargs.NavArguments.named("exerciseIds", credit.CreditGraphLambdas.exerciseIdsArgument)
                        )
                    )
                    val creditContent = credit.ScreenContent(navigateToPayments, function, 0)
                    navdsl.NavGraphDsl.addScreen(creditGraph, "credit_route?url={url}&exerciseIds={exerciseIds}&expireDate={expireDate}", resolver, creditArguments, null, null, null, null, androidx.compose.runtime.internal.ComposableLambdaImpl(creditContent, true, -964528949), 248)
                    creditNestedGraphs.invoke(creditGraph)
                    builder.addGraph(creditGraph)
                    // arg4 is only read here, by the home graph content.
                    val homeGraphs = shared.HomeGraphContent(resolver, function, onNavigateGoal, this.arg4 as Function1<*, *>)
                    // Every graph shares the builder's navigator registry.
                    val homeGraph = NavGraphBuilder(graphProvider, "home_graph_route", "logged_in_route")
                    homeGraphs.invoke(homeGraph)
                    builder.addGraph(homeGraph)
                    Unit
                }
            }
            else -> {
                // Any kind above 5 lands here and adds lazy list items.
                val scope = o as androidx.compose.foundation.lazy.LazyListScope
                val source = this.arg0 as listdata.ItemSource
                val keys = listitems.ItemKeyProvider.instance
                val itemContent = screenlambdas.ContentLambda(this.arg2 as String, this.arg1 as prefs.PreferenceItem, this.arg3 as Function1<*, *>, this.arg4 as Function1<*, *>, 4)
                listdsl.LazyItems.addItems(scope, source, keys, androidx.compose.runtime.internal.ComposableLambdaImpl(itemContent, true, -327516289), 4)
                Unit
            }
        }
    }
}
