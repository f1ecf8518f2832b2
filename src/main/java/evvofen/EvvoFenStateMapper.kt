package evvofen

import app.exercise.model.EvvoFen
import app.exercise.model.SessionStatus
import java.time.LocalDateTime
import java.time.ZoneId

class EvvoFenStateMapper(
    private val mapEvvoFenEntityTasksToEvvoFenTasksState: GuidedTaskMatcher,
) {
    companion object {
        /**
         * Compute the session status from the guided experience state
         * and an explicit "all tasks done" signal.
         */
        fun computeState(
            evvoFen: EvvoFen,
            isFinishedOverride: Boolean,
        ): SessionStatus {
            val isFinished = isFinishedOverride

            // Order matters: Finished wins even when a reminder is shown or the end time has
            // already passed.
            return when {
                isFinished -> SessionStatus.Finished
                // endsAt is compared with now in the system default zone; a null endsAt alone
                // never gives ReadyToFinish.
                evvoFen.showReminder ||
                    (
                        evvoFen.endsAt != null &&
                            LocalDateTime.now().atZone(ZoneId.systemDefault()).isAfter(evvoFen.endsAt)
                    ) -> SessionStatus.ReadyToFinish

                else -> SessionStatus.InProgress
            }
        }
    }
}
