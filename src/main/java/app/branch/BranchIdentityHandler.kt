/*
 * logEvent keeps the identity stored under "bnc_identity" in step with the signed-in user. It
 * writes the user id to d_2.t and to that entry only when the id differs from the stored value.
 */
package app.branch

import app.analytics.events.Callback
import app.analytics.events.EventLogger
import branchlink.d_2

internal class BranchIdentityHandler : Callback, EventLogger {
    override fun onComplete() {
    }

    override fun logEvent(
        userId: String,
        email: String,
        userSignedUp: Boolean
    ) {
        with(d_2.f()) {
            if (userId != null) {
                val storedIdentity = this.b.j("bnc_identity")
                // An equal id skips both writes.
                if (userId != storedIdentity) {
                    d_2.t = userId
                    this.b.n("bnc_identity", userId)
                }
            }
        }
    }
}
