/*
 * Turns an EvvoFenProgress into the state for a paged tips screen. The guide's journey picks
 * shared labels from EvvoFenContentProvider, and each entry in the guide's steps becomes one page,
 * in the original order.
 */
package app.evvofen

import app.exercise.model.EvvoFenProgress
import app.elneto.EvvoFenTipsViewState
import app.elneto.TipPageItem
import app.holder.TextHolder
import app.holder.TextHolder2
import kotlinx.collections.immutable.toPersistentList

class EvvoFenStepsMapper(
    private val mapEvvoFenIdToEvvoFenViewContent: EvvoFenContentProvider
) : (EvvoFenProgress) -> EvvoFenTipsViewState {

    override fun invoke(from: EvvoFenProgress): EvvoFenTipsViewState = from.toSteps()

    private fun EvvoFenProgress.toSteps(): EvvoFenTipsViewState {
        val journey = guide.journey
        // The looked-up content supplies only the shared labels; each page's title and message
        // come from guide.content.steps.
        val content: EvvoFenViewContent = mapEvvoFenIdToEvvoFenViewContent(journey)
        val steps = guide.content.steps
        val primaryTipCta = content.primaryAction
        // The screen title uses secondaryAction, while every page's name uses primaryAction.
        return EvvoFenTipsViewState(
            title = content.secondaryAction,
            tipDetailsSubtitlePoints = content.destinations.filterIsInstance<TextHolder2>().toPersistentList(),
            tips = steps.mapIndexed { index, step ->
                val date = index + 1
                TipPageItem(
                    id = step.tipId,
                    name = primaryTipCta,
                    number = when {
                        else -> TextHolder("$date/${steps.size}")
                    },
                    title = step.title,
                    message = step.message
                )
            }.toPersistentList(),
        )
    }

}
