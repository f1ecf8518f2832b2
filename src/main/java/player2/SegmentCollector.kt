/*
 * Adapts the two player-screen flows of PlaybackController. Case 0 turns each emitted segment into
 * a SessionSegment, and any other case index turns each player state into a progress value emitted
 * downstream.
 */
package player2

import app.playback.PlayerControllerState
import com.zalvara.reverihealth.core.model.exercise.ExerciseSegment
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.FlowCollector

class SegmentCollector(
    private val upstream: FlowCollector<Any?>,
    private val owner: PlaybackController,
    private val caseIndex: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val seg = value as ExerciseSegment
                val sessionSegment = SessionSegment(
                    seg.id,
                    seg.isSkippable,
                    seg.allowsSpeechResponse,
                    seg.audioFile,
                    seg.audioFileDuration,
                )
                upstream.emit(sessionSegment)
            }
            else -> {
                val playerState = value as PlayerControllerState
                val nav = owner.graphRunner
                val trackInfo = playerState.trackInfo
                val trackDuration = trackInfo.duration
                val trackPosition = trackInfo.position

                // Share of the whole exercise already played; -1 while the track duration is unknown
                val progressFraction = if (trackDuration == -0x7FFFFFFFFFFFFFFFL) {
                    -1.0
                } else {
                    val trackDurSec = trackDuration.toDuration(DurationUnit.MILLISECONDS).inWholeSeconds
                    val trackPosSec = trackPosition.toDuration(DurationUnit.MILLISECONDS).inWholeSeconds
                    val elapsedSec = nav.elapsedDuration
                    // The value is elapsedDuration minus (track seconds left plus totalDuration),
                    // divided by elapsedDuration. With elapsedDuration 600, totalDuration 450 and
                    // 40 s played of a 100 s track, completedSec is 510 and the fraction is 90
                    // over 600.
                    val completedSec = trackDurSec - trackPosSec + nav.totalDuration
                    (elapsedSec - completedSec) / nav.elapsedDuration
                }

                upstream.emit(progressFraction.toFloat())
            }
        }
    }
}
