/*
 * Requests a valid speech access token from the model's token provider and discards it.
 */
package player2

import com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel.GarneTorViewModel

suspend fun fetchContinuation(model: GarneTorViewModel) {
    val tokenRepository = model.refreshGoogleCloudSpeechTokenUseCase
    // Throws ClassCastException if the provider is of another type.
    val speechTokenProvider = tokenRepository.tokenProvider as flow.SpeechTokenProvider
    speechTokenProvider.getValidAccessToken()
}
