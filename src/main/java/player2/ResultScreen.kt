/*
 * Holds a result screen's texts, optional image resource and view duration as an AppFilesDirs
 * value.
 */
package player2

import app.files.AppFilesDirs
import app.holder.ResourceHolder
import kotlin.time.Duration

data class ResultScreen(val title: ResourceHolder, val subtitle: ResourceHolder, val text: ResourceHolder?, val imageRes: Int?, val viewDuration: Duration) : AppFilesDirs() {
    override fun toString(): String {
        // Duration.toString uses unit form, so six seconds prints as 6s.
        val durationText = viewDuration.toString()
        return "Result(title=${title}, subtitle=${subtitle}, text=${text}, imageRes=${imageRes}, viewDuration=${durationText})"
    }
}
