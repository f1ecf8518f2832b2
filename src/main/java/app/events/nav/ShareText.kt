/*
 * A CoroutineLauncher carrying a ResourceHolder text, compared by value as a data class.
 */
package app.events.nav

import app.holder.ResourceHolder
import v7.CoroutineLauncher

data class ShareText(
    val text: ResourceHolder
) : CoroutineLauncher()
