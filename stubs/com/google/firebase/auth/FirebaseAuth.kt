// Stand-in for Firebase Authentication (not served by Maven Central), a sign-in service, so a plain
// stand-in: one per process, signed out until a sign-in call succeeds. Email-link sign-in accepts a
// link that sendSignInLinkToEmail issued for that email (the link is written to the log, as no mail is
// sent); Google sign-in reads the email from the ID token. Either way the user gets a stable uid
// derived from the email. Accounts are kept in memory; auth-state listeners hear every change.
package com.google.firebase.auth

import android.net.Uri
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

class FirebaseAuth private constructor() {
    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    private val listeners = CopyOnWriteArrayList<AuthStateListener>()
    private val accounts = HashMap<String, FirebaseUser>()
    private val pendingLinks = HashMap<String, String>()
    private val issuedTokens = HashMap<String, String>()

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    /** The listener is told of the current state at once, then of every sign-in and sign-out. */
    fun addAuthStateListener(listener: AuthStateListener) {
        listeners.add(listener)
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners.remove(listener)
    }

    fun signOut() {
        if (currentUser != null) {
            currentUser = null
            notifyListeners()
        }
    }

    fun sendSignInLinkToEmail(email: String, actionCodeSettings: ActionCodeSettings): Task<Void> {
        if (!actionCodeSettings.canHandleCodeInApp) {
            return Tasks.forException(IllegalArgumentException("Email-link sign-in needs handleCodeInApp set to true"))
        }
        val code = randomToken(24)
        synchronized(this) { pendingLinks[code] = email.lowercase() }
        val link = Uri.parse(actionCodeSettings.url).buildUpon().apply {
            actionCodeSettings.linkDomain?.let { authority(it) }
        }.appendQueryParameter("mode", "signIn").appendQueryParameter("oobCode", code).build().toString()
        Log.i(TAG, "Sign-in link for $email: $link")
        return Tasks.forResult(null)
    }

    fun isSignInWithEmailLink(link: String): Boolean = runCatching {
        val uri = Uri.parse(link)
        uri.getQueryParameter("mode") == "signIn" && !uri.getQueryParameter("oobCode").isNullOrEmpty()
    }.getOrDefault(false)

    fun signInWithEmailLink(email: String, link: String): Task<AuthResult> =
        signInWithCredential(EmailAuthProvider.getCredentialWithLink(email, link))

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = try {
        val email = verify(credential, consume = true)
        val user = synchronized(this) {
            accounts.getOrPut(email.lowercase()) { FirebaseUser(this, uidFor(email), email, System.currentTimeMillis()) }
        }
        user.signedIn(credential.provider, credential.providerUid)
        currentUser = user
        notifyListeners()
        Tasks.forResult(AuthResult(user))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    /** Checks [credential] and returns the email it proves; an email link's code is used up when [consume]. */
    internal fun verify(credential: AuthCredential, consume: Boolean): String = when (credential) {
        is EmailAuthCredential -> {
            val code = if (isSignInWithEmailLink(credential.link)) Uri.parse(credential.link).getQueryParameter("oobCode") else null
            synchronized(this) {
                if (code == null || pendingLinks[code] != credential.email.lowercase()) {
                    throw FirebaseAuthInvalidCredentialsException("ERROR_INVALID_ACTION_CODE", "The sign-in link is invalid, used or for another email.")
                }
                if (consume) pendingLinks.remove(code)
            }
            credential.email
        }
        is GoogleAuthCredential -> credential.email
            ?: throw FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The Google ID token carries no email.")
    }

    internal fun deleteAccount(user: FirebaseUser) {
        synchronized(this) { accounts.remove(user.email.lowercase()) }
        if (currentUser === user) signOut()
    }

    internal fun isCurrent(user: FirebaseUser) = currentUser === user

    internal fun issueToken(user: FirebaseUser, lifetimeSeconds: Long): String {
        val now = System.currentTimeMillis() / 1000
        val payload = JSONObject().put("sub", user.uid).put("email", user.email).put("iat", now).put("exp", now + lifetimeSeconds)
        val token = "${encode("""{"alg":"none","typ":"JWT"}""")}.${encode(payload.toString())}.${randomToken(16)}"
        synchronized(this) { issuedTokens[token] = user.uid }
        return token
    }

    /** The uid of the user an unexpired ID token from this service was issued to, or null. */
    internal fun verifyIdToken(token: String): String? {
        val uid = synchronized(this) { issuedTokens[token] } ?: return null
        val exp = jwtPayload(token)?.optLong("exp") ?: return null
        return uid.takeIf { exp > System.currentTimeMillis() / 1000 }
    }

    private fun notifyListeners() = listeners.forEach { it.onAuthStateChanged(this) }

    companion object {
        private const val TAG = "FirebaseAuth"
        private val shared by lazy { FirebaseAuth() }
        private val random = SecureRandom()

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun getInstance(app: FirebaseApp): FirebaseAuth = shared

        /** 28 characters of the SHA-256 of the lower-cased email: the same email always gets the same uid. */
        internal fun uidFor(email: String): String {
            val digest = MessageDigest.getInstance("SHA-256").digest(email.lowercase().toByteArray())
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest).filter { it.isLetterOrDigit() }.take(28)
        }

        internal fun randomToken(bytes: Int): String =
            Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(bytes).also { random.nextBytes(it) })

        private fun encode(text: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(text.toByteArray())

        /** The payload of a JSON Web Token, or null when [token] is not one. */
        internal fun jwtPayload(token: String): JSONObject? = runCatching {
            JSONObject(String(Base64.getUrlDecoder().decode(token.split('.')[1].trimEnd('='))))
        }.getOrNull()
    }
}
