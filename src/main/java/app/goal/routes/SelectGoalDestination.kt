/*
 * Describes the goal-selection route: getTitle fills in the concrete query values for one
 * navigation, getSubtitle gives the matching pattern with placeholders, and equality compares
 * origin, changeReason and subSelection.
 */
package app.goal.routes

import app.exercise.model.GoalChangeReason
import app.goal.origin.GoalSelectOrigin
import app.goal.origin.GoalSubSelection
import app.text.LocalizedText

class SelectGoalDestination(
    val changeReason: GoalChangeReason?,
    val subSelection: GoalSubSelection?,
    val origin: GoalSelectOrigin
) : LocalizedText {
    /**
     * Values are inserted through string templates, so a null changeReason or subSelection appears
     * as the text "null"; any non-null subSelection is written as "tackle_a_habit" whatever its
     * value.
     */
    override fun getTitle(): String = "goal/select?origin=" + "$origin&changeReason=" + "${changeReason?.key}&subSelection=${subSelection?.let { "tackle_a_habit" }}"

    override fun getSubtitle(): String = "goal/select?origin={origin}&changeReason={changeReason}&subSelection={subSelection}"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectGoalDestination) return false

        if (origin != other.origin) return false
        if (changeReason != other.changeReason) return false
        return subSelection == other.subSelection
    }

    override fun hashCode(): Int {
        var result = origin.hashCode()
        result = 31 * result + (changeReason?.hashCode() ?: 0)
        result = 31 * result + (subSelection?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SelectGoalDestination(origin=$origin, changeReason=$changeReason, subSelection=$subSelection)"
    }
}
