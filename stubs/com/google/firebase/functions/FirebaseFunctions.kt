// Stand-in for Cloud Functions for Firebase (not served by Maven Central): callable functions run in
// process instead of on a server. The app calls one, generateAccessToken: it checks that the caller's
// ID token was issued by the Firebase Auth stand-in and not expired, then mints a fresh access token for
// the named service with its lifetime in seconds.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import java.security.SecureRandom
import java.util.Base64

class FirebaseFunctions private constructor(val region: String) {
    /**
     * The region plays no part in calls: every instance reaches the same in-process functions.
     */
    fun getHttpsCallable(name: String): HttpsCallableReference = HttpsCallableReference(name)

    companion object {
        private val instances = HashMap<String, FirebaseFunctions>()
        private val random = SecureRandom()
        private const val TOKEN_LIFETIME_SECONDS = 3600

        @JvmStatic
        fun getInstance(): FirebaseFunctions = getInstance("us-central1")

        @JvmStatic
        fun getInstance(region: String): FirebaseFunctions = synchronized(instances) { instances.getOrPut(region) { FirebaseFunctions(region) } }

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun getInstance(app: FirebaseApp, region: String): FirebaseFunctions = getInstance(region)

        private val callables: Map<String, (Any?) -> Any?> = mapOf("generateAccessToken" to ::generateAccessToken)

        private fun generateAccessToken(data: Any?): Any {
            val args = data as? Map<*, *> ?: throw invalid("Expected an object with serviceName and userIdToken")
            val service = (args["serviceName"] as? String)?.takeIf { it.isNotBlank() } ?: throw invalid("serviceName is missing")
            val idToken = args["userIdToken"] as? String ?: throw invalid("userIdToken is missing")
            FirebaseAuth.getInstance().verifyIdToken(idToken)
                ?: throw FirebaseFunctionsException("The ID token is invalid or expired", FirebaseFunctionsException.Code.UNAUTHENTICATED)
            val secret = ByteArray(32).also { random.nextBytes(it) }
            val token = service + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(secret)
            return mapOf("accessToken" to token, "expiresIn" to TOKEN_LIFETIME_SECONDS)
        }

        private fun invalid(message: String) = FirebaseFunctionsException(message, FirebaseFunctionsException.Code.INVALID_ARGUMENT)

        internal fun run(name: String, data: Any?): Any? {
            val callable = callables[name] ?: throw FirebaseFunctionsException("No callable function $name", FirebaseFunctionsException.Code.NOT_FOUND)
            return callable(data)
        }
    }
}

class HttpsCallableReference internal constructor(private val name: String) {
    fun call(): Task<HttpsCallableResult> = call(null)

    /**
     * Runs the function in this process and returns an already completed task, whereas the
     * Functions SDK sends an HTTPS request and completes the task later.
     */
    fun call(data: Any?): Task<HttpsCallableResult> = try {
        Tasks.forResult(HttpsCallableResult(FirebaseFunctions.run(name, data)))
    } catch (e: FirebaseFunctionsException) {
        Tasks.forException(e)
    }
}

class HttpsCallableResult internal constructor(val data: Any?)

class FirebaseFunctionsException(message: String, val code: Code) : FirebaseException(message) {
    enum class Code { INVALID_ARGUMENT, NOT_FOUND, UNAUTHENTICATED }
}
