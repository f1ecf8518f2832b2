package app.exercise.reminder

import usecase.ObserveExerciseReminderStateUseCase

internal class SessionStatusLambda(
    private val sessionStateUseCase: ObserveExerciseReminderStateUseCase,
) {
    /**
     * Refreshes what's-new data through the reminder state use case's repository.
     */
    suspend operator fun invoke() {
        sessionStateUseCase.repository.refreshWhatsNew()
    }
}
