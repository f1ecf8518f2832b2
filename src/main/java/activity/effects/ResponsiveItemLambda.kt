/*
 * Renders one list entry as a composable, choosing the layout from the integer kind fixed at
 * construction and casting the untyped item to the type that layout expects. The class is itself a
 * composable function value with a b_2 receiver, so a list can hand it each element in turn.
 * invoke dispatches on kind, and kinds 8 and 9 route through renderItem, which picks the card
 * colours. Each layout reports taps through the single onSelect callback, passing along the item
 * it was given.
 */
package activity.effects

import A.b_2
import activity.calendar.SessionListItem
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.goal.origin.GoalSelectionItem
import app.holder.TextHolder2
import app.player.config.HomeGoalItem
import app.theme2.LocalAppColors
import app.theme2.LocalAppSpacing
import app.theme2.LocalAppTypography
import app.ui.cards.GoalSelectionRow
import app.ui.cards.HomeGoalRow
import app.ui.compose2.IntroGuideTaskContent
import app.ui.compose2.IntroGuideTaskItem
import app.ui.event.ExerciseItem
import app.ui.event.SectionItem
import app.ui.exercise2.ContentRow
import app.ui.exercise2.ExerciseRow
import app.ui.exercise2.ToolkitExerciseRow
import app.ui.items.ExerciseListRow
import app.ui.list.ExerciseTile
import app.ui.list.ExerciseTileTrailing
import app.ui.moment.MomentCard
import app.ui4.ExerciseCard
import app.ui4.EvvoFenBanner
import app.ui4.ReasonRow
import app.ui4.SectionRow
import exercise2.ExerciseSelectionItem
import exercise.events.ExerciseEventItem
import exercise.ui.ExerciseCardItem
import goal.reason.GoalChangeReasonItem
import dalvirix.GetStartedGuideView
import toolkit.ToolkitExerciseItem
import toolkit.ToolkitItem

/**
 * Item content for responsive lists; [kind] selects which item layout is rendered.
 */
