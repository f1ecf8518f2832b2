/*
 * Obtains a speech-recognition access token for the signed-in Firebase user. fetchAccessToken
 * trades the user's Firebase ID token for an access token through the generateAccessToken callable
 * function. getValidAccessToken either returns the stored token or fetches a new one. After
 * fetching, it saves the new token and its absolute expiry in the repository's DataStore.
 */
package flow

import app.alarms.sync.AlarmSyncRepository
import app.alarms.sync.accessTokenKey
import app.alarms.sync.expireInKey
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import auth.AccessTokenResponse
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.functions.FirebaseFunctions
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import kotlinx.coroutines.flow.firstOrNull

class SpeechTokenProvider(val auth: FirebaseAuth, val functions: FirebaseFunctions, val googleCloudTokenStore: AlarmSyncRepository) {

    /**
     * Returns null if no user is signed in, if a token or response field is missing or mistyped,
     * or if any step throws; exceptions are logged, not rethrown.
     */
    suspend fun fetchAccessToken(): AccessTokenResponse? {
        try {
            val currentAuthUser = auth.currentUser ?: return null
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
            // expiresIn must decode as an Int; any other type yields null here.
            val timeToLive = resultMap?.get("expiresIn") as? Int
            if (token == null || timeToLive == null) {
                return null
            }
            return AccessTokenResponse(accessToken = token, timeToLive)
        } catch (e: Exception) {
            Timber.e(e, "Error fetching Google Cloud speech token")
            return null
        }
    }

    suspend fun getValidAccessToken(): String? {
        // An empty flow or a null value counts as true, which sends the call down the refresh
        // path.
        val isVoiceEnabled = googleCloudTokenStore.syncFlow.firstOrNull() as Boolean? ?: true

        if (auth.currentUser == null) {
            return null
        }

        // Check local store for token
        if (!isVoiceEnabled) {
            Timber.d("Using valid Google Cloud token from DataStore")
            return googleCloudTokenStore.syncState.firstOrNull()?.second as String?
        }

        // Refresh token in the datastore
        Timber.d("Google Cloud token not valid, refreshing!")
        val newToken = fetchAccessToken() ?: return null
        // Absolute expiry in epoch milliseconds: with secondsToExpire 3600 this is now plus
        // 3,600,000.
        val expiresIn = Date().time + newToken.secondsToExpire.toDuration(DurationUnit.SECONDS).inWholeMilliseconds

        // Both keys are written inside one edit, so the stored token and its expiry are replaced
        // together.
        val dualityInfo: suspend (MutablePreferences) -> Unit = { it[accessTokenKey] = newToken.accessToken; it[expireInKey] = expiresIn }
        googleCloudTokenStore.dataStore.edit(dualityInfo)
        Timber.i("New Google Cloud token ready")
        return newToken.accessToken
    }
}
