/*
 * Acts as one four-argument composable callback whose behaviour is picked by kind, with data and
 * extra holding the two captured values that each kind casts to its own type. invoke unpacks the
 * arguments and sends kinds 2 and 5 to renderPage, kinds 3 and 4 to renderContent, and every kind
 * except 0 through 5 to renderTransition, while kinds 0 and 1 are handled inline. Each helper
 * checks kind again to choose its variant, so kind 5 gives a tip page, kind 4 the entries list,
 * and any kind other than 6 a TransitionScreen. Pairing a kind with data or extra of another type
 * fails at a cast.
 */
@file:OptIn(InternalComposeApi::class)

package paging

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.paging.compose.LazyPagingItems
import app.compose2.DataStoreHelper
import app.elneto.TipPageItem
import callbacks.ItemClickLambda
import composables.ComposableLambdas
import destinations.DestinationScreen
import entrycontent.EntriesListContent
import grid.GridRow
import griditem.GridItemCard
import groups.GroupHelpers
import kotlin.jvm.internal.Lambda
import kotlinx.collections.immutable.ImmutableList
import listcontent.ItemsListContent
import listmodels.EntriesUiState
import listmodels.ItemsUiState
import screens.RenderNavigationItem
import screens.TransitionScreen
import tips.TipPage
import ui3.ItemContentLambda
import ui3.SpacingLocals
import ui2.ComposeLambda
import updater.UpdaterHelpers

/**
 * The arity passed to Lambda is 4, which matches the four untyped parameters that invoke casts.
 */
