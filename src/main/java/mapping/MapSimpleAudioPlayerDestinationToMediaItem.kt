package mapping

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.exercise.model.Goal
import playernavigation.SimpleAudioPlayerDestination

/**
 * The intro to hypnosis' audio for a destination's goal, as app.mapping3.IntroToHypnosisMediaMapper
 * builds it: the first two goals have their own recording, every other goal shares "generic"; the
 * media id and the audio path come from that name. An unknown goalId throws.
 */
class MapSimpleAudioPlayerDestinationToMediaItem {
    operator fun invoke(destination: SimpleAudioPlayerDestination): MediaItem {
        val goal = Goal.findTypeByValue(destination.goalId)
            ?: throw IllegalStateException("Invalid goalId: " + destination.goalId)
        val name = when (goal.ordinal) {
            0, 1 -> goal.value
            else -> "generic"
        }
        return MediaItem.Builder()
            .setMediaId("introToHypnosis/$name")
            .setUri("audio/introToHypnosis/$name.mp3")
            .setMediaMetadata(MediaMetadata.Builder().setTitle("Intro to hypnosis").build())
            .build()
    }
}
