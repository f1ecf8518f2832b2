// Stand-in for Firebase Authentication (not served by Maven Central): the signed-in user, its sign-in
// results and tokens, the credentials that sign in, and the service's errors.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException

interface UserInfo {
    val uid: String
    val providerId: String
    val email: String?
}

class FirebaseUserMetadata internal constructor(val creationTimestamp: Long, val lastSignInTimestamp: Long)

class AuthResult internal constructor(val user: FirebaseUser?)

class GetTokenResult internal constructor(val token: String?, val expirationTimestamp: Long)

class FirebaseUser internal constructor(
    private val auth: FirebaseAuth,
    override val uid: String,
    override val email: String,
    creationTimestamp: Long,
) : UserInfo {
    private class ProviderInfo(override val uid: String, override val providerId: String, override val email: String?) : UserInfo

    private val providers = LinkedHashMap<String, UserInfo>()
    private var idToken: GetTokenResult? = null

    override val providerId: String get() = "firebase"

    var metadata: FirebaseUserMetadata? = FirebaseUserMetadata(creationTimestamp, creationTimestamp)
        private set

    /** This user's own entry, then one per provider it has signed in with ("password", "google.com"). */
    val providerData: List<UserInfo> get() = synchronized(this) { listOf<UserInfo>(this) + providers.values }

    internal fun signedIn(providerId: String, providerUid: String) = synchronized(this) {
        providers[providerId] = ProviderInfo(providerUid, providerId, email)
        metadata = FirebaseUserMetadata(metadata!!.creationTimestamp, System.currentTimeMillis())
    }

    /**
     * The account is deleted at once, however long ago the user signed in, unlike Firebase, which
     * fails with FirebaseAuthRecentLoginRequiredException when the last sign-in is not recent.
     */
    fun delete(): Task<Void> {
        if (!auth.isCurrent(this)) return Tasks.forException(notSignedIn())
        auth.deleteAccount(this)
        return Tasks.forResult(null)
    }

    /** Proves again that the user holds this account; a credential for another email fails with ERROR_USER_MISMATCH. */
    fun reauthenticate(credential: AuthCredential): Task<Void> = try {
        if (!auth.isCurrent(this)) throw notSignedIn()
        if (!auth.verify(credential, consume = true).equals(email, ignoreCase = true)) {
            throw FirebaseAuthInvalidCredentialsException("ERROR_USER_MISMATCH", "The credential is for a different user.")
        }
        signedIn(credential.provider, credential.providerUid)
        Tasks.forResult(null)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    /** An ID token for this user, reused until five minutes before it expires unless [forceRefresh]. */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = synchronized(this) {
        if (!auth.isCurrent(this)) return Tasks.forException(notSignedIn())
        val cached = idToken
        if (!forceRefresh && cached != null && cached.expirationTimestamp - System.currentTimeMillis() > 5 * 60_000) {
            return Tasks.forResult(cached)
        }
        val lifetime = 3600L
        // The token comes from the in-memory FirebaseAuth as an unsigned JWT ("alg":"none") that
        // only that instance's verifyIdToken accepts, unlike Firebase ID tokens, which Google
        // signs.
        GetTokenResult(auth.issueToken(this, lifetime), System.currentTimeMillis() + lifetime * 1000)
            .also { idToken = it }.let { Tasks.forResult(it) }
    }

    private fun notSignedIn() = FirebaseAuthException("ERROR_NO_SIGNED_IN_USER", "This user is no longer signed in.")
}

sealed class AuthCredential {
    abstract val provider: String
    abstract val signInMethod: String
    internal abstract val providerUid: String
}

internal class EmailAuthCredential(val email: String, val link: String) : AuthCredential() {
    override val provider get() = "password"
    override val signInMethod get() = "emailLink"
    override val providerUid get() = email.lowercase()
}

/** A Google ID token (a JSON Web Token); its payload gives the email and Google's user id. */
internal class GoogleAuthCredential(idToken: String?, @Suppress("unused") val accessToken: String?) : AuthCredential() {
    /**
     * The payload is read with no signature, audience or expiry check, unlike Firebase, whose
     * servers verify the Google ID token before signing in.
     */
    private val claims = idToken?.let { FirebaseAuth.jwtPayload(it) }
    val email: String? = claims?.optString("email")?.takeIf { it.isNotEmpty() }
    override val provider get() = "google.com"
    override val signInMethod get() = "google.com"
    override val providerUid: String = claims?.optString("sub")?.takeIf { it.isNotEmpty() } ?: email.orEmpty()
}

object EmailAuthProvider {
    @JvmStatic
    fun getCredentialWithLink(email: String, emailLink: String): AuthCredential = EmailAuthCredential(email, emailLink)
}

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = GoogleAuthCredential(idToken, accessToken)
}

/** Where an email sign-in link leads: the continue URL, the app that opens it, and the link's domain. */
class ActionCodeSettings private constructor(builder: Builder) {
    val url: String = checkNotNull(builder.url) { "ActionCodeSettings needs a URL" }
    val canHandleCodeInApp: Boolean = builder.handleCodeInApp
    val androidPackageName: String? = builder.androidPackageName
    val linkDomain: String? = builder.linkDomain

    class Builder internal constructor() {
        internal var url: String? = null
        internal var handleCodeInApp = false
        internal var androidPackageName: String? = null
        internal var linkDomain: String? = null

        fun setUrl(url: String) = apply { this.url = url }
        fun setHandleCodeInApp(status: Boolean) = apply { handleCodeInApp = status }
        /**
         * installIfNotAvailable and minimumVersion are dropped here, whereas Firebase keeps them
         * and returns them through getAndroidInstallApp and getAndroidMinimumVersion.
         */
        @Suppress("UNUSED_PARAMETER")
        fun setAndroidPackageName(packageName: String, installIfNotAvailable: Boolean, minimumVersion: String?) =
            apply { androidPackageName = packageName }
        fun setLinkDomain(domain: String?) = apply { linkDomain = domain }
        fun build() = ActionCodeSettings(this)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

class FirebaseAuthInvalidCredentialsException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)
