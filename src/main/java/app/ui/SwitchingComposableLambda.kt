/*
 * Renders one of several screen bodies picked by a fixed case index. Each case reads its own state
 * object from the untyped captured value and reports user actions through the single onAction
 * callback. The invoke operator is the entry point: it chooses a renderer by index range and casts
 * the untyped receiver to the scope that renderer expects. Indices 0 to 2 draw animated content
 * and 3 to 8 draw padded screen bodies. Any index outside 0..8 draws one button. The captured
 * value must match the type its case casts to, or rendering throws ClassCastException.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import buttons.ArrowIcon
import buttons.IconPosition
import components.AppText
import components.FormContainer
import components.LinkButton
import components.PrimaryButton
import entries.EntryItem
import expandable.SectionState
import forms.FormState
import items.OptionSelector
import items.RenderItem
import lists.ListScreenState
import lists.listScreenItems
import membership2.MembershipState
import membership.MembershipStatus
import panel.PanelState
import player.PlayerContent
import app.events5.SimpleAudioPlayerState
import app.events.flow.ReactivateTrialState
import app.reminder.events.ScheduleReminderState
import sections.AnimatedPanel
import sections.ReminderActions
import sections.ReminderTimeRow
import sections.ScheduleReminderHeader
import app.share.ShareSessionStatsState
import text.resolveText
import app.theme2.AppSpacing
import app.theme2.AppTheme
import viewstats.ViewStatsForm
import viewstats.ViewStatsState
import widgets.BackgroundImageBox
import widgets.ExpandableContent
import widgets.RenderFailedUI
import widgets.RenderStart

/**
 * All three values are fixed at construction, so one instance always renders the same branch with
 * the same state object.
 */
