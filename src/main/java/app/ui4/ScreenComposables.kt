/*
 * Jetpack Compose screens and one-shot side-effect handlers for goal survey, player options,
 * settings, end-of-session, onboarding carousel, login, error and what's-new flows, kept as static
 * companion functions beside standalone byte, index, reflection and path-encoding helpers. The
 * screen functions that take a view model get it through hiltViewModel by default and collect its
 * state as Compose state. They hand the current sideEffect to a dispatcher, and the state plus
 * event lambdas to a stateless content function. Most effect handlers match one side-effect type,
 * run their action once inside a LaunchedEffect keyed on that side effect, and then call
 * onSideEffectCompleted. The helpers come in pairs: readAllBytes fills chunks that collectBytes
 * joins, encodeResourcePath writes the format decodeResourcePath parses, and xorEqualLength
 * delegates to xorByteArrays.
 */
package app.ui4

import android.view.View
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fullstory.compose.fsExclude
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState
import java.io.Closeable
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import accounteffects.CloseScreen
import accounteffects.ShowErrorToast
import appearance.AppearanceSettingsScreen
import carousel.OnboardingUiState
import carousel.ScrollForMoreHint
import com.zalvara.reverihealth.feature.login.presentation.home.viewmodel.LoginViewModel
import com.zalvara.reverihealth.feature.onboarding.presentation.goalsurvey.viewmodel.OnboardingGoalSurveyViewModel
import com.zalvara.reverihealth.feature.player.presentation.end.viewmodel.EndViewModel
import com.zalvara.reverihealth.feature.player.presentation.options.viewmodel.OptionsViewModel
import com.zalvara.reverihealth.feature.settings.presentation.home.viewmodel.SettingsViewModel
import com.zalvara.reverihealth.feature.whatsnew.presentation.viewmodel.WhatsNewViewModel
import common.AccountSideEffect
import common.AppBottomSheet
import common.PagerIndicator
import common.ScreenScaffold
import common.asString
import common.assertState
import common.showToast
import components.AppClickableText
import components.AppDialog
import components.AppText
import components.LoginButtons
import components.PrimaryButton
import components.ScreenSideEffect
import components.buildAnnotatedText
import congratseffects.ExitToPreviousScreen
import congratseffects.ShowCongrats
import congratseffects.ShowToastMessage
import dialogs.ConfirmationDialog
import dialogs.SelectableOptionList
import dialogs.SurveySideEffect
import dialogs.logDimensions
import dimens.Dimens
import emaileffects.OpenResendEmail
import emaileffects.ReturnToPreviousScreen
import emaileffects.ShowEmailToast
import endsession.EndCloseButtonContent
import endsession.EndEvent
import endsession.EndScreenBody
import endsession.EndUiState
import endsession.SuggestionChips
import errors.ErrorScreenBody
import goalsurvey.GoalSurveyBody
import goalsurvey.GoalSurveyEvent
import leaveeffects.LeaveScreen
import listitems.ListItemBadge
import listitems.ListItemHeadline
import listitems.ListItemModel
import lists.AppListItem
import lists.EmailSideEffect
import login.LoginUiState
import navigation.AppNavigationRail
import navigation.navigationRailTransition
import navitems.NavigationItem
import notificationeffects.DismissScreen
import notificationeffects.OpenNotificationSettings
import notificationeffects.RequestNotificationPermission
import notifications.NotificationSideEffect
import onboarding.OnboardingPageItem
import options.OptionsUiState
import settings.SettingsEvent
import settings.SettingsList
import settings.SettingsUiState
import settings.SignOutDialogContent
import sideeffects.EndSideEffects
import sideeffects.GoalSurveySideEffects
import sideeffects.LoginSideEffects
import sideeffects.SettingsSideEffects
import support.SessionFeedback
import support.logWarning
import surveyeffects.OpenNextSurveyQuestion
import surveyeffects.OpenSelectGoals
import app.theme2.AppTheme
import theme.LocalColors
import theme.LocalShapes
import theme.LocalSpacing
import theme.LocalTypography
import theme.ThemeStyle
import uitext.EmptyText
import uitext.ResourceText
import uitext.TextSource
import uitext.UiText
import whatsnew.WhatsNewPager
import widgets.EmailSignInSection
import widgets.LoginIllustration
import widgets.NotificationSettingsLauncher
import widgets.ScreenContainer
import widgets.TopBarScaffold

/**
 * No companion function calls the instance members, so every static screen and helper below works
 * without an instance of a subclass.
 */
abstract class ScreenComposables {
    abstract fun onThreadChanged(waiter: WaitingThread, thread: Thread)
    abstract fun onStateChanged(waiter: WaitingThread, next: WaitingThread)

    abstract fun createLeafNode(result: PendingResult): WaitingThread
    abstract fun createNodeHandle(result: PendingResult): CompletionListener
    abstract fun isCompatibleBinding(result: PendingResult, expected: WaitingThread, update: WaitingThread): Boolean
    abstract fun isSameNode(result: PendingResult, expected: CompletionListener, update: CompletionListener): Boolean
    abstract fun areValuesEqual(result: PendingResult, expected: Any?, update: Any?): Boolean

    /**
     * The open text hooks default to EmptyText, so a subclass overrides only the ones it shows.
     * typographyOverride and typographyOrNull default to null, while destinations, primaryAction,
     * secondaryAction, bodyText and accentColors must always be supplied.
     */
    open fun headerText(): UiText = EmptyText
    open fun footerText(): UiText = EmptyText
    abstract fun destinations(): List<*>
    abstract fun primaryAction(): TextSource
    abstract fun secondaryAction(): TextSource
    open fun captionText(): UiText = EmptyText
    open fun subtitleText(): UiText = EmptyText
    abstract fun bodyText(): TextSource
    abstract fun accentColors(): ThemeStyle
    open fun typographyOverride(): ThemeStyle? = null
    open fun labelText(): UiText = EmptyText
    open fun hintText(): UiText = EmptyText
    open fun titleText(): UiText = EmptyText
    open fun typographyOrNull(): ThemeStyle? = null

