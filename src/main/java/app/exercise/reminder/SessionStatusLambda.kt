package app.exercise.reminder

import whatsnew.WhatsNewStateMapper

internal class SessionStatusLambda(
    private val sessionStateUseCase: WhatsNewStateMapper,
) {
    /**
     * Refreshes what's-new data through the what's-new state dependencies' repository.
     */
    suspend operator fun invoke() {
        sessionStateUseCase.whatsNewRepository.refreshWhatsNew()
    }
}