class SwitchingComposableLambda(
    private val caseIndex: Int,
    private val captured: Any,
    private val onAction: (Any) -> Unit
) {

    /**
     * Index 8 sends invoke into renderContent because 8 is in 3..8. No branch there matches 8, so
     * the else branch casts captured to ViewStatsState.
     */
    constructor(onAction: (Any) -> Unit, state: ViewStatsState) : this(8, state, onAction)

    @Composable
    private fun renderAnimatedContent(scope: AnimatedVisibilityScope) {

        // Only indices 0 to 2 reach this through invoke. Any other index would match no branch
        // here and draw nothing.
        when (caseIndex) {

            0 -> {
                // The first callback reports Unit. The second forwards whatever value
                // ExpandableContent hands it.
                val state = captured as ReactivateTrialState
                ExpandableContent(
                    state.isLoading,
                    state.error,
                    { onAction(Unit) },
                    { onAction(it) },
                    state.details
                )
            }

            1 -> {
                // Because of erasure the element type is not checked at this cast. A wrong element
                // type fails only when an element is passed to RenderItem.
                @Suppress("UNCHECKED_CAST")
                val lambdas = captured as List<EntryItem>

                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(Modifier.height(AppSpacing.current.large))

                    // A small gap follows each entry, so an empty list leaves just the top spacer,
                    // the cancel link and the bottom gap.
                    lambdas.forEach {
                        RenderItem(it)
                        Spacer(Modifier.height(AppSpacing.current.small))
                    }

                    LinkButton(
                        text = stringResource(R.string.btn_cancel),
                        style = AppTheme.linkButtonStyle,
                        iconPosition = IconPosition.End,
                        icon = ArrowIcon,
                        onClick = { onAction(Unit) }
                    )

                    Spacer(Modifier.height(AppSpacing.current.small))
                }
            }
            2 ->{
                val state = captured as PanelState
                // The whole callback is handed over, so the panel itself decides which values it
                // reports.
                AnimatedPanel(state, onAction)
            }

        }
    }

    @Composable
    private fun renderContent(paddingValues: PaddingValues) {

        // Only indices 3 to 8 reach this through invoke. Index 8 falls to the else branch.
        when (caseIndex) {

            3 -> {
                val state = captured as SimpleAudioPlayerState

                // The player is drawn inside a box whose background image comes from the state.
                BackgroundImageBox(
                    imageRes = state.backgroundImageRes
                ) {
                    PlayerContent(
                        state = state,
                        onAction = onAction
                    )
                }
            }

            4 -> {
                val state = captured as ScheduleReminderState

                // The scaffold padding is applied first, and the extra top and horizontal spacing
                // is added inside it.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .padding(top = AppSpacing.current.medium)
                        .padding(horizontal = AppSpacing.current.large),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ScheduleReminderHeader()
                    Spacer(Modifier.height(AppSpacing.current.mediumLarge))

                    OptionSelector(
                        options = state.options,
                        onOptionClick = { onAction(it) }
                    )
                    // This weighted spacer and the one after the time row share any leftover
                    // height equally. With matching fixed gaps on both sides, the time row sits
                    // midway between the options and the action buttons.
                    Spacer(Modifier.weight(1f))
                    Spacer(Modifier.height(AppSpacing.current.mediumLarge))

                    ReminderTimeRow(state, { onAction(Unit) })
                    Spacer(Modifier.height(AppSpacing.current.mediumLarge))
                    Spacer(Modifier.weight(1f))

                    ReminderActions(
                        state.actionsEnabled,
                        state.isProcessing,
                        { onAction(Unit) },
                        { onAction(Unit) }
                    )
                }
            }

            5 -> {
                val state = captured as ListScreenState

                LazyColumn(
                    modifier = Modifier.padding(paddingValues)
                ) {
                    // Adds the rows to the lazy list scope, so rows are composed only as they come
                    // into view.
                    listScreenItems(state, onAction)
                }
            }

            6 -> {
                val state = captured as MembershipState

                // Scroll comes before padding in the chain, so the scaffold padding lies inside
                // the scrolling area and moves with the content.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(paddingValues)
                ) {
                    when (state.status) {

                        // While loading, the column stays empty. Ready shows the start content,
                        // and every other status shows the failure UI built from the state.
                        MembershipStatus.Loading -> {
                        }

                        MembershipStatus.Ready -> {
                            RenderStart(onAction)
                        }

                        else -> {
                            RenderFailedUI(state, onAction)
                        }
                    }
                }
            }
            7 -> {
                val state = captured as ShareSessionStatsState

                Column(

                    modifier = Modifier
                        .padding(paddingValues)
                        .padding(horizontal = AppTheme.spacing.large)
                ) {
                    Spacer(Modifier.height(AppTheme.spacing.medium))

                    // The weighted spacer pushes the resolved stats value to the right edge,
                    // opposite its label.
                    Row {

                        AppText(
                            text = stringResource(R.string.share_stats_viewed),
                            style = AppTheme.typography.body,
                            color = AppTheme.colors.secondaryText
                        )
                        Spacer(Modifier.weight(1f))
                        AppText(
                            text = resolveText(state.stats),
                            style = AppTheme.typography.body,
                            color = AppTheme.colors.secondaryText
                        )
                    }

                    Spacer(Modifier.height(AppTheme.spacing.medium))

                    AppText(
                        text = stringResource(R.string.your_views),
                        style = AppTheme.typography.body,
                        color = AppTheme.colors.secondaryText
                    )

                    Spacer(Modifier.height(AppTheme.spacing.medium))

                    // The button reports the share state object itself rather than Unit.
                    PrimaryButton(
                        text = resolveText(state.viewEvent),
                        onClick = { onAction(state) }
                    )

                }
            }
            else -> {
                val state = captured as ViewStatsState

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(paddingValues)
                        .padding(horizontal = AppSpacing.current.large),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This spacer and the one below the form split the free height, placing the
                    // form between them with the button below.
                    Spacer(Modifier.weight(1f))

                    // Remembered so the same FormState survives recomposition. The bottom button
                    // triggers submission through this shared instance, and the two values from
                    // onSubmit are forwarded to onAction as one Pair.
                    val formState = remember { FormState() }
                    FormContainer(
                        state = formState,
                        onSubmit = { first, second -> onAction(first to second) }
                    ) {
                        ViewStatsForm(state)
                    }

                    Spacer(Modifier.weight(1f))

                    PrimaryButton(
                        text = stringResource(R.string.view_your_stats),
                        onClick = { formState.submit() }
                    )

                    Spacer(Modifier.height(AppSpacing.current.mediumLarge))
                }
            }
        }
    }

    // Content of an ExpandableColumn
    @Composable
    private fun renderExpandableContent(scope: ColumnScope) {
        // The label comes from a resource id given as a number. The button is enabled only when
        // the section state allows its action, and it reports Unit.
        val text = stringResource(2131821341)
        val state = captured as SectionState
        PrimaryButton(
            text = text,
            enabled = state.isActionEnabled,
            onClick = { onAction(Unit) }
        )
    }

    // Cases 0-2 run inside AnimatedVisibility, 3-8 receive the scaffold padding, the rest an ExpandableColumn scope
    @Composable
    operator fun invoke(receiver: Any) {

        // Example: caseIndex 5 with a PaddingValues receiver goes to renderContent and draws the
        // lazy list. A receiver of any other type throws ClassCastException at the cast. Index 9
        // or -1 goes to renderExpandableContent and needs a ColumnScope.
        when (caseIndex) {
            in 0..2 -> renderAnimatedContent(receiver as AnimatedVisibilityScope)
            in 3..8 -> renderContent(receiver as PaddingValues)
            else -> renderExpandableContent(receiver as ColumnScope)
        }
    }
}
