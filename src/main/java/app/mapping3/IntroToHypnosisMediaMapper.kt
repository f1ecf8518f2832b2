/*
 * Builds the MediaItem for the intro-to-hypnosis audio that belongs to a destination's goal. The
 * goal selects an asset name, which gives both the media id and the mp3 path. The item also
 * carries fixed title and artist metadata, artwork from a bundled resource and default clipping
 * settings.
 */
package app.mapping3

import android.content.Context
import android.net.Uri
import android.support.v4.media.session.t_2
import app.exercise.data.ExerciseServiceFactory
import app.exercise.model.Goal
import app.navigation5.IntroToHypnosisDestination
import compose.ComposableLambdas
import java.util.Collections
import media.ClippingConfigBuilder
import media.ClippingConfigHolder
import media.ClippingProperties
import media.HomeDestination
import media.MediaItem
import media.MediaMetadata
import media.MediaMetadataBuilder
import screens.ScreenKeys
import screens.ScreenList
import screens.ScreenRegistryHolder

class IntroToHypnosisMediaMapper(private val context: Context) : Function1<IntroToHypnosisDestination, MediaItem> {
    fun buildMediaItem(destination: IntroToHypnosisDestination): MediaItem {
        // An unknown goalId throws IllegalStateException. Only the first two Goal constants by
        // ordinal get their own fileName and all others share the generic asset, so reordering
        // Goal changes which audio plays.
        val type: Goal? = ExerciseServiceFactory.findTypeByValue(destination.goalId)
        val resourcePath: String = if (type == null) throw IllegalStateException("Invalid goalId: " + destination.goalId) else when (type.ordinal) {
            0, 1 -> type.fileName
            else -> "generic"
        }
        // In the generic case the item gets the path audio/introToHypnosis/generic.mp3 and the id
        // introToHypnosis/generic.
        val mediaUrl: String = "audio/introToHypnosis/$resourcePath.mp3"
        val mediaId: String = "introToHypnosis/" + resourcePath
        val metadataBuilder: MediaMetadataBuilder = MediaMetadataBuilder()
        metadataBuilder.title = "Intro to hypnosis"
        metadataBuilder.artist = "Dr. Sam Sample — Sample Studio"
        // The package, type and entry names of one resource are joined into an android.resource
        // URI that serves as artwork.
        val resourceUri: Uri =
            Uri.parse("android.resource://${this.context.getResources().getResourcePackageName(2131230822)}/${this.context.getResources().getResourceTypeName(2131230822)}/${this.context.getResources().getResourceEntryName(2131230822)}")
        metadataBuilder.artworkUri = resourceUri
        val metadata: MediaMetadata = MediaMetadata(metadataBuilder)
        val requestMetadata: t_2 = t_2(12)
        // The asset path becomes a Uri set on the request object, which HomeDestination then wraps
        // and the item carries as its last argument.
        val mediaUri: Uri = ComposableLambdas.toUri(mediaUrl)
        requestMetadata.b = mediaUri
        val playerConfig: HomeDestination = HomeDestination(requestMetadata)
        val clipBuilder: ClippingConfigBuilder = ClippingConfigBuilder()
        val emptyKeys: ScreenKeys = ScreenRegistryHolder.EMPTY
        val emptyScreens: ScreenList = ScreenList.EMPTY
        Collections.emptyList<Any>()
        val emptyKeysAgain: ScreenKeys = ScreenRegistryHolder.EMPTY
        val emptyScreensAgain: ScreenList = ScreenList.EMPTY
        return MediaItem(
            mediaId,
            ClippingConfigHolder(clipBuilder),
            null,
            ClippingProperties(
                -9223372036854775807L,
                -9223372036854775807L,
                -9223372036854775807L,
                -3.4028235E38f,
                -3.4028235E38f
            ),
            metadata,
            playerConfig
        )
    }

    override fun invoke(destination: IntroToHypnosisDestination): MediaItem = buildMediaItem(destination = destination)
}
