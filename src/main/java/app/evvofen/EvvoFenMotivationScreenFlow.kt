package app.evvofen

import app.exercise.model.SessionStatus
import app.work.EvvoFenProgressFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Whether the guide's screens should lead the user to the guide's motivation step: true while the
 * user's guide is ready to finish.
 */
class EvvoFenMotivationScreenFlow(private val evvoFenProgressFlow: EvvoFenProgressFlow) {
    fun observe(): Flow<Boolean> =
        evvoFenProgressFlow.observe().map { it?.guide?.status == SessionStatus.ReadyToFinish }.distinctUntilChanged()
}