class ResponsiveItemLambda(
    val kind : Int,
    val onSelect: (Any?) -> Unit,
)  : @Composable b_2.(Any?) -> Unit {
    /**
     * Called once per element. scope is only forwarded to renderItem. p1 must be the type matched
     * to kind, or the non-null cast throws ClassCastException, and a null p1 throws as well.
     */
    @Composable
    override fun invoke(
        scope: b_2,
        p1: Any?
    ) {
        // Kinds 0 through 11 each have their own branch. Any other value, negative ones included,
        // falls to the toolkit branch.
        when(kind) {
            0 -> {
                val item: SessionListItem = p1 as SessionListItem
                // The two padding calls add up, so kind 0 and kind 1 get the same insets even
                // though they apply them in opposite order.
                val modifier = Modifier
                    .padding(horizontal = LocalAppSpacing.current.horizontalPadding)
                    .padding(bottom = LocalAppSpacing.current.listItemSpacing)
                Box(modifier) {
                    // Keyed on onSelect, the wrapper keeps the same lambda instance across
                    // recompositions until onSelect changes, so ContentRow receives a stable
                    // callback.
                    val onItemSelect = remember(onSelect) {
                        { value: Any? -> onSelect(value) }
                    }
                    ContentRow(
                        item,
                        onItemSelect
                    )
                }
            }
            1 -> {
                val item: ExerciseItem = p1 as ExerciseItem
                val modifier = Modifier
                    .padding(bottom = LocalAppSpacing.current.listItemSpacing)
                    .padding(horizontal = LocalAppSpacing.current.horizontalPadding)
                Box(modifier) {
                    // Unlike kind 0, onSelect is passed as is, without a remembered wrapper.
                    ExerciseRow(
                        item,
                        onSelect
                    )
                }
            }
            2 -> {
                val item: SectionItem = p1 as SectionItem
                val modifier = Modifier
                    .padding(bottom = LocalAppSpacing.current.listItemSpacing)
                Box(modifier) {
                    SectionRow(
                        item,
                        onSelect
                    )
                }
            }
            3 -> {
                val item: ExerciseSelectionItem =
                    p1 as ExerciseSelectionItem
                val modifier = Modifier
                    .padding(bottom = LocalAppSpacing.current.listItemSpacing)
                // Remembered outside any Box, since MomentCard takes the padding modifier directly
                // instead of being wrapped.
                val onMomentSelect = remember(onSelect) {
                    { value: Any? -> onSelect(value) }
                }
                MomentCard(
                    item,
                    modifier,
                    onMomentSelect
                )
            }
            4 -> {
                val item: TextHolder2 = p1 as TextHolder2
                val modifier = Modifier
                    .padding(bottom = LocalAppSpacing.current.listItemSpacing)
                // The tile reads its icon, title and subtitle from the holder. The trailing slot
                // gets the whole holder, and a click reports the holder itself.
                ExerciseTile(
                    item.iconRes,
                    item.title,
                    modifier,
                    subtitle = item.subtitle,
                    titleStyle = LocalAppTypography.current.cardTitle,
                    titleColor = LocalAppColors.current.textSecondary,
                    onClick = { onSelect(item) },
                    trailingContent = { ExerciseTileTrailing(item) }
                )
            }
            5 -> {
                val item: ExerciseEventItem = p1 as ExerciseEventItem
                ExerciseListRow(
                    item,
                    Modifier.padding(bottom = LocalAppSpacing.current.listItemSpacing),
                    onClick = { onSelect(item) }
                )
            }
            6 -> {
                val item: GoalChangeReasonItem = p1 as GoalChangeReasonItem
                // Reason rows and goal selection rows get no bottom-padding modifier here, unlike
                // most other kinds.
                ReasonRow(
                    item.text,
                    selected = item.selected,
                    onClick = { onSelect(item) }
                )
            }
            7 -> {
                val item: GoalSelectionItem = p1 as GoalSelectionItem
                GoalSelectionRow(
                    item.title,
                    iconRes = item.iconRes,
                    description = item.description,
                    detail = item.detail,
                    tag = item.tag,
                    selected = item.selected,
                    onClick = { onSelect(item) }
                )
            }
            // Kinds 8 and 9 share the card type and differ only in the colours chosen inside
            // renderItem.
            8 -> {
                renderItem(
                    scope,
                    p1 as ExerciseCardItem
                )
            }
            9 -> {
                renderItem(
                    scope,
                    p1 as ExerciseCardItem
                )
            }
            10 -> {
                val item: IntroGuideTaskItem = p1 as IntroGuideTaskItem
                IntroGuideTaskContent(
                    item,
                    Modifier.padding(bottom = LocalAppSpacing.current.listItemSpacing),
                    { onSelect(item) }
                )
            }
            11 -> {
                val item: HomeGoalItem = p1 as HomeGoalItem
                // The second argument is a fixed false for every home goal entry.
                HomeGoalRow(
                    item,
                    false,
                    Modifier.padding(bottom = LocalAppSpacing.current.listItemSpacing),
                    { onSelect(item) }
                )
            }
            else -> {
                // The cast to ToolkitItem happens before the subtype check, so an element of an
                // unrelated type throws here rather than reaching the empty branch.
                val item: ToolkitItem = p1 as ToolkitItem
                // Only two toolkit subtypes draw anything. Any other ToolkitItem renders nothing
                // and cannot be selected.
                when(item) {
                    is GetStartedGuideView -> {
                        // The click lambda is keyed on both onSelect and item, so a different item
                        // at the same position gets a fresh lambda that reports that item.
                        EvvoFenBanner(
                            item.state,
                            remember(onSelect, item) { { onSelect(item) } }
                        )
                    }
                    is ToolkitExerciseItem -> {
                        // ToolkitExerciseRow is given only the click handler; none of the item's
                        // fields are passed to it.
                        ToolkitExerciseRow(
                            onClick = remember(onSelect, item) { { onSelect(item) } }
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    // Kind 8 uses the primary colour pair, every other kind the secondary one.
    @Composable
    fun renderItem(
        scope: b_2,
        item: ExerciseCardItem
    ) {
        // Dispatches again on the instance's kind rather than on a parameter. A call from invoke
        // with kind 9, or a direct call from any instance whose kind is not 8, therefore takes the
        // else branch.
        when(kind) {
            8 -> {
                val modifier = Modifier
                    .padding(bottom = LocalAppSpacing.current.listItemSpacing)
                ExerciseCard(
                    item,
                    LocalAppColors.current.primary,
                    LocalAppColors.current.onPrimary,
                    modifier,
                    { onSelect(item) }
                )
            }
            else -> {
                val modifier = Modifier
                    .padding(bottom = LocalAppSpacing.current.listItemSpacing)
                ExerciseCard(
                    item,
                    LocalAppColors.current.secondary,
                    LocalAppColors.current.onSecondary,
                    modifier,
                    { onSelect(item) }
                )
            }
        }
    }
}
