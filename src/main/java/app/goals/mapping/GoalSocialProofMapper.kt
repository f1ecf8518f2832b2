package app.goals.mapping

import app.goal.origin.SelectionGoal
import app.holder.ResourceHolder

/**
 * Provides social proof content (a pair of text resources) for goals that have it. All other
 * goals map to null.
 */
class GoalSocialProofMapper : Function1<SelectionGoal, Pair<ResourceHolder, ResourceHolder>?> {
    /**
     * Keyed on ordinal, so enum order matters. Ordinals 3 to 8 and any above 9 get no social
     * proof.
     */
    override fun invoke(from: SelectionGoal): Pair<ResourceHolder, ResourceHolder>? =
        when (from.ordinal) {
            // Each pair holds two text resources that belong together.
            0 -> ResourceHolder(2131821301) to ResourceHolder(2131821302)
            1 -> ResourceHolder(2131821299) to ResourceHolder(2131821300)
            2 -> ResourceHolder(2131821295) to ResourceHolder(2131821296)
            9 -> ResourceHolder(2131821297) to ResourceHolder(2131821298)
            else -> null
        }
}
