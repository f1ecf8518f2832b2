/*
 * Packs many small Compose callbacks into one three-argument function object whose behaviour is
 * picked by an integer kind, with two captured values, first and second, carrying the data each
 * kind needs. invoke routes each call by kind to a helper grouped by the receiver it expects:
 * modifier factories, screen bodies that take PaddingValues, animated-visibility items, column
 * items and lazy-list items. Two kinds are handled inline, one setting a typeface span and one
 * drawing a haze background. Each helper matches on kind a second time and casts first and second
 * to that kind's types, so whoever builds an instance must pair each kind with matching captured
 * values and call it with matching arguments. The object holds no mutable state of its own;
 * anything remembered lives in the composition of the caller.
 */
package app.ui.content

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.feature.about.AboutContent
import app.feature.about.AboutEvent
import app.feature.about.AboutState
import app.feature.about.AboutTopBar
import app.feature.details.Details
import app.feature.details.DetailsEvent
import app.feature.favorites.FavoritesEvent
import app.defaults.FavoritesState
import app.feature.favorites.favoriteItems
import app.events2.ExerciseBucketOptions
import app.events2.GuideOptions
import app.feature.guide.GuideOptionsContent
import app.feature.guide.GuideSettingsEvent
import app.feature.guide.GuideSettingsState
import app.events2.SpeechOptions
import app.feature.help.HelpContent
import app.feature.help.HelpEvent
import app.feature.help.HelpState
import app.feature.help.HelpTopBar
import app.feature.history.HistoryEvent
import app.feature.history.HistoryState
import app.feature.history.historyItems
import app.feature.library.LibraryEvent
import app.feature.library.LibraryState
import app.feature.onboarding.OnboardingState
import app.feature.options.SelectableOption
import app.feature.options.selectableOptions
import app.feature.permissions.PermissionsEvent
import app.feature.permissions.PermissionsState
import app.feature.profile.ProfileEvent
import app.feature.profile.ProfileState
import app.feature.reminders.RemindersEvent
import app.feature.reminders.RemindersState
import app.feature.shortcuts.ShortcutsState
import app.feature.shortcuts.ShortcutsSummary
import app.feature.statistics.StatisticsContent
import app.feature.statistics.StatisticsEvent
import app.feature.statistics.StatisticsState
import app.feature.statistics.StatisticsTopBar
import app.feature.summary.SummaryFooterState
import app.feature.summary.SummaryState
import app.feature.welcome.WelcomeCard
import app.feature.welcome.WelcomeEvent
import app.feature.welcome.WelcomeState
import app.feature.workout.WorkoutDetails
import app.feature.workout.WorkoutEvent
import app.feature.workout.WorkoutScreenState
import app.feature.workout.WorkoutTopBar
import app.ui.appearance.BackgroundStyle
import app.ui.common.ExpandableDetails
import app.ui.common.IconRow
import app.ui.common.asString
import app.ui.common.insetsScrim
import app.ui.components.AppText
import app.ui.components.GuideSettingsContent
import app.ui.components.LabelPair
import app.ui.components.LabelText
import app.ui.components.LibraryContent
import app.ui.components.LoadingContent
import app.ui.components.SettingsCard
import app.ui.components.StepProgressBar
import app.ui.components.SummaryFooter
import app.ui.components.SummaryTitle
import app.ui.components.WorkoutContent
import app.ui.components.plus
import app.ui.components.sectionTitle
import app.ui.compose.AppIcons
import app.theme2.AppTheme
import app.ui.forms.ErrorText
import app.ui.forms.PermissionsHeader
import app.ui.forms.PermissionsList
import app.ui.forms.RequestPermissionsButton
import app.ui.forms.SkipPermissionsButton
import app.ui.insets.InsetsScrim
import app.ui.insets.LocalScreenPadding
import app.ui.layout.HazeBackground
import app.ui.layout.ScrollableScreen
import app.ui.panels.LoadingBar
import app.ui.panels.ProfileForm
import app.ui.panels.ProfileHeader
import app.ui.panels.ProfileSummary
import app.ui.reminders.ReminderDaysSection
import app.ui.reminders.ReminderTimeSection
import app.ui.reminders.RemindersHeader
import app.ui.selection.MagnifierOffsetConverter
import app.ui.selection.MagnifierSpringSpec
import app.ui.selection.MagnifierVisibilityThreshold
import app.ui.text.ResourceText
import app.ui.text.UiText
import app.ui.widgets.ButtonLabel
import app.ui.widgets.OnboardingPagerContent
import dev.chrisbanes.haze.HazeState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

