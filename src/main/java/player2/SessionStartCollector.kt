/*
 * When playback ends, either poses the segment's question or moves on to the next segment.
 */
package player2

import app.playback.PlaybackState

class SessionStartCollector(private val viewModel: PlaybackController) {
    /**
     * Suspends until the player state flow completes and reacts only to emissions whose playback
     * state is Ended.
     */
    suspend fun collect() {
        viewModel.playerController.state.collect { collectedValue ->
            if (collectedValue.playbackState == PlaybackState.Ended) {
                val segment = viewModel.currentExerciseSegment.value
                if (segment.isAnswerRequired) {
                    val question = viewModel.mapSegmentToSessionQuestion(
                        viewModel.currentExerciseSegment.value
                    )
                    // Segments that need an answer wait here for input instead of advancing.
                    viewModel.segmentState.value = AwaitingAnswer(question)
                } else {
                    viewModel.advanceSegment()
                }
            }
        }
    }
}
