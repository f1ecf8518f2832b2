/*
 * Content for the in-progress warning: texts, an icon and a progress fraction.
 */
package app.goalchange.event

import app.holder.ResourceHolder
import app.theme2.IconResource

data class GuideInProgressWarningViewState(
    val title: ResourceHolder,
    val description: ResourceHolder,
    val icon: IconResource,
    val progress: Float,
)