public class PagerContentLambda(
    public val kind: Int,
    public val data: Any?,
    public val extra: Any?,
) : Lambda<Any>(4), Function4<Any?, Any?, Any?, Any?, Any> {

    // Kind 2 lays out a padded box holding a row of weighted cells for one paged row;
    // any other kind shows a single tip page.
    public fun renderPage(scope: PagerScope, index: Int, composer: Composer) {
        when (kind) {
            2 -> {
                // Only the outer box gets the horizontal page padding read from LocalSpacing, so
                // the cells inside share the width that is left.
                val modifier = androidx.compose.foundation.layout.a_2.t(
                    Modifier,
                    composer.consume(SpacingLocals.LocalSpacing).pageHorizontalPadding,
                    0.0f,
                    2
                )
                val pagingItems = data as LazyPagingItems<GridRow>
                val onItemClick = extra as Function1<*, *>
                composer.startReplaceableGroup(733328855)
                // The same alignment is reused later for every cell box, so cells lay out their
                // content the same way as the outer box.
                val alignment = a0.a_2.a
                val boxPolicy = z.r_2.c(alignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val nodeFactory = androidx.compose.ui.node.k_2.b
                val boxContent = androidx.compose.ui.layout.a_2.g(modifier)
                if (composer.applier !is Applier<*>) {
                    Eh.n_2.k()
                }
                // The first composition creates a fresh layout node, and later recompositions
                // reuse the node already in that slot.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.k_2.f
                UpdaterHelpers.set(composer, boxPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.k_2.e
                UpdaterHelpers.set(composer, boxLocals, setLocals)
                val setHash = androidx.compose.ui.node.k_2.g
                // The hash is written only on insert or when the remembered value differs, so an
                // unchanged recomposition skips the write.
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    GroupHelpers.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
                }
                GroupHelpers.materializeContent(composer, boxContent, composer, 0, 2058660585)
                // Neighbouring cells in the row are separated by the itemSpacing from
                // LocalSpacing.
                val rowArrangement = z.l_2.g(composer.consume(SpacingLocals.LocalSpacing).itemSpacing)
                composer.startReplaceableGroup(693286680)
                val rowPolicy = z.n0_2.a(rowArrangement, a0.a_2.C, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowContent = androidx.compose.ui.layout.a_2.g(Modifier)
                if (composer.applier !is Applier<*>) {
                    Eh.n_2.k()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                UpdaterHelpers.set(composer, rowPolicy, setMeasurePolicy)
                UpdaterHelpers.set(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    GroupHelpers.setCompositeKeyHash(rowHash, composer, rowHash, setHash)
                }
                GroupHelpers.materializeContent(composer, rowContent, composer, 0, 2058660585)
                // Reading the index through LazyPagingItems can return null while that row is
                // still a placeholder; the row node is then still emitted but holds no cells.
                val items = pagingItems[index]?.items
                composer.startReplaceableGroup(-1086713202)
                if (items != null) {
                    val size = items.size
                    // Each cell opens its own box node and groups inside the loop, and closes them
                    // before the next pass, so the row's group structure stays balanced for any
                    // item count.
                    for (i in 0 until size) {
                        val item = items[i]
                        require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
                        // Every cell gets the same weight of 1 with fill on, so cells split the
                        // row evenly; three items each take a third of the width.
                        val weightModifier = LayoutWeightElement(kotlin.ranges.f_2.d(1.0f, Float.MAX_VALUE), true)
                        composer.startReplaceableGroup(733328855)
                        val cellPolicy = z.r_2.c(alignment, false, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val cellHash = composer.compoundKeyHash
                        val cellLocals = composer.currentCompositionLocalMap
                        val cellFactory = androidx.compose.ui.node.k_2.b
                        val cellContent = androidx.compose.ui.layout.a_2.g(weightModifier)
                        if (composer.applier !is Applier<*>) {
                            Eh.n_2.k()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(cellFactory)
                        } else {
                            composer.useNode()
                        }
                        UpdaterHelpers.set(composer, cellPolicy, androidx.compose.ui.node.k_2.f)
                        UpdaterHelpers.set(composer, cellLocals, androidx.compose.ui.node.k_2.e)
                        val cellSetHash = androidx.compose.ui.node.k_2.g
                        if (composer.inserting || composer.rememberedValue() != cellHash) {
                            GroupHelpers.setCompositeKeyHash(cellHash, composer, cellHash, cellSetHash)
                        }
                        GroupHelpers.materializeContent(composer, cellContent, composer, 0, 2058660585)
                        composer.startReplaceableGroup(300265899)
                        // The click wrapper is rebuilt only when the onItemClick instance changes
                        // or the slot is still empty, so cards keep a stable callback across
                        // recompositions.
                        val clickChanged = composer.changedInstance(onItemClick)
                        var onClick = composer.rememberedValue()
                        if (clickChanged || onClick == Composer.Empty) {
                            onClick = ItemClickLambda(19, onItemClick)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceableGroup()
                        GridItemCard(item, onClick as Function1<*, *>, composer, 8)
                        composer.endReplaceableGroup()
                        // The cell node ends before its two enclosing groups end, which is the
                        // reverse of the order in which they were opened.
                        composer.endNode()
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                    }
                }
                // These two calls close the structures of the row and then the box that were
                // opened above, before the outermost group ends.
                GroupHelpers.endGroups(composer, false, false, true, false)
                GroupHelpers.endGroups(composer, false, false, true, false)
                composer.endReplaceableGroup()
            }
            else -> {
                // The first and last flags come from the index. With a pageCount of 3, page 0 is
                // first and page 2 is last, and a single page is both.
                TipPage(
                    (data as ImmutableList<*>)[index] as TipPageItem,
                    index == 0,
                    index == (extra as PagerState).pageCount - 1,
                    composer,
                    0
                )
            }
        }
    }

    public fun renderContent(contentPadding: PaddingValues, function: Function0<*>, composer: Composer, flags: Int) {
        var changed = flags
        // When the caller has left the padding bits of flags empty, they are filled in with 4 if
        // contentPadding changed and with 2 if it did not.
        if ((flags and 0xe) == 0) {
            changed = flags or if (composer.changed(contentPadding)) 4 else 2
        }
        // Work is skipped only when the masked flags equal 130 while the composer is skipping. For
        // example, flags of 128 with unchanged padding give 130, but flags of 0 give only 2, so
        // the body runs.
        if ((changed and 0x28b) == 130) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        when (kind) {
            3 -> {
                // Shifting by six moves the padding bits into the slot for the third argument. A
                // changed value of 4 becomes 256, and 2 becomes 128, after masking with 0x380.
                Eh.n_2.f(
                    androidx.compose.foundation.layout.a_2.n(Modifier),
                    null,
                    contentPadding,
                    false,
                    null,
                    null,
                    null,
                    false,
                    ItemsListContent(data as ItemsUiState, extra as Function1<*, *>, 0),
                    composer,
                    changed shl 6 and 0x380,
                    250
                )
            }
            else -> {
                Eh.n_2.f(
                    androidx.compose.foundation.layout.a_2.n(Modifier),
                    null,
                    contentPadding,
                    false,
                    null,
                    null,
                    null,
                    false,
                    EntriesListContent(data as EntriesUiState, extra as Function1<*, *>, 1),
                    composer,
                    changed shl 6 and 0x380,
                    250
                )
            }
        }
    }

    public fun renderTransition(scope: app.animation.K_2, state: NavBackStackEntry, composer: Composer) {
        when (kind) {
            6 -> {
                // Kind 6 treats data as a no-argument function and extra as a two-argument
                // function; every other kind here expects two Dh.o_2 values.
                DestinationScreen(data as Function0<*>, extra as Function2<*, *, *>, composer, 0)
            }
            else -> {
                TransitionScreen(data as Dh.o_2, extra as Dh.o_2, null, composer, 0, 4)
            }
        }
    }

    public override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (kind) {
            0 -> {
                val transitionHolder = p1 as AnimatedContentScope
                val key = p2 as NavBackStackEntry
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // The list is read from the State value on each call, so the lookup below always
                // uses the current entries.
                val views = (extra as State<*>).value as List<*>
                // Newest visible entry matching the animated target, if it is still visible.
                val iterator = views.listIterator(views.size)
                var target: Any? = null
                while (iterator.hasPrevious()) {
                    val v = iterator.previous()
                    if (key == v as NavBackStackEntry) {
                        target = v
                        // The scan runs from the end of the list, so the first match found is the
                        // newest equal entry.
                        break
                    }
                }
                val targetState = target as NavBackStackEntry?
                if (targetState != null) {
                    // Content appears only for an entry that is still in the list. Its owners are
                    // provided through the shared SaveableStateHolder, so its saved UI state is
                    // tied to that entry.
                    DataStoreHelper.provideLocalOwners(
                        targetState,
                        data as SaveableStateHolder,
                        ComposableLambdas.composableLambda(
                            composer,
                            -1425390790,
                            ComposeLambda(11, targetState, transitionHolder)
                        ),
                        composer,
                        456
                    )
                }
                return Unit
            }
            1 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var changed = flags
                // Changed bits are derived separately for scope, with 4 or 2, and for index, with
                // 32 or 16, but only where the caller left those bits empty.
                if ((flags and 0xe) == 0) {
                    changed = (if (composer.changed(scope)) 4 else 2) or flags
                }
                if ((flags and 0x70) == 0) {
                    changed = changed or if (composer.changed(index)) 32 else 16
                }
                // Skipping needs the masked value 146. For example, flags of 128 with scope and
                // index both unchanged give 128 plus 2 plus 16, which is 146.
                if ((changed and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The item body is wrapped in a keyed composable lambda that carries the item
                    // function, scope, list and index, so it can be drawn inside the navigation
                    // item.
                    RenderNavigationItem(
                        null,
                        ComposableLambdas.composableLambda(
                            composer,
                            -1952979474,
                            ItemContentLambda(data as Function4<*, *, *, *, *>, scope, extra as List<*>, index)
                        ),
                        composer,
                        48,
                        1
                    )
                }
                return Unit
            }
            2 -> {
                val scope = p1 as PagerScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // This kind falls through to the else branch of renderPage and shows a tip page,
                // while kind 5 does the same below.
                renderPage(scope, index, composer)
                return Unit
            }
            3, 4 -> {
                renderContent(p1 as PaddingValues, p2 as Function0<*>, p3 as Composer, (p4 as Number).toInt())
                return Unit
            }
            5 -> {
                val scope = p1 as PagerScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                (p4 as Number).toInt()
                renderPage(scope, index, composer)
                return Unit
            }
            else -> {
                val scope = p1 as app.animation.K_2
                val state = p2 as NavBackStackEntry
                val composer = p3 as Composer
                (p4 as Number).toInt()
                renderTransition(scope, state, composer)
                return Unit
            }
        }
    }
}
