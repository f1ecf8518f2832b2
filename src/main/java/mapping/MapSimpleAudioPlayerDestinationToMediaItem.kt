package mapping

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.exercise.model.Goal
import playernavigation.SimpleAudioPlayerDestination

/**
 * The intro to hypnosis' audio for a destination's goal, as app.mapping3.IntroToHypnosisMediaMapper
 * builds it: the first two goals have their own recording, every other goal shares "generic"; the
 * media id and the audio asset come from that name. The asset's address travels in the request
 * metadata, where the player service (PlayerService.onAddMediaItems) takes it: a media controller's
 * items reach the session without their own uri. An unknown goalId throws.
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
            .setRequestMetadata(
                MediaItem.RequestMetadata.Builder().setMediaUri(Uri.parse("asset:///audio/introToHypnosis/$name.mp3")).build(),
            )
            .setMediaMetadata(MediaMetadata.Builder().setTitle("Intro to hypnosis").build())
            .build()
    }
}
