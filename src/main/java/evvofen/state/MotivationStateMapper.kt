package evvofen.state

import app.evvofen.EvvoFenContentMapper
import app.exercise.model.EvvoFenProgress
import app.exercise.model.SessionStatus

/**
 * Maps the guide's progress into the motivation screen's state through the content mapper.
 */
class MotivationStateMapper(
    private val mapEvvoFenProgressToEvvoFenMotivation: EvvoFenContentMapper,
) {
    /**
     * The motivation of the user's guide. The step belongs to a guide that is ready to finish: any
     * other guide, or none, sends the user home.
     */
    fun mapMotivationProgressAdded(stateIn: MotivationState, guideProgress: EvvoFenProgress?): MotivationState =
        stateIn.copy(
            guideMotivation = guideProgress?.let(mapEvvoFenProgressToEvvoFenMotivation),
            viewEvent = if (guideProgress?.guide?.status == SessionStatus.ReadyToFinish) stateIn.viewEvent else NavigateToHome.INSTANCE,
        )
}
