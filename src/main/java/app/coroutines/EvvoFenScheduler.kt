package app.coroutines

import app.evvofen.GuidedExperienceRepository
import app.work.EvvoFenProgressFlow
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.flow.firstOrNull

/**
 * Moves the start of the user's guide by whole days (the debug menu's guide date arrows): one day
 * earlier puts the guide one day further on. A guide that has not started stays as it is.
 */
class EvvoFenScheduler(
    private val evvoFenProgressFlow: EvvoFenProgressFlow,
    private val evvoFenRepository: GuidedExperienceRepository,
) {
    suspend operator fun invoke(days: Int) {
        val guide = evvoFenProgressFlow.observe().firstOrNull()?.guide ?: return
        val startedAt = guide.startedAt ?: return
        val moved = startedAt.plusDays(days.toLong()).atZone(ZoneId.systemDefault()).toInstant()
        evvoFenRepository.updateStartDate(guide.journey.id, Date.from(moved))
    }
}