/**
 * Arity 3 matches Function3. kind selects the behaviour, and first and second have no fixed type
 * and are cast per kind, so a value of the wrong type for its kind fails with ClassCastException
 * at the cast. A kind with no branch in invoke, such as 29 or a negative number, falls through to
 * renderContent and ends in its help-screen branch.
 */
class ComposeContentBlock(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {
    /**
     * The arguments depend on kind: modifier kinds take a Modifier and a Composer and ignore p3,
     * kind 3 takes a SpanStyle and start and end offsets, kind 28 reads only a HazeState, and the
     * rest take a receiver scope or PaddingValues plus a Composer and a changed mask. Modifier
     * kinds return the built Modifier and every other kind returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (this.kind) {
        // Kinds 0, 1 and 2 all go to createModifier, which branches on kind itself and does not
        // read the modifier or composer it is given.
        0 -> createModifier(p1 as Modifier, p2 as Composer)
        1 -> createModifier(p1 as Modifier, p2 as Composer)
        2 -> createModifier(p1 as Modifier, p2 as Composer)
        3 -> {
            val spanStyle = p1 as SpanStyle
            val start = p2 as Int
            val end = p3 as Int
            // first is the Spannable that is changed in place, and second is the resolver that
            // turns font attributes into an Android Typeface.
            val spannable = first as Spannable
            val resolveTypeface = second as (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> Typeface
            // Missing font attributes fall back to normal weight, normal style and full synthesis
            val typeface = resolveTypeface(
                spanStyle.fontFamily,
                spanStyle.fontWeight ?: FontWeight.Normal,
                spanStyle.fontStyle ?: FontStyle.Normal,
                spanStyle.fontSynthesis ?: FontSynthesis.All,
            )
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted exactly
            // at start or end. For a style over characters 4 to 9, the span covers [4, 9) with the
            // resolved typeface.
            spannable.setSpan(TypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            Unit
        }
        // This kind, like kinds 10, 14 to 20 and 23 to 27 below, lands in renderContent, which
        // picks the screen body by a second match on kind.
        4 -> renderContent(p1 as PaddingValues, p2 as Composer, p3 as Int)
        5 -> renderContent(p1 as PaddingValues, p2 as Composer, p3 as Int)
        6 -> renderContent(p1 as PaddingValues, p2 as Composer, p3 as Int)
        // Kinds 7 and 21 need an AnimatedVisibilityScope receiver and share renderAnimatedContent.
        7 -> renderAnimatedContent(p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int)
        // Kinds 8, 9 and 22 run with a ColumnScope receiver in renderResponsiveItem.
        8 -> renderResponsiveItem(p1 as ColumnScope, p2 as Composer, p3 as Int)
        9 -> renderResponsiveItem(p1 as ColumnScope, p2 as Composer, p3 as Int)
        10 -> renderContent(p1 as PaddingValues, p2 as Composer, p3 as Int)
        // Kinds 11, 12 and 13 are lazy-list items and share renderListItem.
        11 -> renderListItem(p1 as LazyItemScope, p2 as Composer, p3 as Int)
        12 -> renderListItem(p1 as LazyItemScope, p2 as Composer, p3 as Int)
        13 -> renderListItem(p1 as LazyItemScope, p2 as Composer, p3 as Int)
        14 -> renderContent(p1 as PaddingValues, p2 as Composer, p3 as Int)
        15 -> renderContent(p1 as PaddingValues, p2 as Composer, p3 as Int)
        16 -> renderContent(p1 as PaddingValues, p2 as Composer, p3 as Int)
        17 -> renderContent(p1 as PaddingValues, p2 as Composer, p3 as Int)
        18 -> renderContent(p1 as PaddingValues, p2 as Composer, p3 as Int)
        19 -> renderContent(p1 as PaddingValues, p2 as Composer, p3 as Int)
        20 -> renderContent(p1 as PaddingValues, p2 as Composer, p3 as Int)
        21 -> renderAnimatedContent(p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int)
        22 -> renderResponsiveItem(p1 as ColumnScope, p2 as Composer, p3 as Int)
        23 -> renderContent(p1 as PaddingValues, p2 as Composer, p3 as Int)
        24 -> renderContent(p1 as PaddingValues, p2 as Composer, p3 as Int)
        25 -> renderContent(p1 as PaddingValues, p2 as Composer, p3 as Int)
        26 -> renderContent(p1 as PaddingValues, p2 as Composer, p3 as Int)
        27 -> renderContent(p1 as PaddingValues, p2 as Composer, p3 as Int)
        28 -> {
            // For kind 28, p2 and p3 are not read. first is the content drawn over the background,
            // and second holds the background style; reading its value here means a change to that
            // state recomposes this call.
            val hazeState = p1 as HazeState
            val backgroundStyle = second as State<BackgroundStyle>
            HazeBackground(
                style = backgroundStyle.value,
                hazeState = hazeState,
                content = first as @Composable () -> Unit,
            )
            Unit
        }
        else -> renderContent(p1 as PaddingValues, p2 as Composer, p3 as Int)
    }

    @Composable
    fun createModifier(@Suppress("UNUSED_PARAMETER") modifier: Modifier, @Suppress("UNUSED_PARAMETER") composer: Composer): Modifier {
        val kindValue = kind

        // Kind 0 builds an indication modifier, kind 1 a tap handler that reports presses to an
        // interaction source, and any other kind (2, when routed from invoke) an animated
        // magnifier.
        return when (kindValue) {
            0 -> {
                // A null indication is replaced by NoIndication. The modifier is remembered with
                // the instance as key, so it is rebuilt only when the indication and interaction
                // source yield a different instance.
                val indication = first as Indication?
                val instance = (indication ?: NoIndication).rememberUpdatedInstance(second as InteractionSource)
                remember(instance) { IndicationModifier(instance) }
            }
            1 -> {
                // The scope belongs to this composition, so emits launched from the gesture
                // callbacks are cancelled when it leaves.
                val scope = rememberCoroutineScope()
                // Holds the press currently reported to the interaction source, or null. Release,
                // cancel and disposal all use it to pair their event with the matching Press.
                val pressedInteraction = remember { mutableStateOf<PressInteraction.Press?>(null) }
                // rememberUpdatedState lets the gesture block, which restarts only when
                // interactionSource changes, still call the newest onTap lambda.
                val onTapState = rememberUpdatedState(first as (Offset) -> Unit)
                val interactionSource = second as MutableInteractionSource
                // A press still in progress is cancelled when the source changes or leaves
                DisposableEffect(interactionSource) {
                    onDispose {
                        // tryEmit is used because onDispose cannot suspend; clearing the state
                        // afterwards stops a second cancel for the same press.
                        pressedInteraction.value?.let { press ->
                            interactionSource.tryEmit(PressInteraction.Cancel(press))
                            pressedInteraction.value = null
                        }
                    }
                }
                // Keyed only on interactionSource, so a new tap lambda on recomposition does not
                // restart gesture detection.
                Modifier.pointerInput(interactionSource) {
                    detectTapGestures(
                        onPress = { offset ->
                            scope.launch {
                                // A leftover press from an earlier gesture is cancelled before the
                                // new one is reported, so observers never see two open presses at
                                // once.
                                pressedInteraction.value?.let { interactionSource.emit(PressInteraction.Cancel(it)) }
                                val press = PressInteraction.Press(offset)
                                interactionSource.emit(press)
                                pressedInteraction.value = press
                            }
                            val released = tryAwaitRelease()
                            scope.launch {
                                // Example: finger down then up emits Press then Release; a gesture
                                // cancelled before lift emits Press then Cancel. The state is
                                // cleared in both cases.
                                pressedInteraction.value?.let { press ->
                                    interactionSource.emit(
                                        if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press),
                                    )
                                }
                                pressedInteraction.value = null
                            }
                        },
                        onTap = { offset -> onTapState.value(offset) },
                    )
                }
            }
            else -> {
                // first supplies the position to follow, and second turns a position provider into
                // the magnifier modifier.
                val sourceCenter = first as () -> Offset
                // derivedStateOf tracks the states read inside sourceCenter, so its value updates
                // when they change. It is remembered without a key, so the lambda from the first
                // composition is the one kept.
                val targetValue = remember { derivedStateOf(sourceCenter) }
                val animatable = remember {
                    // Starting at the current target means the first frame shows no jump.
                    Animatable(targetValue.value, MagnifierOffsetConverter, MagnifierVisibilityThreshold)
                }
                // Follows the target position with an animation
                LaunchedEffect(Unit) {
                    // snapshotFlow emits whenever the derived target changes. Because collect runs
                    // its block in turn, the next target is taken only after animateTo for the
                    // current one returns.
                    snapshotFlow { targetValue.value }.collect { target ->
                        animatable.animateTo(target, MagnifierSpringSpec)
                    }
                }
                // asState exposes the animated position as State, so readers see the value of each
                // frame.
                val animatedCenter = animatable.asState()
                val magnifier = second as (() -> Offset) -> Modifier
                // The lambda reads animatedCenter only when called, so the magnifier sees the
                // moving position while the lambda itself stays the same object, remembered with
                // that State as key.
                magnifier(remember(animatedCenter) { { animatedCenter.value } })
            }
        }
    }

    @Composable
    fun renderAnimatedContent(scope: AnimatedVisibilityScope, @Suppress("UNUSED_PARAMETER") composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        with(scope) {
            val kindValue = kind

            // Kind 7 shows a clickable label resolved from UiText. Any other kind (21, when routed
            // from invoke) shows the profile loading bar and reports snackbar dismissal as
            // MessageDismissed.
            when (kindValue) {
                7 -> {
                    val text = first as UiText
                    val onClick = second as () -> Unit
                    LabelText(text = text.asString(), onClick = { onClick() })
                }
                else -> {
                    val modifier = first as Modifier
                    val onEvent = second as (ProfileEvent) -> Unit
                    LoadingBar(modifier = modifier, onSnackbarDismissed = { onEvent(ProfileEvent.MessageDismissed) })
                }
            }
        }
    }

    @Composable
    fun renderListItem(scope: LazyItemScope, @Suppress("UNUSED_PARAMETER") composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        with(scope) {
            val kindValue = kind

            // Kind 11 shows the selected exercise bucket, kind 12 a card of guide options, and any
            // other kind (13, when routed from invoke) the selected speech engine. Both labels
            // open their picker through a click event.
            when (kindValue) {
                11 -> {
                    val buckets = first as ExerciseBucketOptions
                    // The label is resolved to a string for display, so a bucket labelled Core
                    // gives "Bucket: Core".
                    val text = "Bucket: ${buckets.selectedBucket.label.asString()}"
                    val onEvent = second as (GuideSettingsEvent) -> Unit
                    ButtonLabel(text = text, showDivider = false, onClick = { onEvent(GuideSettingsEvent.BucketClicked) })
                }
                12 -> {
                    // Screen padding keeps the card level with the other list rows, and the small
                    // vertical padding separates it from neighbouring items.
                    val spacing = AppTheme.spacing
                    SettingsCard(
                        modifier = Modifier.padding(horizontal = spacing.screenPadding, vertical = spacing.small),
                    ) {
                        GuideOptionsContent(
                            options = first as GuideOptions,
                            onEvent = second as (GuideSettingsEvent) -> Unit,
                        )
                    }
                }
                else -> {
                    val options = first as SpeechOptions
                    val text = "Speech engine: ${options.selectedEngine.label.asString()}"
                    val onEvent = second as (GuideSettingsEvent) -> Unit
                    ButtonLabel(text = text, showDivider = false, onClick = { onEvent(GuideSettingsEvent.SpeechEngineClicked) })
                }
            }
        }
    }

    @Composable
    fun renderResponsiveItem(scope: ColumnScope, @Suppress("UNUSED_PARAMETER") composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        with(scope) {
            val kindValue = kind

            // Kind 8 shows two labels as a pair, kind 9 expandable details, and any other kind
            // (22, when routed from invoke) a shortcuts row.
            when (kindValue) {
                8 -> {
                    LabelPair(first = first as UiText, second = second as UiText)
                }
                9 -> {
                    Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
                    // The spacer puts a medium gap above the details, and only the id of the
                    // Details value is passed on.
                    ExpandableDetails(id = (first as Details).id, onEvent = second as (DetailsEvent) -> Unit)
                }
                else -> {
                    val spacing = AppTheme.spacing
                    val modifier = Modifier
                        .padding(horizontal = spacing.screenPadding)
                        .padding(bottom = spacing.extraLarge)
                    // For kind 22, first is the click handler for the row and second the shortcuts
                    // state summarised inside it. The extraLarge bottom padding separates the row
                    // from what follows.
                    val onClick = first as () -> Unit
                    val shortcuts = second as ShortcutsState
                    IconRow(
                        icon = AppIcons.Add,
                        text = ResourceText(2131820903),
                        modifier = modifier,
                        onClick = onClick,
                    ) {
                        ShortcutsSummary(state = shortcuts)
                    }
                }
            }
        }
    }

    @Composable
    fun renderContent(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // Each branch casts first and second to the types of its kind; the order differs between
        // kinds, for example state first for history but the event handler first for about and
        // statistics.
        when (kind) {
            4 -> renderPaddedContent(paddingValues, composer, changed)
            5 -> renderInsetContent(paddingValues, composer, changed)
            6 -> {
                // first is a screen body that takes the padding and a callback, and second is that
                // callback, passed through unchanged.
                val content = first as @Composable (PaddingValues, () -> Unit) -> Unit
                content(paddingValues, second as () -> Unit)
            }
            10 -> GuideSettingsContent(
                state = first as GuideSettingsState,
                contentPadding = paddingValues,
                onEvent = second as (GuideSettingsEvent) -> Unit,
            )
            // The scaffold padding is combined with horizontal screen padding so history rows stay
            // clear of both the bars and the side edges.
            14 -> LazyColumn(
                contentPadding = paddingValues + PaddingValues(horizontal = AppTheme.spacing.screenPadding),
            ) {
                historyItems(state = first as HistoryState, onEvent = second as (HistoryEvent) -> Unit)
            }
            // Same layout as history, with favourite rows added by favoriteItems.
            15 -> LazyColumn(
                contentPadding = paddingValues + PaddingValues(horizontal = AppTheme.spacing.screenPadding),
            ) {
                favoriteItems(state = first as FavoritesState, onEvent = second as (FavoritesEvent) -> Unit)
            }
            16 -> {
                val state = first as LibraryState
                // Loading wins over content: while isLoading is true the loading view appears even
                // if content is set, and with neither set nothing is drawn. Cancelling sends
                // CancelLoading.
                if (state.isLoading) {
                    val onEvent = second as (LibraryEvent) -> Unit
                    LoadingContent(onCancel = { onEvent(LibraryEvent.CancelLoading) })
                } else if (state.content != null) {
                    LibraryContent(
                        content = state.content,
                        contentPadding = paddingValues,
                        onEvent = second as (LibraryEvent) -> Unit,
                    )
                }
            }
            17 -> {
                // first is the event handler used by the top bar, and second the state shown in
                // the body.
                val onEvent = first as (AboutEvent) -> Unit
                ScrollableScreen(
                    topBar = { AboutTopBar(onEvent = onEvent) },
                    contentPadding = paddingValues,
                ) {
                    AboutContent(state = second as AboutState)
                }
            }
            18 -> {
                val workout = (first as WorkoutScreenState).workout
                // A null workout draws nothing. A scrollable workout gets a top bar and its
                // details inside a scrolling screen, while any other workout goes to
                // WorkoutContent, which takes the padding directly.
                if (workout != null) {
                    if (workout.isScrollable) {
                        val onEvent = second as (WorkoutEvent) -> Unit
                        ScrollableScreen(
                            topBar = { WorkoutTopBar(workout = workout, onEvent = onEvent) },
                            contentPadding = paddingValues,
                        ) {
                            WorkoutDetails(workout = workout, onEvent = onEvent)
                        }
                    } else {
                        WorkoutContent(
                            workout = workout,
                            contentPadding = paddingValues,
                            onEvent = second as (WorkoutEvent) -> Unit,
                        )
                    }
                }
            }
            19 -> {
                val modifier = Modifier.fillMaxWidth()
                val summary = first as SummaryState
                val footer = second as SummaryFooterState
                // The title sits above the footer, and only the footer receives the scaffold
                // padding.
                Column(modifier = modifier) {
                    SummaryTitle(title = summary.title)
                    SummaryFooter(state = footer, footerPadding = paddingValues)
                }
            }
            20 -> {
                val spacing = AppTheme.spacing
                val pagerState = first as PagerState
                val onboardingState = second as OnboardingState
                Column(
                    modifier = Modifier.padding(paddingValues),
                    verticalArrangement = Arrangement.spacedBy(spacing.small),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Progress counts the current page as done: on page 0 of 4 it is 0.25, and on
                    // page 3 of 4 it is 1.0.
                    StepProgressBar(
                        progress = (pagerState.currentPage + 1f) / pagerState.pageCount,
                        modifier = Modifier.padding(horizontal = spacing.screenPadding, vertical = spacing.large),
                    )
                    OnboardingPagerContent(state = onboardingState, pagerState = pagerState)
                }
            }
            23 -> {
                val spacing = AppTheme.spacing
                // Scaffold padding is applied first and screen padding inside it, so the content
                // clears the bars and then keeps its own margin.
                val modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(spacing.screenPadding)
                val onEvent = first as (WelcomeEvent) -> Unit
                val welcome = second as WelcomeState
                Column(modifier = modifier) {
                    // The two weight(1f) spacers share the free space equally, so the card sits
                    // centred between the top and the continue label; the last fixed spacer keeps
                    // the label off the bottom edge.
                    Spacer(modifier = Modifier.weight(1f))
                    Surface(shape = RoundedCornerShape(AppTheme.corners.medium)) {
                        WelcomeCard(state = welcome)
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    LabelText(text = stringResource(2131821288), onClick = { onEvent(WelcomeEvent.Continue) })
                    Spacer(modifier = Modifier.size(spacing.extraLarge))
                }
            }
            24 -> {
                val onEvent = first as (StatisticsEvent) -> Unit
                ScrollableScreen(
                    topBar = { StatisticsTopBar(onEvent = onEvent) },
                    contentPadding = paddingValues,
                ) {
                    StatisticsContent(state = second as StatisticsState)
                }
            }
            25 -> {
                // Same padding order as the welcome screen, but fillMaxSize comes after the
                // paddings, so the column fills what is left inside them.
                val spacing = AppTheme.spacing
                val modifier = Modifier
                    .padding(paddingValues)
                    .padding(spacing.screenPadding)
                    .fillMaxSize()
                val permissions = first as PermissionsState
                val onEvent = second as (PermissionsEvent) -> Unit
                Column(modifier = modifier) {
                    PermissionsHeader()
                    Spacer(modifier = Modifier.height(spacing.medium))
                    PermissionsList(permissions = permissions.permissions, granted = permissions.granted)
                    // The weighted spacer pushes both buttons to the bottom. Each button result is
                    // wrapped in its own event type, so the handler can tell a request from a
                    // skip.
                    Spacer(modifier = Modifier.weight(1f))
                    RequestPermissionsButton(onResult = { result -> onEvent(PermissionsEvent.RequestResult(result)) })
                    Spacer(modifier = Modifier.height(spacing.medium))
                    SkipPermissionsButton(onResult = { result -> onEvent(PermissionsEvent.SkipResult(result)) })
                }
            }
            26 -> {
                val spacing = AppTheme.spacing
                val modifier = Modifier
                    .padding(paddingValues)
                    .padding(spacing.screenPadding)
                    .fillMaxSize()
                val profile = first as ProfileState
                val onEvent = second as (ProfileEvent) -> Unit
                // Header and summary sit at the top, and the weighted spacer pushes the form to
                // the bottom; the error text appears under the form only when an error is set.
                Column(modifier = modifier) {
                    ProfileHeader()
                    Spacer(modifier = Modifier.height(spacing.medium))
                    ProfileSummary(summary = profile.summary)
                    Spacer(modifier = Modifier.weight(1f))
                    // Each edited value is sent as a ValueChanged event; the form does not change
                    // the state itself.
                    ProfileForm(state = profile, onValueChange = { value -> onEvent(ProfileEvent.ValueChanged(value)) })
                    if (profile.error != null) {
                        Spacer(modifier = Modifier.height(spacing.small))
                        ErrorText(message = profile.error)
                    }
                }
            }
            27 -> {
                val spacing = AppTheme.spacing
                // verticalScroll comes before the two paddings, so the padding is part of the
                // scrolled content and moves with it, while the scrim and fillMaxSize apply to the
                // outer area.
                val modifier = Modifier
                    .insetsScrim(InsetsScrim.Default, WindowInsetsSides.Top)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValues)
                    .padding(spacing.screenPadding)
                val reminders = first as RemindersState
                val onEvent = second as (RemindersEvent) -> Unit
                Column(modifier = modifier) {
                    RemindersHeader()
                    Spacer(modifier = Modifier.height(spacing.large))
                    // Time and day changes are each wrapped in their own RemindersEvent before
                    // reaching the handler.
                    ReminderTimeSection(state = reminders, onTimeChange = { time -> onEvent(RemindersEvent.TimeChanged(time)) })
                    Spacer(modifier = Modifier.height(spacing.large))
                    AppText(
                        text = stringResource(2131821374),
                        modifier = Modifier.sectionTitle(),
                        style = AppTheme.typography.caption,
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Spacer(modifier = Modifier.height(spacing.large))
                    // The days section follows the weighted spacer and a fixed large gap, with the
                    // error text under it only when an error is set.
                    ReminderDaysSection(state = reminders, onDaysChange = { days -> onEvent(RemindersEvent.DaysChanged(days)) })
                    if (reminders.error != null) {
                        Spacer(modifier = Modifier.height(spacing.small))
                        ErrorText(message = reminders.error)
                    }
                }
            }
            else -> {
                // Any kind without its own branch lands here and shows the help screen; from
                // invoke this means kinds above 28 or below 0.
                val onEvent = first as (HelpEvent) -> Unit
                ScrollableScreen(
                    topBar = { HelpTopBar(onEvent = onEvent) },
                    contentPadding = paddingValues,
                ) {
                    HelpContent(state = second as HelpState)
                }
            }
        }
    }

    @Composable
    private fun renderPaddedContent(paddingValues: PaddingValues, @Suppress("UNUSED_PARAMETER") composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        val spacing = AppTheme.spacing
        // first is the list of options and second the shared selection state that
        // selectableOptions is given for these rows.
        val options = first as List<SelectableOption>
        val selection = second as MutableState<SelectableOption?>
        // Horizontal screen padding is combined with the scaffold padding, and spacedBy puts a
        // small gap between options.
        LazyColumn(
            contentPadding = paddingValues + PaddingValues(horizontal = spacing.screenPadding),
            verticalArrangement = Arrangement.spacedBy(spacing.small),
        ) {
            selectableOptions(options = options, selection = selection)
        }
    }

    @Composable
    private fun renderInsetContent(contentPadding: PaddingValues, @Suppress("UNUSED_PARAMETER") composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        val insets = first as WindowInsets
        // The insets are turned into dp paddings with the current density so they can be compared
        // with contentPadding.
        val insetPadding = insets.asPaddingValues(LocalDensity.current)
        // Padding that is left once the window insets are taken out, never below zero
        val remainingPadding = PaddingValues(
            start = (contentPadding.calculateStartPadding(LayoutDirection.Ltr)
                - insetPadding.calculateStartPadding(LayoutDirection.Ltr)).coerceAtLeast(0.dp),
            top = (contentPadding.calculateTopPadding() - insetPadding.calculateTopPadding()).coerceAtLeast(0.dp),
            end = (contentPadding.calculateEndPadding(LayoutDirection.Ltr)
                - insetPadding.calculateEndPadding(LayoutDirection.Ltr)).coerceAtLeast(0.dp),
            bottom = (contentPadding.calculateBottomPadding() - insetPadding.calculateBottomPadding()).coerceAtLeast(0.dp),
        )
        // Each side is compared with LayoutDirection.Ltr on both operands, so start is matched
        // with start and end with end. Example: a top padding of 80.dp with a 24.dp status-bar
        // inset gives 56.dp, while an inset of 100.dp gives 0.dp rather than a negative value.
        val content = second as @Composable (PaddingValues) -> Unit
        // Descendants read the reduced padding through LocalScreenPadding, while content itself
        // still receives the full contentPadding.
        CompositionLocalProvider(LocalScreenPadding provides remainingPadding) {
            content(contentPadding)
        }
    }
}