    companion object {
        /**
         * These are compile-time Int constants, inlined into callers at build time, so a change
         * reaches other modules only after they are rebuilt. The _DP values are plain Ints, not
         * Dp, and need .dp where they are used.
         */
        const val ROW_HEIGHT_LARGE_DP = 24
        const val GAP_DP = 19
        const val TOP_INSET_DP = 19
        const val ICON_SIZE_DP = 3
        const val INSET_DP = 18
        const val BORDER_DP = 18
        const val SPACER_DP = 18
        const val MARGIN_DP = 18
        const val ELEVATION_DP = 18
        const val HEIGHT_DP = 18
        const val COUNT_LIMIT = 2
        const val PADDING_DP = 18
        const val ALPHA_STEP = 2
        const val END_INSET_DP = 19
        const val MAX_LINES = 2
        const val WEIGHT_SMALL = 2
        const val STROKE_WIDTH_DP = 2
        const val CORNER_RADIUS_DP = 18
        const val TEXT_SIZE_DP = 26
        const val OFFSET_DP = 19
        const val TEXT_LINE_DP = 26
        const val ROW_INSET_DP = 19
        const val OUTLINE_DP = 19
        const val SHADOW_DP = 18
        const val MIN_LINES = 19
        const val ROW_HEIGHT_MEDIUM_DP = 19
        const val ROW_HEIGHT_SMALL_DP = 19
        const val START_INSET_DP = 19
        const val BOTTOM_INSET_DP = 19

        @JvmField
        var renderThread: Thread? = null

        /**
         * Starts null and is filled by the first loadReflectionCache call; every later call
         * returns that same object.
         */
        @JvmField
        var reflectionCache: C3.o_2? = null

        @JvmStatic
        @Composable
        fun GoalSurveyRoute(
            navigateToNextOnboardingQuestion: (Any?, Any?) -> Unit,
            navigateBack: () -> Unit,
            navigateToHome: () -> Unit,
        ) {
            // Only forwards the three navigation callbacks; the view model comes from the
            // hiltViewModel default of GoalSurveyScreen.
            GoalSurveyScreen(navigateToNextOnboardingQuestion, navigateBack, navigateToHome)
        }

        @JvmStatic
        @Composable
        fun GoalSurveyScreen(
            navigateToNextOnboardingQuestion: (Any?, Any?) -> Unit,
            navigateBack: () -> Unit,
            navigateToHome: () -> Unit,
            viewModel: OnboardingGoalSurveyViewModel = hiltViewModel(),
        ) {
            // The current sideEffect is read on every recomposition. When the view model emits a
            // new one, the dispatcher sees it on the recomposition that follows, and its
            // LaunchedEffect runs once for that value.
            val sideEffect = viewModel.uiState.collectAsState().value.sideEffect
            GoalSurveySideEffects(
                sideEffect,
                navigateToNextOnboardingQuestion,
                navigateBack,
                navigateToHome,
                { viewModel.onSideEffectCompleted() },
            )
            // Every GoalSurveyEvent from the content goes straight to viewModel.onEvent. The
            // content holds no view-model reference, so it can be composed with any event sink.
            GoalSurveyContent({ viewModel.onEvent(it) })
        }

        @JvmStatic
        @Composable
        fun GoalSurveyContent(onEvent: (GoalSurveyEvent) -> Unit) {
            // The selected goal is kept through rememberSaveable, so it survives configuration
            // changes and process recreation. null means nothing is picked yet, and the state
            // object itself is passed down so GoalSurveyBody can both read and write it.
            val selectedGoal = rememberSaveable { mutableStateOf<Int?>(null) }
            ScreenScaffold(
                showBackButton = true,
                onBackClick = { onEvent(GoalSurveyEvent.BackClick) },
            ) {
                GoalSurveyBody(selectedGoal, onEvent)
            }
        }

        @JvmStatic
        @Composable
        fun OnboardingSurveySideEffects(
            sideEffect: SurveySideEffect?,
            navigateToSelectGoals: () -> Unit,
            navigateToNextOnboardingSurveyQuestion: (Any?) -> Unit,
            onSideEffectCompleted: () -> Unit,
        ) {
            // Both handlers receive the same side effect and each acts only on its own type,
            // OpenSelectGoals or OpenNextSurveyQuestion, so swapping these two calls does not
            // change which navigation happens.
            NavigateToSelectGoalsEffect(sideEffect, navigateToSelectGoals, onSideEffectCompleted)
            NavigateToNextQuestionEffect(sideEffect, navigateToNextOnboardingSurveyQuestion, onSideEffectCompleted)
        }

        @JvmStatic
        @Composable
        fun PlayerOptionsScreen(
            onNextButtonClick: (Any?, Any?) -> Unit,
            viewModel: OptionsViewModel = hiltViewModel(),
        ) {
            // Option clicks and option changes go to separate view-model methods. The next-button
            // callback passes through untouched, so the caller's navigation receives the selected
            // option and description directly.
            PlayerOptionsContent(
                viewModel.uiState.collectAsState().value,
                { viewModel.onOptionClick(it) },
                { viewModel.onOptionChange(it) },
                onNextButtonClick,
            )
        }

        @JvmStatic
        @Composable
        fun PlayerOptionsContent(
            state: OptionsUiState,
            onOptionClick: (Any?) -> Unit = {},
            onOptionChange: (Any?) -> Unit = {},
            onNextButtonClick: (Any?, Any?) -> Unit = { _, _ -> },
        ) {
            // safeDrawing insets pad the column so the content stays clear of system bars and
            // cutouts; the container adds the huge bottom spacing on top of that.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.safeDrawing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ScreenContainer(
                    modifier = Modifier.padding(bottom = LocalSpacing.current.huge),
                ) {
                    OptionsSection(state, onOptionClick, onOptionChange, onNextButtonClick)
                }
            }
        }

        @JvmStatic
        fun createDateFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
            // Builds a fixed pattern from the java.text.DateFormat style constants instead of
            // asking the platform for a locale pattern. MEDIUM with SHORT, for example, gives "MMM
            // d, yyyy h:mm a", and SHORT with SHORT gives "M/d/yy h:mm a". Any style other than
            // FULL, LONG, MEDIUM or SHORT throws IllegalArgumentException.
            val pattern: String = when (dateStyle) {
                DateFormat.FULL -> "EEEE, MMMM d, yyyy"
                DateFormat.LONG -> "MMMM d, yyyy"
                DateFormat.MEDIUM -> "MMM d, yyyy"
                DateFormat.SHORT -> "M/d/yy"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
            } + " " + when (timeStyle) {
                // FULL and LONG time styles share one pattern that ends in the zone letter z;
                // MEDIUM drops the zone, and SHORT also drops the seconds.
                DateFormat.FULL -> "h:mm:ss a z"
                DateFormat.LONG -> "h:mm:ss a z"
                DateFormat.MEDIUM -> "h:mm:ss a"
                DateFormat.SHORT -> "h:mm a"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
            }

            // Locale.US keeps month names and the AM/PM marker in English whatever the device
            // locale is.
            return SimpleDateFormat(pattern, Locale.US)
        }

        @OptIn(ExperimentalFoundationApi::class)
        @JvmStatic
        @Composable
        fun OnboardingPager(
            pages: ImmutableList<OnboardingPageItem>,
            pagerState: PagerState,
            scrollStates: ImmutableList<ScrollState>,
            contentPadding: PaddingValues,
            modifier: Modifier = Modifier,
        ) {
            // Page contents and scroll states are read by page index, so both lists must be at
            // least as long as the page count in pagerState, or the page lambda throws
            // IndexOutOfBoundsException. Alignment.Top keeps shorter pages at the top instead of
            // centered.
            HorizontalPager(
                state = pagerState,
                modifier = modifier,
                verticalAlignment = Alignment.Top,
            ) { page ->
                OnboardingPage(pages[page], scrollStates[page], contentPadding)
            }
        }

        // A member qualifies directly by its own name, or through any built-in member it overrides.
        @JvmStatic
        fun hasSpecialPropertyName(callableMemberDescriptor: Uh.d_2): Boolean {
            // A name missing from ci.i_2.d ends the check with false before any of the other
            // lookups run.
            if (!ci.i_2.d.contains(callableMemberDescriptor.name)) {
                return false
            }
            // Returns true at once only when both conditions hold: the value from zi.d_2.c is in
            // ci.i_2.c, and d0() returns an empty collection.
            if (ci.i_2.c.contains(zi.d_2.c(callableMemberDescriptor)) && callableMemberDescriptor.d0().isEmpty()) {
                return true
            }
            // When Rh.k_2.z rejects the descriptor the answer is false, and q() is never walked
            // for it.
            if (!Rh.k_2.z(callableMemberDescriptor)) {
                return false
            }
            val overriddenDescriptors = callableMemberDescriptor.q()
            // Recursion goes through each entry of q() and stops at the first one that qualifies,
            // so an empty q() yields false. Each entry is cast to Uh.d_2, so any other type throws
            // ClassCastException.
            return overriddenDescriptors.any { hasSpecialPropertyName(it as Uh.d_2) }
        }

        @JvmStatic
        @Composable
        fun CongratsFlowSideEffects(
            sideEffect: ScreenSideEffect?,
            navigateBack: () -> Unit,
            navigateToCongrats: () -> Unit,
            onSideEffectCompleted: () -> Unit,
        ) {
            // The three handlers each test the same side effect against their own type, and only a
            // matching one launches anything. A new side-effect kind for this flow needs one more
            // handler call here.
            ShowToastEffect(sideEffect, onSideEffectCompleted)
            ExitToPreviousEffect(sideEffect, navigateBack, onSideEffectCompleted)
            ShowCongratsEffect(sideEffect, navigateToCongrats, onSideEffectCompleted)
        }

        // Looks up the JDK 16+ sealed/record reflection methods once; all null on older runtimes.
        @JvmStatic
        fun loadReflectionCache(): C3.o_2 {
            // The field is read once into a local, so the null check and the return use the same
            // value even if the field is written in between.
            var cache = reflectionCache
            if (cache == null) {
                // All four getMethod calls share one try. If any one is missing, the catch
                // replaces the whole set with four nulls, including methods that did exist.
                cache = try {
                    C3.o_2(
                        Class::class.java.getMethod("isSealed"),
                        Class::class.java.getMethod("getPermittedSubclasses"),
                        Class::class.java.getMethod("isRecord"),
                        Class::class.java.getMethod("getRecordComponents"),
                    )
                } catch (e: NoSuchMethodException) {
                    // Every entry of this fallback is null, so anything reading the cache has to
                    // check each entry before invoking it.
                    C3.o_2(null, null, null, null)
                }
                // The fallback is cached as well, so the failing lookups run only on the first
                // call, not on every call.
                reflectionCache = cache
            }
            return cache
        }

        @OptIn(ExperimentalPermissionsApi::class)
        @JvmStatic
        @Composable
        fun RequestPermissionEffect(
            sideEffect: NotificationSideEffect?,
            permissionState: PermissionState,
            onSideEffectCompleted: () -> Unit,
        ) {
            // Acts only on a RequestNotificationPermission effect. Keying LaunchedEffect on the
            // effect object means a recomposition that carries the same effect does not raise the
            // system dialog again.
            if (sideEffect is RequestNotificationPermission) {
                LaunchedEffect(sideEffect) {
                    // launchPermissionRequest only starts the request and returns, so completion
                    // is reported at once, before the user answers. The grant result has to be
                    // read from permissionState later.
                    permissionState.launchPermissionRequest()
                    onSideEffectCompleted()
                }
            }
        }

        @JvmStatic
        fun Method.invokeReflectively(instance: Any?, vararg args: Any?): Any? {
            return try {
                // The spread operator passes args as separate reflective arguments; without * the
                // whole array would arrive as one argument.
                this.invoke(instance, *args)
            } catch (e: IllegalAccessException) {
                // Both checked reflection failures are wrapped in an unchecked RuntimeException.
                // For InvocationTargetException, the invoked method's own exception stays
                // reachable as the cause of e. Other failures, such as IllegalArgumentException
                // for wrong argument types, pass through unwrapped.
                throw RuntimeException(e)
            } catch (e: InvocationTargetException) {
                throw RuntimeException(e)
            }
        }

        @JvmStatic
        @Composable
        fun AccountSideEffects(
            sideEffect: AccountSideEffect?,
            navigateBack: () -> Unit,
            onSideEffectCompleted: () -> Unit,
        ) {
            // The toast handler and the close handler each filter the same side effect by their
            // own type, ShowErrorToast or CloseScreen.
            AccountErrorToastEffect(sideEffect, onSideEffectCompleted)
            AccountCloseEffect(sideEffect, navigateBack, onSideEffectCompleted)
        }

        @JvmStatic
        fun linkHorizontalAnchor(anchorable: T0.i_2, anchor: T0.j_2) {
            // Appends a new T0.d_2 to anchorable.a, built from three ints, the anchorable and the
            // anchor; nothing here checks for an existing entry. linkVerticalAnchor differs only
            // in its third int, 1 instead of 0, and in its parameter types.
            anchorable.a.add(T0.d_2(0, 0, 0, anchorable, anchor))
        }

        @JvmStatic
        @Composable
        fun NavigationRailVisibility(
            visible: Boolean,
            selectedItem: NavigationItem,
            destinations: ImmutableList<NavigationItem>,
            modifier: Modifier = Modifier,
            onNavigateToDestination: (NavigationItem) -> Unit,
        ) {
            // AnimatedContent switches on the Boolean, so hiding composes an empty branch and
            // navigationRailTransition animates the rail out rather than dropping it at once. The
            // label string only names the animation for tooling.
            AnimatedContent(
                targetState = visible,
                transitionSpec = navigationRailTransition,
                label = "Navigation rail in/out animation",
            ) { isVisible ->
                if (isVisible) {
                    AppNavigationRail(modifier, destinations, selectedItem, onNavigateToDestination)
                }
            }
        }

        @JvmStatic
        fun linkVerticalAnchor(anchorable: T0.t_2, anchor: T0.k_2) {
            anchorable.a.add(T0.d_2(0, 0, 1, anchorable, anchor))
        }

        @JvmStatic
        @Composable
        fun SettingsRoute(
            navigateToLogin: () -> Unit,
            navigateToMembership: () -> Unit,
            navigateToDebugMenu: () -> Unit,
            navigateToAppearanceSettings: () -> Unit,
            navigateToPushNotificationsSettings: () -> Unit,
            navigateToChangeGoal: () -> Unit,
            navigateToDeleteAccount: () -> Unit,
        ) {
            // Passes the seven navigation callbacks through unchanged; SettingsScreen supplies the
            // view model by default.
            SettingsScreen(
                navigateToLogin,
                navigateToMembership,
                navigateToDebugMenu,
                navigateToAppearanceSettings,
                navigateToPushNotificationsSettings,
                navigateToChangeGoal,
                navigateToDeleteAccount,
            )
        }

        @JvmStatic
        fun measureView(view: View, width: Int, height: Int, widthMode: Int, heightMode: Int) {
            // Logs the view's previous measured size before remeasuring, so the two log lines can
            // be compared.
            logDimensions("\tdesired (w,h)", view.measuredWidth, view.measuredHeight)
            var measuredWidth = width
            var measuredHeight = height
            // A GONE view is measured with size 0 on both axes, whatever width and height were
            // asked for. With AT_MOST or EXACTLY this makes it 0 by 0, so it takes no space.
            if (view.visibility == View.GONE) {
                measuredWidth = 0
                measuredHeight = 0
            }
            // The modes are applied per axis, so a caller can mix, for example, an EXACTLY width
            // with an AT_MOST height.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(measuredWidth, widthMode),
                View.MeasureSpec.makeMeasureSpec(measuredHeight, heightMode),
            )
            // The second log shows the size the view settled on under these specs.
            logDimensions("\tactual (w,h)", view.measuredWidth, view.measuredHeight)
        }

        @JvmStatic
        @Composable
        fun SettingsScreen(
            navigateToLogin: () -> Unit,
            navigateToMembership: () -> Unit,
            navigateToDebugMenu: () -> Unit,
            navigateToAppearanceSettings: () -> Unit,
            navigateToPushNotificationsSettings: () -> Unit,
            navigateToChangeGoal: () -> Unit,
            navigateToDeleteAccount: () -> Unit,
            viewModel: SettingsViewModel = hiltViewModel(),
        ) {
            // Delegating with by makes every read of state see the latest collected value, so
            // sideEffect and the content come from the same snapshot in one recomposition.
            val state by viewModel.uiState.collectAsState()
            SettingsSideEffects(
                state.sideEffect,
                navigateToLogin,
                navigateToMembership,
                navigateToDebugMenu,
                navigateToAppearanceSettings,
                navigateToPushNotificationsSettings,
                navigateToChangeGoal,
                navigateToDeleteAccount,
                { viewModel.onSideEffectCompleted() },
            )
            SettingsContent(state, { viewModel.onEvent(it) })
        }

        @JvmStatic
        fun measureViewAtMost(view: View, width: Int, height: Int) {
            // Lets the view pick any size up to width by height on both axes; a GONE view is still
            // forced to 0 by 0 inside measureView.
            measureView(view, width, height, View.MeasureSpec.AT_MOST, View.MeasureSpec.AT_MOST)
        }

        @JvmStatic
        @Composable
        fun SettingsContent(state: SettingsUiState, onEvent: (SettingsEvent) -> Unit = {}) {
            // showBackButton is false, so this screen offers no back arrow in its top bar.
            TopBarScaffold(
                title = stringResource(2131821357),
                showBackButton = false,
            ) {
                SettingsList(state, onEvent)
            }
            // Dialogs are composed after the scaffold, so they draw above it. The two flags are
            // checked independently, so if the state sets both, both dialogs show at once.
            if (state.isInfoDialogVisible) {
                SettingsInfoDialog(onEvent)
            }
            if (state.isConfirmationDialogVisible) {
                SettingsConfirmationDialog(onEvent)
            }
        }

        @JvmStatic
        @Composable
        fun LeaveScreenSideEffects(
            sideEffect: ScreenSideEffect?,
            navigateBack: () -> Unit,
            onSideEffectCompleted: () -> Unit,
        ) {
            LeaveScreenEffect(sideEffect, navigateBack, onSideEffectCompleted)
        }

        @JvmStatic
        @Composable
        fun SuggestionsSection(items: ImmutableList<Any?>, onItemClick: (Any?) -> Unit = {}) {
            // Visibility depends only on whether the list is empty. The fades play when the list
            // changes between empty and non-empty, not when items change inside a non-empty list.
            AnimatedVisibility(
                visible = !items.isEmpty(),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                SuggestionChips(items, onItemClick)
            }
        }

        // Reads into growing chunks (4x while small, then 2x) and joins them once the stream ends.
        @JvmStatic
        @Throws(IOException::class)
        fun com.google.firebase.messaging.d_2.readAllBytes(): ByteArray {
            // Chunks stay in order in this deque, and collectBytes consumes them front to back, so
            // the order of add calls is the byte order of the result. 20 is only the deque's
            // initial capacity.
            val bufs: ArrayDeque<ByteArray> = ArrayDeque(20)
            // highestOneBit(0) is 0, so the expression reduces to min(8192, max(128, 0)), and the
            // first chunk holds 128 bytes.
            var capacity: Int = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
            var nread = 0
            // 2147483639 is eight below Int.MAX_VALUE and caps the total read; each new chunk is
            // trimmed to what remains, so nread never passes it.
            while (nread < 2147483639) {
                val bufLength = Math.min(capacity, 2147483639 - nread)
                val buf = ByteArray(bufLength)
                bufs.add(buf)
                var nreadI = 0
                while (nreadI < bufLength) {
                    // Each chunk is filled completely before the next is allocated, because read
                    // may return fewer bytes than asked for.
                    val n = this.read(buf, nreadI, bufLength - nreadI)
                    // At end of input the last chunk may be only partly filled, so nread, not the
                    // chunk sizes, tells collectBytes how many bytes are real. For example, 1000
                    // bytes fill a 128 chunk and a 512 chunk, put 360 bytes into a 2048 chunk, and
                    // then collectBytes(1000) joins them.
                    if (n == -1) {
                        return bufs.collectBytes(nread)
                    }
                    nreadI += n
                    nread += n
                }
                // Growth is computed in Long so multiplying a large capacity cannot wrap. Sizes go
                // 128, 512, 2048, 8192, and from there double to 16384, 32768 and so on.
                val nextCapacity = capacity.toLong() * (if (capacity < 4096) 4 else 2)
                // Any result above Int.MAX_VALUE is brought back to Int.MAX_VALUE; the next chunk
                // is still trimmed to what remains below the cap.
                capacity = when {
                    nextCapacity > 2147483647L -> Int.MAX_VALUE
                    nextCapacity < -2147483648L -> Int.MIN_VALUE
                    else -> nextCapacity.toInt()
                }
            }
            // Reached only after exactly 2147483639 bytes. One more read tells input that ends
            // there apart from larger input, and the larger case throws OutOfMemoryError.
            if (this.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            } else {
                return bufs.collectBytes(2147483639)
            }
        }

        @JvmStatic
        @Composable
        fun LegalLinksRow(
            onTermsClick: () -> Unit,
            onPrivacyPolicyClick: () -> Unit,
            modifier: Modifier = Modifier,
            verticalPadding: Dp = LocalSpacing.current.medium,
        ) {
            // Both labels sit centered in one full-width row, with a spacer of
            // LocalSpacing.current.huge between them. The vertical padding defaults to
            // LocalSpacing.current.medium, but callers may pass their own.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = verticalPadding),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // clickable comes before padding in the chain, so the tap area includes the
                // extraSmall padding around the text, not only the glyphs.
                AppText(
                    text = stringResource(2131821346),
                    modifier = Modifier
                        .clickable { onTermsClick() }
                        .padding(LocalSpacing.current.extraSmall),
                    color = LocalColors.current.textSecondary,
                    style = LocalTypography.current.labelSmall,
                )
                Spacer(Modifier.size(LocalSpacing.current.huge))
                AppText(
                    text = stringResource(2131821165),
                    modifier = Modifier
                        .clickable { onPrivacyPolicyClick() }
                        .padding(LocalSpacing.current.extraSmall),
                    color = LocalColors.current.textSecondary,
                    style = LocalTypography.current.labelSmall,
                )
            }
        }

        @JvmStatic
        fun Int.getBreakIteratorName(): String {
            // Maps 0 to "None", 1 to "Characters", 2 to "Words" and 3 to "Sentences". Any other
            // value, negatives included, gives "Invalid" rather than throwing.
            return when {
                this.isStyleEqual(0) -> "None"
                this.isStyleEqual(1) -> "Characters"
                this.isStyleEqual(2) -> "Words"
                this.isStyleEqual(3) -> "Sentences"
                else -> "Invalid"
            }
        }

        @OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
        @JvmStatic
        @Composable
        fun WhatsNewSheet(
            sheetState: SheetState,
            onDismissed: () -> Unit,
            viewModel: WhatsNewViewModel = hiltViewModel(),
        ) {
            val state = viewModel.uiState.collectAsState()
            // The page-count lambda reads state.value each time the pager asks, so the count
            // follows the page list as the view model updates it instead of being fixed at first
            // composition.
            val pagerState = rememberPagerState { state.value.pages.size }
            AppBottomSheet(
                onDismissRequest = onDismissed,
                title = stringResource(2131821386),
                sheetState = sheetState,
            ) {
                // The pager gets the state holder and the view model itself rather than plain
                // values, so WhatsNewPager reads updates and sends events on its own.
                WhatsNewPager(pagerState, state, viewModel)
            }
        }

        @JvmStatic
        fun ByteBuffer.xorByteBuffers(buffer1: ByteBuffer, buffer2: ByteBuffer, len: Int) {
            // All three buffers need at least len bytes remaining, and this is checked before any
            // byte moves, so a failing call leaves every position unchanged. A negative len also
            // throws.
            if (len < 0 || buffer1.remaining() < len || buffer2.remaining() < len || this.remaining() < len) {
                throw IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor "
                            + "result in out-of-bond accesses."
                )
            }
            // Relative get and put advance the positions of buffer1, buffer2 and the receiver by
            // len each. For example, input 0x0F with key 0xFF writes 0xF0, and a len of 0 changes
            // nothing.
            for (i in 0 until len) {
                val `in` = buffer1.get()
                val key = buffer2.get()
                this.put((`in`.toInt() xor key.toInt()).toByte())
            }
        }

        @JvmStatic
        @Composable
        fun EndTitle(state: EndUiState) {
            Box(contentAlignment = Alignment.Center) {
                // Both texts share one centered Box, so they overlap. animateFloatAsState moves
                // each alpha smoothly between 0 and 1 when its flag flips, and a text at alpha 0
                // still takes its space in the layout.
                val titleAlpha by animateFloatAsState(if (state.showTitle) 1.0f else 0.0f)
                val subtitleAlpha by animateFloatAsState(if (state.showSubtitle) 1.0f else 0.0f)
                AppText(
                    text = stringResource(2131820760),
                    modifier = Modifier.alpha(titleAlpha),
                    color = LocalColors.current.textPrimary,
                    style = LocalTypography.current.labelLarge,
                )
                AppText(
                    text = stringResource(2131820761),
                    modifier = Modifier.alpha(subtitleAlpha),
                    color = LocalColors.current.textPrimary,
                    style = LocalTypography.current.titleMedium,
                )
            }
        }

        @JvmStatic
        fun xorByteArrays(
            x: ByteArray,
            offset1: Int,
            y: ByteArray,
            offset2: Int,
            len: Int
        ): ByteArray {
            // The bounds are written as size minus len, so no sum is formed that could overflow.
            // For example, x of size 8 with offset1 6 and len 3 gives 5 < 6 and throws, while
            // offset1 5 passes and reads indices 5 to 7.
            if (len < 0 || x.size - len < offset1 || y.size - len < offset2) {
                throw IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor "
                            + "result in out-of-bond accesses."
                )
            }
            // The result is a new array of len bytes; neither input is written.
            val res = ByteArray(len)
            for (i in 0 until len) {
                res[i] = (x[i + offset1].toInt() xor y[i + offset2].toInt()).toByte()
            }
            return res
        }

        @JvmStatic
        @Composable
        fun TappableErrorText(text: UiText, onClick: () -> Unit) {
            AppText(
                text = text.asString(),
                modifier = Modifier
                    .pointerInput(Unit) { detectTapGestures { onClick() } }
                    .padding(horizontal = LocalSpacing.current.screenPadding),
                style = LocalTypography.current.bodyMedium,
            )
        }

        @JvmStatic
        fun ByteArray.xorEqualLength(y: ByteArray): ByteArray {
            // Both arrays must have the same length, and the whole of each is XORed from offset 0;
            // for example, {1, 2} with {3, 3} gives {2, 1}.
            if (this.size != y.size) {
                throw IllegalArgumentException("The lengths of x and y should match.")
            }
            return xorByteArrays(this, 0, y, 0, this.size)
        }

        @JvmStatic
        @Composable
        fun EmailErrorText(text: UiText, onErrorEmailClick: () -> Unit) {
            // The string from resource 2131820971 is mapped to "ERROR_EMAIL" and tagged
            // "ANNOTATION_TAG_ERROR". The click handler looks up the same tag string, so the two
            // literals must stay equal.
            val annotatedText = buildAnnotatedText(
                text.asString(),
                mapOf(stringResource(2131820971) to "ERROR_EMAIL"),
                "ANNOTATION_TAG_ERROR",
            )
            // A click calls onErrorEmailClick only when the tapped character offset carries an
            // annotation under the error tag; taps on the rest of the message do nothing.
            AppClickableText(
                text = annotatedText,
                style = LocalTypography.current.bodySmall,
                textAlign = TextAlign.Center,
                onClick = { offset ->
                    if (annotatedText.getStringAnnotations("ANNOTATION_TAG_ERROR", offset, offset).isNotEmpty()) {
                        onErrorEmailClick()
                    }
                },
            )
        }

        @JvmStatic
        @Composable
        fun RowScope.SkipAction(onClick: () -> Unit) {
            // The RowScope receiver means this can only be placed inside a Row. clickable comes
            // before padding, so the whole padded box is the tap target.
            Box(
                modifier = Modifier
                    .clickable { onClick() }
                    .padding(LocalSpacing.current.large),
            ) {
                AppText(
                    text = stringResource(2131821258),
                    style = LocalTypography.current.labelLarge,
                )
            }
        }

        @JvmStatic
        @Composable
        fun OptionsSection(
            state: OptionsUiState,
            onOptionClick: (Any?) -> Unit,
            onOptionChange: (Any?) -> Unit,
            onNextButtonClick: (Any?, Any?) -> Unit,
        ) {
            Column(modifier = Modifier.padding(LocalSpacing.current.medium)) {
                // A null description is shown as an empty string. onOptionChange drops the first
                // value the list passes and forwards only the second.
                SelectableOptionList(
                    options = state.options,
                    selectedOption = state.selectedOption,
                    description = state.description ?: "",
                    columns = 5,
                    style = LocalTypography.current.bodySmall,
                    color = LocalColors.current.textPrimary,
                    borderWidth = 1.dp,
                    onOptionClick = { onOptionClick(it) },
                    onOptionChange = { _, value -> onOptionChange(value) },
                )
                // The button stays disabled until isNextEnabled is true. On click it sends the
                // selected option and the raw description, which may still be null even though the
                // list showed an empty string.
                PrimaryButton(
                    text = stringResource(2131821153),
                    enabled = state.isNextEnabled,
                    onClick = { onNextButtonClick(state.selectedOption, state.description) },
                )
            }
        }

        @JvmStatic
        @Composable
        fun OnboardingPage(page: OnboardingPageItem, scrollState: ScrollState, contentPadding: PaddingValues) {
            // verticalScroll comes before the paddings, so they scroll with the content. The
            // caller's contentPadding is applied first, then the horizontal screen padding and the
            // vertical medium padding.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(contentPadding)
                    .padding(
                        horizontal = LocalSpacing.current.screenPadding,
                        vertical = LocalSpacing.current.medium,
                    ),
                verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Width fills the column up to Dimens.maxImageWidth. ContentScale.Crop fills that
                // box and trims the overflow, and the clip rounds the corners. contentDescription
                // is null, so screen readers skip the image.
                Image(
                    painter = painterResource(page.imageRes),
                    contentDescription = null,
                    modifier = Modifier
                        .widthIn(max = Dimens.maxImageWidth)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(LocalShapes.current.largeCorner)),
                    contentScale = ContentScale.Crop,
                )
                Text(
                    text = page.title.asString(),
                    modifier = Modifier.fillMaxWidth(),
                    style = LocalTypography.current.titleLarge,
                )
                Text(
                    text = page.description.asString(),
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalColors.current.textSecondary,
                    style = LocalTypography.current.bodySmall,
                )
            }
        }

        @JvmStatic
        @Composable
        fun EndScreenContent(
            state: EndUiState,
            sessionId: String,
            modifier: Modifier = Modifier,
            onEvent: (EndEvent) -> Unit = {},
        ) {
            Column(
                modifier = modifier
                    .verticalScroll(rememberScrollState())
                    .padding(vertical = LocalSpacing.current.extraLarge),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The close button and the small spacer under it appear only when showCloseButton
                // is set; without it, the feedback starts at the top.
                if (state.showCloseButton) {
                    EndCloseButton(state, { onEvent(EndEvent.CloseClick) })
                    Spacer(Modifier.height(LocalSpacing.current.small))
                }
                // Positive feedback sends a bare event, while negative feedback carries sessionId,
                // so only the negative path tells the view model which session was rated.
                SessionFeedback(
                    state.feedback,
                    { onEvent(EndEvent.FeedbackPositive) },
                    { onEvent(EndEvent.FeedbackNegative(sessionId)) },
                )
                Spacer(Modifier.height(LocalSpacing.current.small))
                SuggestionsSection(state.suggestions, onEvent)
            }
        }

        @JvmStatic
        @Composable
        fun ErrorMessage(error: ResourceText?) {
            // A null error composes nothing, not even the spacer, so no gap is left for a missing
            // message.
            if (error != null) {
                Spacer(Modifier.size(LocalSpacing.current.small))
                // fsExclude from the FullStory Compose library keeps this text out of that
                // library's session capture.
                AppText(
                    text = error.asString(),
                    modifier = Modifier
                        .padding(horizontal = LocalSpacing.current.screenPadding)
                        .fsExclude(),
                    style = LocalTypography.current.bodyMedium,
                )
            }
        }

        @JvmStatic
        @Composable
        fun EndCloseButton(state: EndUiState, onClick: () -> Unit) {
            Surface(
                shape = RoundedCornerShape(LocalShapes.current.smallCorner),
                color = Color.Transparent,
            ) {
                EndCloseButtonContent(state, onClick)
            }
        }

        @JvmStatic
        @Composable
        fun OnboardingCarousel(
            state: OnboardingUiState,
            pagerState: PagerState,
            contentPadding: PaddingValues,
            onButtonClick: (Int) -> Unit = {},
        ) {
            // rememberScrollState is called once per page in a fixed order, so each page keeps its
            // own scroll position across recompositions as long as the page list keeps its size.
            val scrollStates = state.pages.map { rememberScrollState() }.toImmutableList()
            // remember compares keys with equals, and the rebuilt list holds the same ScrollState
            // objects, so the derived state survives recompositions. derivedStateOf then
            // recomputes only when the current page or that page's canScrollForward changes, and
            // getOrNull turns a page index past the list into false.
            val isScrollHintVisible = remember(scrollStates) {
                derivedStateOf { scrollStates.getOrNull(pagerState.currentPage)?.canScrollForward ?: false }
            }
            Column(modifier = Modifier.navigationBarsPadding()) {
                OnboardingPager(
                    state.pages,
                    pagerState,
                    scrollStates,
                    contentPadding,
                    Modifier
                        .fillMaxWidth()
                        .weight(1f),
                )
                // The footer receives the Boolean already read from the derived state, so the
                // carousel recomposes when the hint flips, not on every scroll step.
                OnboardingPagerFooter(state, pagerState, isScrollHintVisible.value, onButtonClick)
            }
        }

        @JvmStatic
        @Composable
        fun ColumnScope.OnboardingPagerFooter(
            state: OnboardingUiState,
            pagerState: PagerState,
            isScrollHintVisible: Boolean,
            onButtonClick: (Int) -> Unit,
        ) {
            // The hint fades in while the current page still has content below it, and fades out
            // once that page cannot scroll further.
            AnimatedVisibility(
                visible = isScrollHintVisible,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                ScrollForMoreHint()
            }
            val pages = state.pages
            // A single page gets no indicator and no spacers around it; with two or more pages,
            // the indicator is given pages.size.
            if (pages.size > 1) {
                Spacer(Modifier.size(LocalSpacing.current.small))
                PagerIndicator(pagerState, pages.size, Modifier.fillMaxWidth())
                Spacer(Modifier.size(LocalSpacing.current.extraSmall))
            }
            Spacer(Modifier.size(LocalSpacing.current.medium))
            // Pages before the last show resource 2131821381, and the last page shows 2131821380.
            // With three pages, indices 0 and 1 get the first label and index 2 the second. An
            // empty list has lastIndex -1, so page 0 gets the second label. The click always
            // reports the current page index.
            PrimaryButton(
                text = (if (pagerState.currentPage < pages.lastIndex) ResourceText(2131821381) else ResourceText(2131821380)).asString(),
                modifier = Modifier.padding(horizontal = LocalSpacing.current.screenPadding),
                onClick = { onButtonClick(pagerState.currentPage) },
            )
            Spacer(Modifier.size(LocalSpacing.current.screenPadding))
        }

        @JvmStatic
        @Composable
        fun AppearanceSettingsRoute(navigateBack: () -> Unit) {
            // The system setting is read on each composition, but remember without keys uses it
            // only for the first value. Later changes to the system theme do not override the
            // chosen value while this route stays composed.
            val systemDarkTheme = isSystemInDarkTheme()
            val darkThemeState = remember { mutableStateOf(systemDarkTheme) }
            // AppTheme takes darkThemeState.value, so flipping that state recomposes this route in
            // the other theme.
            AppTheme(darkTheme = darkThemeState.value) {
                AppearanceSettingsScreen(navigateBack, darkThemeState)
            }
        }

        @JvmStatic
        @Composable
        fun VerifyEmailSideEffects(
            sideEffect: EmailSideEffect?,
            navigateBack: () -> Unit,
            navigateToResendEmail: (Any?) -> Unit,
            onSideEffectCompleted: () -> Unit,
        ) {
            // All three email handlers receive every side effect, and each reacts only to its own
            // type: ReturnToPreviousScreen, OpenResendEmail or ShowEmailToast.
            EmailBackEffect(sideEffect, navigateBack, onSideEffectCompleted)
            ResendEmailEffect(sideEffect, navigateToResendEmail, onSideEffectCompleted)
            EmailToastEffect(sideEffect, onSideEffectCompleted)
        }

        @JvmStatic
        @Composable
        fun SettingsInfoDialog(onEvent: (SettingsEvent) -> Unit) {
            // A dismiss request sends DismissInfoDialog; the dialog content gets onEvent directly
            // for its own actions.
            AppDialog(
                onDismissRequest = { onEvent(SettingsEvent.DismissInfoDialog) },
            ) {
                SignOutDialogContent(onEvent)
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid element indices run from 0 to size minus 1. Size 3 accepts 0, 1 and 2 and
            // rejects 3, and size 0 rejects every index.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        @Composable
        fun EndRoute(
            sessionId: String,
            navigateToShareStats: (Any?) -> Unit,
            navigateToScheduleReminder: (Any?) -> Unit,
            viewModel: EndViewModel = hiltViewModel(),
            onClose: () -> Unit = {},
        ) {
            // The sideEffect from the view model's state feeds the end-screen dispatcher, and the
            // whole state drives EndScreen.
            val state by viewModel.state.collectAsState()
            EndSideEffects(
                state.sideEffect,
                navigateToShareStats,
                navigateToScheduleReminder,
                { viewModel.onSideEffectCompleted() },
            )
            EndScreen(state, sessionId, { viewModel.onEvent(it) }, onClose)
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // A position may equal size, the slot just past the last element, so size 3 accepts 0
            // to 3; this is one wider than checkElementIndex.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        @Composable
        fun EndScreen(
            state: EndUiState,
            sessionId: String,
            onEvent: (EndEvent) -> Unit = {},
            onClose: () -> Unit = {},
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.safeDrawing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // fillHeight = false is passed only here, unlike the options and error screens,
                // which leave that parameter at its default.
                ScreenContainer(
                    modifier = Modifier.padding(vertical = LocalSpacing.current.huge),
                    fillHeight = false,
                ) {
                    EndScreenBody(state, sessionId, onEvent, onClose)
                }
            }
        }

        @JvmStatic
        fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
            // A negative fromIndex or a toIndex past size throws IndexOutOfBoundsException before
            // the order is checked. Only a reversed range that passes those checks, such as 2 to 1
            // in size 3, throws IllegalArgumentException. Equal ends, an empty range, pass.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        @Composable
        fun ErrorScreen(
            description: UiText,
            modifier: Modifier = Modifier,
            onPrimaryClick: () -> Unit = {},
            onSecondaryClick: () -> Unit = {},
        ) {
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.safeDrawing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ScreenContainer(
                    modifier = Modifier.padding(bottom = LocalSpacing.current.huge),
                ) {
                    // The callbacks go to ErrorScreenBody in the order secondary then primary, the
                    // reverse of this function's parameters, so keep the names matched when
                    // editing either side.
                    ErrorScreenBody(description, onSecondaryClick, onPrimaryClick)
                }
            }
        }

        @JvmStatic
        fun isClassAvailable(className: String): Boolean {
            return try {
                // The one-argument Class.forName also initializes the class, so its static
                // initializers run. Errors thrown by them are not caught here and reach the
                // caller.
                Class.forName(className)
                true
            } catch (e: ClassNotFoundException) {
                // Only a missing class is logged and turned into false.
                logWarning("Could not find $className. If expected, import the dependency into your app.")
                false
            }
        }

        @JvmStatic
        @Composable
        fun SettingsListItem(
            item: ListItemModel,
            modifier: Modifier = Modifier,
            showBadge: Boolean = true,
            onClick: () -> Unit = {},
        ) {
            // A null icon becomes 0, which is passed on as the icon resource.
            val iconRes = item.iconRes ?: 0
            // The badge slot stays null unless showBadge is true and the item has a badge, so in
            // every other case AppListItem gets no trailing content.
            val badge: (@Composable () -> Unit)? = if (showBadge && item.badge != null) {
                { ListItemBadge(item) }
            } else {
                null
            }
            AppListItem(
                iconRes = iconRes,
                title = item.title,
                modifier = modifier,
                subtitle = item.subtitle,
                onClick = onClick,
                trailingContent = badge,
                headlineContent = { ListItemHeadline(item) },
            )
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            // A null argument is ignored. Only IOException from close is swallowed, so runtime
            // exceptions and errors still propagate.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    // failures while closing are ignored
                }
            }
        }

        @JvmStatic
        @Composable
        fun LoginScreen(
            navigateToLoggedIn: () -> Unit,
            navigateToOnboarding: () -> Unit,
            navigateToVerifyEmail: () -> Unit,
            isSignUp: Boolean = false,
            variant: Int = 3,
            viewModel: LoginViewModel = hiltViewModel(),
        ) {
            // The sign-in result and side-effect completion go to the view model through separate
            // calls.
            val state = viewModel.uiState.collectAsState()
            LoginSideEffects(
                state.value.sideEffect,
                { viewModel.onSignInResult(it) },
                navigateToLoggedIn,
                navigateToOnboarding,
                navigateToVerifyEmail,
                { viewModel.onSideEffectCompleted() },
            )
            // isSignUp and variant reach the content unchanged; variant defaults to 3 in this
            // function.
            LoginContent(
                state.value,
                isSignUp,
                variant,
                { viewModel.onPrimaryClick() },
                { viewModel.onSecondaryClick() },
                { viewModel.onEmailChange(it) },
            )
        }

        @JvmStatic
        fun ArrayDeque<ByteArray>.collectBytes(totalLength: Int): ByteArray {
            // An empty deque yields an empty array, whatever totalLength says.
            if (this.isEmpty()) {
                return ByteArray(0)
            }
            val first = this.remove()
            // When the first chunk already holds exactly totalLength bytes, it is returned as is,
            // without a copy.
            if (first.size == totalLength) {
                return first
            }
            val remainingBytes: Int = totalLength - first.size
            // copyOf copies the first chunk and grows the array to totalLength in one step, so
            // only the remaining bytes need copying. The deque must hold at least totalLength
            // bytes in total, or remove throws NoSuchElementException.
            val result: ByteArray = Arrays.copyOf(first, totalLength)
            var write = remainingBytes
            var n: Int
            // Chunks are consumed front to back, and the last may be copied only in part. With
            // chunks of 128, 512 and 2048 and totalLength 1000: 872 remain after the first, 512 go
            // to offset 128, and then 360 bytes of the last chunk go to offset 640.
            while (write > 0) {
                val buffer = this.remove()
                n = Math.min(write, buffer.size)
                System.arraycopy(buffer, 0, result, totalLength - write, n)
                write -= n
            }
            return result
        }

        @JvmStatic
        @Composable
        fun LoginContent(
            state: LoginUiState,
            isSignUp: Boolean,
            variant: Int,
            onPrimaryClick: () -> Unit = {},
            onSecondaryClick: () -> Unit = {},
            onEmailChange: (Any?) -> Unit = {},
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.large),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The order of these calls is the order on screen: buttons, then the illustration,
                // then the email section, spaced by LocalSpacing.current.large.
                LoginButtons(state, isSignUp, onPrimaryClick, onSecondaryClick)
                LoginIllustration(
                    state.illustration,
                    Modifier.padding(bottom = LocalSpacing.current.extraSmall),
                    variant,
                )
                EmailSignInSection(onEmailChange, variant)
            }
        }

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun Array<ByteArray>.concatByteArrays(): ByteArray {
            var length = 0
            for (bytes in this) {
                // The check runs before each addition and is written as a subtraction, so it
                // cannot overflow itself. A total past Int.MAX_VALUE throws
                // GeneralSecurityException before any array is allocated.
                if (length > Int.MAX_VALUE - bytes.size) {
                    throw GeneralSecurityException("exceeded size limit")
                }
                length += bytes.size
            }
            val res = ByteArray(length)
            var written = 0
            // A second pass copies each array in order at the running offset. An empty outer array
            // yields an empty result, and empty inner arrays add nothing.
            for (bytes in this) {
                System.arraycopy(bytes, 0, res, written, bytes.size)
                written += bytes.size
            }
            return res
        }

        @JvmStatic
        @Composable
        fun SettingsConfirmationDialog(onEvent: (SettingsEvent) -> Unit) {
            val title = stringResource(2131820993)
            val message = stringResource(2131820990)
            val confirmText = stringResource(2131820992)
            val dismissText = stringResource(2131820991)
            // Confirm, the dismiss button and a dismiss request send three separate events, so the
            // view model can handle each case on its own.
            ConfirmationDialog(
                confirmButtonText = confirmText,
                title = title,
                text = message,
                dismissButtonText = dismissText,
                onConfirm = { onEvent(SettingsEvent.ConfirmDialogConfirm) },
                onDismiss = { onEvent(SettingsEvent.ConfirmDialogDismiss) },
                onDismissRequest = { onEvent(SettingsEvent.ConfirmDialogDismissRequest) },
            )
        }

        // Segments end with \u0001\u0001; \u0001\u0010 stands for a NUL char and \u0001\u0011 for a literal \u0001.
        @JvmStatic
        fun decodeResourcePath(path: String): h6.o_2 {
            // Fewer than two characters cannot hold even one terminator, so assertState rejects
            // them with the path in the message.
            val length = path.length
            assertState(length >= 2, "Invalid path \"%s\"", path)
            val segments: List<String>
            // Exactly two characters must be the bare terminator pair, which decodes to no
            // segments.
            if (length == 2) {
                assertState(
                    path[0] == '\u0001' && path[1] == '\u0001',
                    "Non-empty path \"%s\" had length 2",
                    path,
                )
                segments = Collections.emptyList()
            } else {
                // Each marker needs one code character after it, so a marker is only allowed up to
                // length minus 2; a marker in the last position fails the check below.
                val lastReasonableIndex = path.length - 2
                val list = ArrayList<String>()
                val segmentBuilder = StringBuilder()
                var start = 0
                while (start < length) {
                    val end = path.indexOf('\u0001', start)
                    // Every chunk must end in a marker followed by its code. Trailing text with no
                    // marker after it fails here, as does a marker in the last position.
                    if (end < 0 || end > lastReasonableIndex) {
                        throw IllegalArgumentException("Invalid encoded resource path: \"$path\"")
                    }
                    val next = end + 1
                    when (path[next]) {
                        '\u0001' -> {
                            var segment = path.substring(start, end)
                            if (segmentBuilder.length != 0) {
                                segmentBuilder.append(segment)
                                segment = segmentBuilder.toString()
                                segmentBuilder.setLength(0)
                            }
                            list.add(segment)
                        }
                        '\u0010' -> {
                            segmentBuilder.append(path.substring(start, end))
                            segmentBuilder.append('\u0000')
                        }
                        '\u0011' -> segmentBuilder.append(path.substring(start, next))
                        else -> throw IllegalArgumentException("Invalid encoded resource path: \"$path\"")
                    }
                    start = end + 2
                }
                segments = list
            }
            // No segments maps to h6.o_2.b; otherwise the list is wrapped in a new h6.o_2.
            return if (segments.isEmpty()) h6.o_2.b else h6.o_2(segments)
        }

        @JvmStatic
        @Composable
        fun ExitToPreviousEffect(
            sideEffect: ScreenSideEffect?,
            navigateBack: () -> Unit,
            onSideEffectCompleted: () -> Unit,
        ) {
            if (sideEffect is ExitToPreviousScreen) {
                // navigateBack is not a suspend call, so completion follows in the same block. The
                // key stops a recomposition carrying the same effect from navigating twice.
                LaunchedEffect(sideEffect) {
                    navigateBack()
                    onSideEffectCompleted()
                }
            }
        }

        @JvmStatic
        @Composable
        fun rememberButtonElevation(): J.O_2 {
            // Fixed elevations in the order default, pressed, hovered, focused; hovered and
            // focused share 8.dp.
            val defaultElevation = 6.dp
            val pressedElevation = 12.dp
            val hoveredElevation = 8.dp
            val focusedElevation = 8.dp
            // The keys are constants, so remember builds the J.O_2 once per call site and returns
            // the same instance on every recomposition.
            return remember(defaultElevation, pressedElevation, hoveredElevation, focusedElevation) {
                J.O_2(defaultElevation, pressedElevation, hoveredElevation, focusedElevation)
            }
        }

        @JvmStatic
        @Composable
        fun EmailBackEffect(
            sideEffect: EmailSideEffect?,
            navigateBack: () -> Unit,
            onSideEffectCompleted: () -> Unit,
        ) {
            if (sideEffect is ReturnToPreviousScreen) {
                LaunchedEffect(sideEffect) {
                    navigateBack()
                    onSideEffectCompleted()
                }
            }
        }

        @JvmStatic
        fun encodeResourcePath(path: h6.e_2): String {
            val builder = StringBuilder()
            // Segments are read by index from 0 to path.a.size minus 1, each through path.g(i).
            val size = path.a.size
            for (i in 0 until size) {
                // The separator is added only when output already exists, so the string never
                // starts with one; the pair appended at the end closes the last segment.
                if (builder.length > 0) {
                    builder.append('\u0001')
                    builder.append('\u0001')
                }
                val segment = path.g(i)
                for (ch in segment) {
                    when (ch) {
                        '\u0000' -> {
                            builder.append('\u0001')
                            builder.append('\u0010')
                        }
                        '\u0001' -> {
                            builder.append('\u0001')
                            builder.append('\u0011')
                        }
                        else -> builder.append(ch)
                    }
                }
            }
            // A path with no segments encodes to just the two-character terminator, which
            // decodeResourcePath reads back as no segments.
            return builder.append('\u0001').append('\u0001').toString()
        }

        @JvmStatic
        @Composable
        fun NotificationDismissEffect(
            sideEffect: NotificationSideEffect?,
            navigateBack: () -> Unit,
            onSideEffectCompleted: () -> Unit,
        ) {
            if (sideEffect is DismissScreen) {
                // Navigation happens before completion is reported, once for each distinct
                // DismissScreen value.
                LaunchedEffect(sideEffect) {
                    navigateBack()
                    onSideEffectCompleted()
                }
            }
        }

        @JvmStatic
        fun Int.isStyleEqual(style: Int): Boolean {
            // Plain equality, which getBreakIteratorName uses for each style number it tests.
            return this == style
        }

        @JvmStatic
        @Composable
        fun AccountCloseEffect(
            sideEffect: AccountSideEffect?,
            navigateBack: () -> Unit,
            onSideEffectCompleted: () -> Unit,
        ) {
            if (sideEffect is CloseScreen) {
                LaunchedEffect(sideEffect) {
                    navigateBack()
                    onSideEffectCompleted()
                }
            }
        }

        @JvmStatic
        @Composable
        fun LeaveScreenEffect(
            sideEffect: ScreenSideEffect?,
            navigateBack: () -> Unit,
            onSideEffectCompleted: () -> Unit,
        ) {
            if (sideEffect is LeaveScreen) {
                // Keyed on the effect, so a repeated recomposition with the same LeaveScreen does
                // not navigate back twice.
                LaunchedEffect(sideEffect) {
                    navigateBack()
                    onSideEffectCompleted()
                }
            }
        }

        @JvmStatic
        @Composable
        fun ShowCongratsEffect(
            sideEffect: ScreenSideEffect?,
            navigateToCongrats: () -> Unit,
            onSideEffectCompleted: () -> Unit,
        ) {
            if (sideEffect is ShowCongrats) {
                LaunchedEffect(sideEffect) {
                    navigateToCongrats()
                    onSideEffectCompleted()
                }
            }
        }

        @JvmStatic
        @Composable
        fun EmailToastEffect(sideEffect: EmailSideEffect?, onSideEffectCompleted: () -> Unit) {
            if (sideEffect is ShowEmailToast) {
                // LocalContext can only be read in composable code, so it is captured here, before
                // the coroutine starts, and used inside it.
                val context = LocalContext.current
                LaunchedEffect(sideEffect) {
                    context.showToast(sideEffect.message)
                    onSideEffectCompleted()
                }
            }
        }

        @JvmStatic
        @Composable
        fun NavigateToNextQuestionEffect(
            sideEffect: SurveySideEffect?,
            navigateToNextOnboardingSurveyQuestion: (Any?) -> Unit,
            onSideEffectCompleted: () -> Unit,
        ) {
            if (sideEffect is OpenNextSurveyQuestion) {
                LaunchedEffect(sideEffect) {
                    // The next-question navigation is always called with null as its argument.
                    navigateToNextOnboardingSurveyQuestion(null)
                    onSideEffectCompleted()
                }
            }
        }

        @JvmStatic
        @Composable
        fun ResendEmailEffect(
            sideEffect: EmailSideEffect?,
            navigateToResendEmail: (Any?) -> Unit,
            onSideEffectCompleted: () -> Unit,
        ) {
            if (sideEffect is OpenResendEmail) {
                LaunchedEffect(sideEffect) {
                    // The email carried by the effect is passed to the resend navigation.
                    navigateToResendEmail(sideEffect.email)
                    onSideEffectCompleted()
                }
            }
        }

        @JvmStatic
        @Composable
        fun NavigateToSelectGoalsEffect(
            sideEffect: SurveySideEffect?,
            navigateToSelectGoals: () -> Unit,
            onSideEffectCompleted: () -> Unit,
        ) {
            if (sideEffect is OpenSelectGoals) {
                LaunchedEffect(sideEffect) {
                    navigateToSelectGoals()
                    onSideEffectCompleted()
                }
            }
        }

        @JvmStatic
        @Composable
        fun NotificationSettingsEffect(sideEffect: NotificationSideEffect?, onSideEffectCompleted: () -> Unit) {
            if (sideEffect is OpenNotificationSettings) {
                // There is no LaunchedEffect here: the launcher receives the effect and the
                // completion callback and decides when to report completion.
                NotificationSettingsLauncher(sideEffect, onSideEffectCompleted)
            }
        }

        @JvmStatic
        @Composable
        fun ShowToastEffect(sideEffect: ScreenSideEffect?, onSideEffectCompleted: () -> Unit) {
            if (sideEffect is ShowToastMessage) {
                // The context is captured outside the coroutine for the same reason as in
                // EmailToastEffect.
                val context = LocalContext.current
                LaunchedEffect(sideEffect) {
                    context.showToast(sideEffect.message)
                    onSideEffectCompleted()
                }
            }
        }

        @JvmStatic
        @Composable
        fun AccountErrorToastEffect(sideEffect: AccountSideEffect?, onSideEffectCompleted: () -> Unit) {
            if (sideEffect is ShowErrorToast) {
                val context = LocalContext.current
                LaunchedEffect(sideEffect) {
                    context.showToast(sideEffect.message)
                    onSideEffectCompleted()
                }
            }
        }

        @OptIn(ExperimentalPermissionsApi::class)
        @JvmStatic
        @Composable
        fun NotificationSideEffects(
            sideEffect: NotificationSideEffect?,
            navigateBack: () -> Unit,
            onSideEffectCompleted: () -> Unit,
        ) {
            // The permission state is remembered on every call, before any type check, so it keeps
            // its place in the composition whether or not a permission effect is active. It is
            // bound to the POST_NOTIFICATIONS runtime permission.
            val permissionState = rememberPermissionState("android.permission.POST_NOTIFICATIONS")
            // The three handlers share one side effect; only a handler whose type matches does
            // anything.
            NotificationDismissEffect(sideEffect, navigateBack, onSideEffectCompleted)
            RequestPermissionEffect(sideEffect, permissionState, onSideEffectCompleted)
            NotificationSettingsEffect(sideEffect, onSideEffectCompleted)
        }
    }
}
