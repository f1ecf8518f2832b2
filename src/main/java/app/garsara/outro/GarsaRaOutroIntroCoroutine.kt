/*
 * Builds the one media item for the outro intro audio and starts playback. It fills in a fixed
 * title and artist, and takes the notification artwork from the view model's practice mapper. The
 * segment is fixed to Intro, so the when always yields the bundled intro file.
 */
package app.garsara.outro

import android.net.Uri
import androidx.core.net.toUri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.exercise.model.ExerciseCatalog as PracticeKey
import app.garsara.media.GarsaRaOutroSegment
import com.zalvara.reverihealth.feature.garsara.presentation.outro.viewmodel.GarsaRaOutroViewModel

class GarsaRaOutroIntroCoroutine(
    private val viewModel: GarsaRaOutroViewModel,
) {
    suspend operator fun invoke() {
        val segment = GarsaRaOutroSegment.Intro
        val mapSegmentToMediaItem = viewModel.mapHypnoOutroSegmentToMediaItem
        val metadata = MediaMetadata.Builder()
            .setTitle("Hypnotizability Test")
            .setArtist("Dr. Alex Example — Example Health")
            .setArtworkUri(mapSegmentToMediaItem.mapPracticeToNotificationBackgroundUri(PracticeKey.GarsaRa) as Uri)
            .build()
        val requestMetadata = MediaItem.RequestMetadata.Builder()
            .setMediaUri(
                when (segment) {
                    GarsaRaOutroSegment.Intro -> "audio/hypnotizabilityTestOutro/O2.mp3".toUri()
                }
            )
            .build()
        val mediaItem = MediaItem.Builder()
            .setMediaId(segment.name)
            .setMediaMetadata(metadata)
            .setRequestMetadata(requestMetadata)
            .build()
        // Sends a one-item list to the player controller with autoPlay set to true.
        viewModel.playerController.setMediaItems2(listOf(mediaItem), autoPlay = true)
    }
}
