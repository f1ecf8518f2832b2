/*
 * Backs the share-session-stats screen, whose initial list of stat items is mapped once from the
 * destination's statistics. A share click writes the rendered image to a PNG in the app cache,
 * exposes it through a FileProvider URI and emits a ShareImage event carrying that URI. Close and
 * retry only swap the viewEvent.
 */
package com.zalvara.reverihealth.feature.stats.presentation.share.viewmodel

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.core.content.FileProvider
import kotlinx.collections.immutable.toImmutableList
import app.share.CloseShareAction
import app.share.ShareButtonClick
import app.share.ShareImage
import app.share.ShareRetryAction
import app.share.ShareSessionAction
import app.share.ShareSessionStatsDependencies
import app.share.ShareSessionStatsState
import app.share.ShareUiMode
import app.config2.AppEnvironment
import app.holder.ResourceHolder
import sharestatsanalytics.ShareSessionAnalytics
import viewmodel.base.DelegatingViewModel
import java.io.File
import java.io.FileOutputStream

class ShareSessionStatsViewModel(
    private val stateHandler: ShareSessionStatsDependencies,
    analyticsHandler: ShareSessionAnalytics,
    private val shareHelper: AppEnvironment,
) : DelegatingViewModel<ShareSessionStatsState, ShareSessionAction>(analyticsHandler) {

    /**
     * Computed once when the ViewModel is created, so createInitialState returns this same
     * instance for the lifetime of the ViewModel.
     */
    private val initialState = ShareSessionStatsState(
        stats = stateHandler.mapSessionStatsToStatsListItems
            .map(stateHandler.destination.statistics)
            .toImmutableList(),
        viewEvent = null,
    )

    override fun createInitialState(): ShareSessionStatsState = initialState

    override fun onAction(action: ShareSessionAction) {
        super.onAction(action)
        when (action) {
            is ShareButtonClick -> {
                // Bitmap conversion, compression and file writing all run synchronously on the
                // thread that delivered the action.
                val bitmap = action.imageBitmap.asAndroidBitmap()
                val context = shareHelper.context
                // The image is written to the cache so the FileProvider can expose it for sharing.
                val directory = File("${context.cacheDir.path}${File.separator}share_stats")
                // mkdir returns false when the folder already exists; the result is ignored, so a
                // folder left by an earlier share is reused.
                directory.mkdir()
                // The fixed name means each share overwrites the previous image instead of adding
                // a new file.
                val file = File(directory, "solora_stats.png")
                // use closes the stream even if compress throws. PNG is lossless, so the quality
                // value 100 has no effect.
                FileOutputStream(file).use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                }
                // The authority string must match a FileProvider declared in the app manifest, or
                // this call fails.
                val uri = FileProvider.getUriForFile(context, "com.zalvara.reverihealth", file)
                // There is no combined flow in this ViewModel, so the stored state is the one
                // shown on screen.
                val currentState = stateFlow.value
                updateState(
                    currentState.copy(
                        viewEvent = ShareImage(
                            uri,
                            ResourceHolder(2131821283, "https://solora.example"),
                        ),
                    ),
                )
            }
            is CloseShareAction -> updateState(
                stateFlow.value.copy(viewEvent = ShareUiMode),
            )
            is ShareRetryAction -> updateState(
                stateFlow.value.copy(viewEvent = null),
            )
        }
    }
}
