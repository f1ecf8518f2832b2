/*
 * Routes many small callbacks through one function object: the constructor stores an integer
 * selector and two captured values, and invoke casts its argument and the captured values
 * according to that selector. Helper methods, chosen by argument type, share the work. startEffect
 * sets up disposable effects, listContent fills lazy lists for several screens, and navOptions
 * configures navigation. The Throwable overload settles futures or runs a callback. Selectors 6
 * and 14 reach the Throwable overload, 2, 3, 9, 11 and 15 reach startEffect, 12 and 18 to 28 reach
 * listContent, and 1 plus any unmatched selector reach navOptions. Every branch casts unchecked,
 * so a selector paired with the wrong captured values fails with ClassCastException only when
 * invoked.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.paging.LoadType
import androidx.paging.PagingState
import catalog.ExerciseCatalogState
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.Query
import com.zalvara.reverihealth.core.tasks.exercise.DownloadExercisePackageWorker
import app.events2.DebugMenuState
import debugmenu.GuidedExperienceDebugState
import details.DetailsState
import history.HistoryState
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import lazylist.cardItem
import lazylist.cardItems
import lazylist.debugMenuSection
import navigation.Navigator
import overview.OverviewState
import preferences.PreferencesState
import progress.ProgressState
import selection.SelectionState
import settings.SettingsState
import summary.SummaryState
import java.util.Date
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/** Lambda bodies of several screens and helpers kept in one class; [id] selects which body runs. */
class ScreenActions(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds the Guided Experience list body used by branch 18. The arguments are stored swapped,
     * so first holds the debug state and second holds the callback, which is how branch 19 of
     * listContent casts them.
     */
    constructor(onAction: Function1<*, *>, evvoFen: GuidedExperienceDebugState) :
        this(19, evvoFen, onAction)

    /**
     * Single Function1 entry point. Most branches return Unit. Selector 4 returns a Boolean, 16
     * returns a Query, and the effect selectors return a DisposableEffectResult.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (id) {
            1 -> {
                navOptions(arg as NavOptionsBuilder)
                return Unit
            }
            // Selector 15 has no branch of its own in startEffect and falls to its else branch,
            // which registers a lifecycle observer.
            2, 3, 9, 11, 15 -> return startEffect(arg as DisposableEffectScope)
            4 -> {
                // Queues a remote mediator load unless one is already pending or blocked.
                val accessorState = arg as X2.d_2
                val loadType = first as LoadType
                val pagingState = second as PagingState<*, *>
                var added = false
                // Only the first queued entry with the same load type is looked at. Finding one
                // updates its paging state in place and leaves added false, so this path never
                // queues a load type twice.
                val pending = accessorState.c.firstOrNull { it.a == loadType }
                if (pending != null) {
                    pending.b = pagingState
                } else {
                    val blockState = accessorState.a[loadType.ordinal]
                    // A non-refresh load blocked this way is still queued for later, but the
                    // method reports false because added stays unset.
                    if (blockState == X2.a_2.REQUIRES_REFRESH && loadType != LoadType.REFRESH) {
                        accessorState.c.addLast(X2.b_2(loadType, pagingState))
                    } else if (blockState == X2.a_2.UNBLOCKED || loadType == LoadType.REFRESH) {
                        // A refresh passes even when blocked. A non-refresh load whose state is
                        // neither UNBLOCKED nor REQUIRES_REFRESH is dropped and returns false.
                        val errors = accessorState.b
                        if (loadType == LoadType.REFRESH) {
                            // Clearing index 0 relies on REFRESH having ordinal 0 in the paging
                            // LoadType enum (REFRESH, PREPEND, APPEND), so a stored refresh error
                            // never stops a new refresh.
                            errors[0] = null
                        }
                        // A stored error for this load type blocks queueing. For example, an
                        // APPEND with errors[2] set adds nothing and returns false.
                        if (errors[loadType.ordinal] == null) {
                            accessorState.c.addLast(X2.b_2(loadType, pagingState))
                            added = true
                        }
                    }
                }
                return added
            }
            5 -> {
                val accessorState = arg as X2.d_2
                // The flag makes this a one-shot step. It is cleared before the REFRESH request is
                // made with the captured paging state, so repeated calls do nothing until the flag
                // is set again.
                if (accessorState.d) {
                    accessorState.d = false
                    val mediatorAccessor = first as X2.j1_2
                    mediatorAccessor.c(null, LoadType.REFRESH, second as PagingState<*, *>)
                }
                return Unit
            }
            6, 14 -> {
                // Forwards to the Throwable overload, so arg must be a Throwable or null. Selector
                // 14 takes that overload's else branch.
                invoke(arg as Throwable?)
                return Unit
            }
            10 -> {
                val granted = arg as Boolean
                val permissionState = first as x4.a_2
                // The state's value holder is refreshed before the captured callback receives the
                // granted flag, so the callback sees the updated value.
                permissionState.d.value = permissionState.a()
                (second as (Boolean) -> Unit).invoke(granted)
                return Unit
            }
            12, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 -> {
                listContent(arg as LazyListScope)
                return Unit
            }
            13 -> {
                val layerScope = arg as GraphicsLayerScope
                // The captured State holds a number that is scaled by a size taken from the
                // captured object. For example, 0.5 with a size of 200 gives 100, which is passed
                // to the layer scope.
                val size = O0.a_2.g((first as z.x_2).b)
                val value = ((second as State<*>).value as Number).toFloat() * size
                (layerScope as f0.K_2).z(value)
                return Unit
            }
            16 -> {
                val collectionRef = arg as CollectionReference
                val from = first as Date
                // Selects completed documents whose startedAt lies in a half-open range: from is
                // inclusive and until is exclusive. A session starting exactly at until is left
                // out.
                val query: Query = collectionRef.whereGreaterThanOrEqualTo("startedAt", from)
                val until = second as Date
                return query.whereLessThan("startedAt", until).whereEqualTo("completed", true)
            }
            17 -> {
                val progress = (arg as Number).toInt()
                val scope = first as CoroutineScope
                val worker = second as DownloadExercisePackageWorker
                // Reporting runs in a new coroutine on the worker's dispatcher, so the caller
                // never suspends. toInt truncates, so a progress of 42.9 is reported as 42.
                scope.launch(worker.dispatcher) { worker.reportProgress(progress) }
                return Unit
            }
            else -> {
                // Any selector without its own branch lands here and takes the route-based else
                // branch of navOptions.
                navOptions(arg as NavOptionsBuilder)
                return Unit
            }
        }
    }

    /**
     * Completion handler in which a null cause means success. Selector 6 settles a
     * CallbackToFutureAdapter completer from a Deferred. Every other selector runs the captured
     * callback only when the captured check returns false.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    fun invoke(cause: Throwable?) {
        when (id) {
            6 -> {
                // Completes the future with the outcome of the deferred.
                if (cause != null) {
                    // Cancellation is tested before the general failure case, so a cancelled
                    // Deferred cancels the future instead of failing it with the exception.
                    if (cause is CancellationException) {
                        val completer = first as CallbackToFutureAdapter.Completer<Any?>
                        completer.setCancelled()
                    } else {
                        val completer = first as CallbackToFutureAdapter.Completer<Any?>
                        completer.setException(cause)
                    }
                } else {
                    val completer = first as CallbackToFutureAdapter.Completer<Any?>
                    // getCompleted is valid only after the Deferred has finished. It is reached
                    // only on the null-cause path, so this handler must be attached as a
                    // completion handler of that same Deferred.
                    val result = (second as Deferred<Any?>).getCompleted()
                    completer.set(result)
                }
            }
            else -> {
                if (!(first as L.w2_2).c()) {
                    (second as () -> Unit).invoke()
                }
            }
        }
    }

    /**
     * Each branch does its setup at once and returns the DisposableEffectResult that Compose
     * disposes when the effect leaves composition or its keys change.
     */
    fun startEffect(scope: DisposableEffectScope): DisposableEffectResult {
        when (id) {
            2 -> {
                val navController = first as NavHostController
                val owner = second as LifecycleOwner
                // The controller follows the given owner's lifecycle from here on. The returned
                // result is built without any captured values.
                navController.setLifecycleOwner(owner)
                return W2.q_2()
            }
            3 -> {
                val state = first as State<*>
                val navigator = second as W2.i_2
                return app.navigation8.S_2(9, state, navigator)
            }
            9 -> {
                val permissionState = first as x4.a_2
                // The field is assigned before the result is built, so the result receives the
                // state with the new value already set.
                permissionState.e = second as c.m_2
                return c.c_2(permissionState, 9)
            }
            11 -> {
                val lifecycle = first as Lifecycle
                val observer = second as androidx.lifecycle.A_2
                // The observer is registered immediately, and the same lifecycle and observer are
                // handed to the returned result.
                lifecycle.addObserver(observer)
                return app.navigation8.S_2(10, lifecycle, observer)
            }
            else -> {
                val state = second as State<*>
                // Selector 15, and any other unlisted selector, builds a fresh observer from the
                // captured State on each call. It is registered on the owner's lifecycle and
                // passed with the owner into the result.
                val observer = V2.n_2(state, 2)
                val owner = first as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                return app.navigation8.S_2(11, owner, observer)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun listContent(scope: LazyListScope) {
        when (id) {
            12 -> {
                val headerState = second as O.h0_2
                scope.item { KeyValueHeader(headerState) }
                // The map is turned into a list of pairs so that items can index it. Rows follow
                // the map's iteration order and carry no key, so their identity is positional.
                val entries = (first as ImmutableMap<*, *>).toList()
                scope.items(entries) { (key, value) -> KeyValueRow(key, value) }
            }
            18 -> {
                val state = first as DebugMenuState
                val onAction = second as (Any?) -> Unit
                // Sections are added in a fixed order. Subscription appears only when its flag is
                // set, and Guided Experience appears only when its state is visible.
                if (state.showSubscription) {
                    scope.debugMenuSection("Subscription") { subscriptionDebugItems(onAction, state.subscription) }
                }
                scope.debugMenuSection("Speech recognition") { speechRecognitionDebugItems(state.speechRecognition, onAction) }
                scope.debugMenuSection("Firebase messaging") { firebaseMessagingDebugItems(onAction) }
                scope.debugMenuSection("Exercises") { exerciseDebugItems(state.exercises, onAction) }
                val evvoFen = state.evvoFen
                if (evvoFen.isVisible) {
                    // A new ScreenActions with selector 19 is cast to a LazyListScope receiver
                    // lambda. Its invoke reaches listContent, where branch 19 adds the reset item
                    // and the state item.
                    scope.debugMenuSection(
                        "Guided Experience",
                        ScreenActions(onAction, evvoFen) as LazyListScope.() -> Unit,
                    )
                }
            }
            19 -> {
                val onAction = second as (Any?) -> Unit
                scope.item { ResetEvvoFenItem(onAction) }
                val evvoFen = first as GuidedExperienceDebugState
                scope.item { EvvoFenDebugItem(evvoFen, onAction) }
            }
            20 -> {
                scope.item { ExerciseCatalogTitle() }
                scope.item { ExerciseCatalogSubtitle() }
                val state = first as ExerciseCatalogState
                val onAction = second as (Any?) -> Unit
                scope.item { ExerciseCatalogSearch(state, onAction) }
                // When search results exist, only those cards and a footer follow the three header
                // items. Otherwise each section adds a spacer, title, description, its exercises
                // and a divider. No results and no sections leave just the header items.
                if (state.searchResults.isNotEmpty()) {
                    val onExerciseClick: (Any?) -> Unit = { exercise -> onAction(exercise) }
                    scope.cardItems(state.searchResults) { exercise -> ExerciseCard(exercise, onExerciseClick) }
                    scope.item { ExerciseCatalogFooter() }
                } else {
                    val onExerciseClick: (Any?) -> Unit = { exercise -> onAction(exercise) }
                    for (section in state.sections) {
                        scope.item { ExerciseSectionSpacer() }
                        scope.cardItem { ExerciseSectionTitle(section) }
                        scope.cardItem { ExerciseSectionDescription(section) }
                        scope.cardItems(section.exercises) { exercise -> ExerciseCard(exercise, onExerciseClick) }
                        scope.item { ExerciseSectionDivider() }
                    }
                }
            }
            21 -> {
                scope.item { OverviewTitle() }
                val state = first as OverviewState
                scope.item { OverviewHeader(state) }
                scope.item { OverviewSubtitle() }
                val onAction = second as (Any?) -> Unit
                scope.cardItems(state.items) { item -> OverviewItem(item, onAction) }
            }
            22 -> {
                val state = first as SelectionState
                scope.item { SelectionHeader(state) }
                val onAction = second as (Any?) -> Unit
                val onOptionClick: (Any?) -> Unit = { option -> onAction(option) }
                scope.cardItems(state.options) { option -> SelectionOption(option, onOptionClick) }
            }
            23 -> {
                val state = first as DetailsState
                val onAction = second as (Any?) -> Unit
                scope.item { DetailsHeader(state) }
                // An error replaces all body content after the header. Without an error, the
                // banner shows when present, and loading replaces the summary and actions. For
                // example, no error, not loading and a null summary gives header then actions.
                if (state.error == null) {
                    if (state.banner != null) {
                        scope.item { DetailsBanner(state, onAction) }
                    }
                    if (state.isLoading) {
                        scope.item { DetailsLoadingIndicator() }
                    } else {
                        if (state.summary != null) {
                            scope.cardItem { DetailsSummary(state) }
                        }
                        scope.item { DetailsActions(onAction) }
                    }
                } else {
                    scope.item { DetailsError(state) }
                }
            }
            24 -> {
                val entries = (first as HistoryState).entries
                val onAction = second as (Any?) -> Unit
                // Entries are keyed by id rather than by position, so ids should be unique within
                // the list.
                scope.cardItems(entries, key = { entry -> entry.id }) { entry -> HistoryEntry(entry, onAction) }
            }
            25 -> {
                val state = first as SettingsState
                scope.item { SettingsHeader(state) }
                val onAction = second as (Any?) -> Unit
                scope.cardItem { SettingsAccountSection(state, onAction) }
                scope.cardItem { SettingsAppSection(state, onAction) }
                scope.cardItem { SettingsSupportSection(state, onAction) }
            }
            26 -> {
                scope.item { PreferencesTitle() }
                val state = first as PreferencesState
                val onAction = second as (Any?) -> Unit
                scope.item { PreferencesHeader(state, onAction) }
                scope.cardItems(state.primaryOptions) { option -> PrimaryPreferenceOption(option, onAction) }
                scope.cardItem { PreferencesDivider() }
                scope.cardItems(state.secondaryOptions) { option -> SecondaryPreferenceOption(option, onAction) }
                scope.cardItem { SecondaryPreferencesFooter() }
                scope.cardItem { PreferencesActions(onAction) }
            }
            27 -> {
                val state = first as ProgressState
                val onAction = second as (Any?) -> Unit
                scope.item { ProgressTitle() }
                scope.item { ProgressHeader(state, onAction) }
                // The highlights title, cards and footer appear together only when at least one
                // highlight exists. The overview, entries, actions and footer are added in every
                // case.
                if (state.highlights.isNotEmpty()) {
                    scope.cardItem { HighlightsTitle() }
                    scope.cardItems(state.highlights) { highlight -> HighlightItem(highlight, onAction) }
                    scope.item { HighlightsFooter() }
                }
                scope.cardItem { ProgressOverview(state, onAction) }
                scope.cardItems(state.entries, key = { entry -> entry.id }) { entry -> ProgressEntry(entry, onAction) }
                scope.cardItem { ProgressActions(onAction) }
                scope.cardItem { ProgressFooter(state) }
            }
            else -> {
                // Selector 28 reaches this branch and builds seven card items in a fixed order,
                // ending with the footer that receives the wrapped callback.
                val state = first as SummaryState
                scope.cardItem { SummaryTitle(state) }
                scope.cardItem { SummaryOverview(state) }
                scope.cardItem { SummaryStatistics(state) }
                scope.cardItem { SummaryChart(state) }
                val onAction = second as (Any?) -> Unit
                val onSummaryAction: (Any?) -> Unit = { action -> onAction(action) }
                scope.cardItem { SummaryHighlights(state) }
                scope.cardItem { SummaryDetails(state) }
                scope.cardItem { SummaryFooter(onSummaryAction, state) }
            }
        }
    }

    /**
     * Selector 1 sets an animation and may pop to the graph's start. Any other selector hands the
     * captured route to Navigator.applyPopUpTo.
     */
    fun navOptions(builder: NavOptionsBuilder) {
        when (id) {
            1 -> {
                builder.anim(V2.b_2.i)
                val destination = first as NavDestination
                if (destination is NavGraph) {
                    // Only graph destinations can trigger the pop. A plain destination gets just
                    // the animation.
                    val hierarchy = destination.hierarchy
                    val navController = second as NavController
                    // Pops to the start destination unless the current entry already belongs to this graph.
                    if (hierarchy.none { it == navController.currentBackStackEntry?.destination?.parent }) {
                        // findStartDestination descends through nested graphs, so the pop targets
                        // the innermost start destination rather than a nested graph's id.
                        builder.popUpTo(navController.graph.findStartDestination().id, V2.b_2.v)
                    }
                }
            }
            else -> {
                val route = first as String?
                if (route != null) {
                    Navigator.applyPopUpTo(second as Navigator, builder, route)
                }
            }
        }
    }
}
