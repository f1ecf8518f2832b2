package flow

import app.alarms.sync.AlarmSyncRepository
import app.alarms.sync.SetTrialStartEdit
import auth.AccessTokenResponse
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.functions.FirebaseFunctions
import coroutines.CoroutineLauncher
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.tasks.await
import logging.Logger2
import ui3.ClickableCard

/**
 * Wraps the speech token lookup for the signed-in user and keeps the refreshed token in
 * googleCloudTokenStore.
 */
class SpeechTokenProvider(val auth: FirebaseAuth, val functions: FirebaseFunctions, val googleCloudTokenStore: AlarmSyncRepository) {

    /**
     * Returns null when no user is signed in, a token step yields nothing, the reply lacks
     * accessToken or an Int expiresIn, or anything throws.
     */
    suspend fun fetchAccessToken(): AccessTokenResponse? {
        try {
            val currentAuthUser = auth.currentUser ?: return null
            // Passing false reuses the cached ID token unless it has expired.
            val tokenTask = currentAuthUser.getIdToken(false) ?: return null
            val authToken = tokenTask.await() ?: return null
            val firebaseAuthToken = authToken.token
            if (firebaseAuthToken == null) {
                return null
            }
            val secret = firebaseAuthToken
            val request = hashMapOf(
                "serviceName" to "speech_recognition_client",
                "userIdToken" to secret,
            )
            val generateAccessToken = functions.getHttpsCallable("generateAccessToken")
            val callToken = generateAccessToken.call(request)
            val authTokenResult = callToken.await()
            val responseData = authTokenResult?.data
            val resultMap = responseData as Map<*, *>?
            val token = resultMap?.get("accessToken") as? String
            val timeToLive = resultMap?.get("expiresIn") as? Int
            if (token == null || timeToLive == null) {
                return null
            }
            return AccessTokenResponse(accessToken = token, timeToLive)
        } catch (e: Exception) {
            Logger2.error("Error fetching Google Cloud speech token", e)
            return null
        }
    }

    suspend fun getValidAccessToken(): String? {
        // A missing value counts as true, which takes the refresh path below.
        val isVoiceEnabled = ClickableCard.firstOrNull(googleCloudTokenStore.tokenFlow) as Boolean? ?: true

        if (auth.currentUser == null) {
            return null
        }

        // Check local store for token
        if (!isVoiceEnabled) {
            Logger2.debug("Using valid Google Cloud token from DataStore")
            return ClickableCard.firstOrNull(googleCloudTokenStore.syncState) as String?
        }

        // Refresh token in the datastore
        Logger2.debug("Google Cloud token not valid, refreshing!")
        val newToken = fetchAccessToken() ?: return null
        // Absolute expiry in epoch milliseconds, so an expiresIn of 3600 becomes now plus
        // 3,600,000.
        val expiresIn = Date().time + newToken.expiresIn.toDuration(DurationUnit.SECONDS).inWholeMilliseconds

        val dualityInfo = SetTrialStartEdit(newToken.accessToken, expiresIn, null)
        // Written only after a successful fetch, so a failed fetch leaves the store untouched.
        CoroutineLauncher.write(googleCloudTokenStore.dataStore, dualityInfo)
        Logger2.info("New Google Cloud token ready")
        return newToken.accessToken
    }
}
