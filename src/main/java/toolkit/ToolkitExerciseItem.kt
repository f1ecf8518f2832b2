/*
 * Immutable card data pairing an exercise id with its title, subtitle, footer and an Int image.
 */
package toolkit

import app.holder.ResourceHolder
import app.holder.TextHolder2

data class ToolkitExerciseItem(
    val exerciseId: String,
    val title: TextHolder2,
    val subtitle: TextHolder2,
    val footerText: ResourceHolder,
    val imageRes: Int
)
