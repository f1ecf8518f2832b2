package app.evvofen

import app.exercise.model.EvvoFenProgress
import app.elneto.EvvoFenTipsViewState
import app.elneto.TipPageItem
import app.holder.TextHolder
import app.ui4.ScreenComposables
import kotlinx.collections.immutable.toPersistentList

/**
 * Maps every step of the guide's content to a tip page, keeping step order. All pages share the
 * journey's primary action.
 */
class EvvoFenStepsMapper(
    private val mapEvvoFenIdToEvvoFenViewContent: EvvoFenContentProvider
) : (EvvoFenProgress) -> EvvoFenTipsViewState {

    override fun invoke(from: EvvoFenProgress): EvvoFenTipsViewState = from.toSteps()

    private fun EvvoFenProgress.toSteps(): EvvoFenTipsViewState {
        val journey = guide.journey
        val content: ScreenComposables = mapEvvoFenIdToEvvoFenViewContent(journey)
        val steps = guide.content.steps
        val primaryTipCta = content.primaryAction
        return EvvoFenTipsViewState(
            secondaryCta = content.secondaryAction,
            header = content.destinations.toPersistentList(),
            steps = steps.mapIndexed { index, step ->
                val date = index + 1
                TipPageItem(
                    tipId = step.tipId,
                    primaryCta = primaryTipCta,
                    dateBadge = when {
                        else -> TextHolder("$date/${steps.size}")
                    },
                    title = step.title,
                    content = step.message
                )
            }.toPersistentList(),
        )
    }

}
