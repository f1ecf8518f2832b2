package app.navigation.analytics

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import app.analytics.events.PrimaryGoalSelected
import app.goal.origin.ItemEvent
import app.goal.origin.SelectGoalState
import app.goal.routes.SelectGoalDestination

/** [PairListener] that sends a [PrimaryGoalSelected] event to [analytics] when the selected goal goes from null to set. */
public class NavigationAnalyticsListener(
    @JvmField public val destination: SelectGoalDestination,
    @JvmField public val analytics: AnalyticsDispatcher,
) : PairListener<ItemEvent, SelectGoalState> {
    /**
     * Actions are ignored. Only state transitions are inspected.
     */
    public override fun onSecond(action: ItemEvent, state: SelectGoalState) {}

    public override fun onFirst(state: SelectGoalState, oldState: SelectGoalState) {
        val oldPending = oldState.selectedGoal
        val newPending = state.selectedGoal
        // An event is sent only when the selection goes from null to set. Changes between set values, clearing
        // it, or an entry without a goal send nothing.
        if (oldPending != newPending && oldPending == null && newPending != null) {
            newPending.goal?.let { goal -> analytics.logEvent(PrimaryGoalSelected(goal.value)) }
        }
    }
}
