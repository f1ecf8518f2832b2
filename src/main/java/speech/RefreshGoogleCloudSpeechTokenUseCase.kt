package speech

import flow.SpeechTokenProvider

/**
 * Makes sure a valid Google Cloud speech token is stored before an interactive session needs it,
 * fetching a new one when the stored one has expired.
 */
class RefreshGoogleCloudSpeechTokenUseCase(val tokenProvider: SpeechTokenProvider) {
    suspend operator fun invoke(): String? = tokenProvider.getValidAccessToken()
}
