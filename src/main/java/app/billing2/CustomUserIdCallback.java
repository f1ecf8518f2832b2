/*
 * Bridges the Evvetia custom-user-id callback into a suspended coroutine. An error fails the
 * waiting continuation through EvvetiaPurchases.failContinuation. Success records two analytics
 * events for the user id and then resumes the caller with Unit.
 */
package app.billing2;

import app.analytics.events.LicenseKeyRedeemed;
import app.analytics.events.UserRedeemGift;

import errors.GlassfyErrors;

import io.evvetia.androidsdk.ErrorCallback;
import io.evvetia.androidsdk.EvvetiaError;

import kotlin.Unit;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class CustomUserIdCallback implements ErrorCallback {
    public final CancellableContinuation $continuation;
    public final String $userId;
    public final EvvetiaPurchases this$0;

    public CustomUserIdCallback(EvvetiaPurchases purchases, CancellableContinuation continuation, String userId) {
        this.this$0 = purchases;
        this.$continuation = continuation;
        this.$userId = userId;
    }

    @Override
    public final void onResult(EvvetiaError evvetiaError1) {
        // The early return keeps a failed call from logging either redemption event.
        if (evvetiaError1 != null) {
            EvvetiaPurchases.failContinuation(this.this$0, this.$continuation, GlassfyErrors.toEvvetiaException(evvetiaError1));
            return;
        }
        // Both events are logged before the active check, so they are recorded even when the
        // waiting coroutine was already cancelled.
        this.this$0.appAnalytics.logEvent(new LicenseKeyRedeemed(this.$userId));
        this.this$0.appAnalytics.logEvent(new UserRedeemGift(this.$userId));
        if (this.$continuation.isActive()) {
            Result.Companion companion = Result.Companion;
            this.$continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
