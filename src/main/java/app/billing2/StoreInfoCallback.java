/*
 * Completes a suspended store info request with a cancel URL mapped from the StoresInfo. Whenever
 * the call yields no usable data, the result is null rather than a failure.
 */
package app.billing2;

import errors.GlassfyErrors;

import io.evvetia.androidsdk.EvvetiaError;
import io.evvetia.androidsdk.StoreCallback;
import io.evvetia.androidsdk.model.StoresInfo;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class StoreInfoCallback implements StoreCallback {
    public final CancellableContinuation $continuation;
    public final EvvetiaPurchases this$0;

    public StoreInfoCallback(EvvetiaPurchases purchases, CancellableContinuation continuation) {
        this.this$0 = purchases;
        this.$continuation = continuation;
    }

    @Override
    public final void onResult(StoresInfo info, EvvetiaError error) {
        // An error and a null info both end in a null result. Only the error case is logged, so a
        // null info with no error passes silently.
        if (error != null || info == null) {
            if (error != null) {
                EvvetiaPurchases.logError("Error when calling Evvetia store info method", GlassfyErrors.toEvvetiaException(error));
            } else {
                this.this$0.getClass();
            }
            if (this.$continuation.isActive()) {
                Result.Companion companion = Result.Companion;
                this.$continuation.resumeWith(null);
                return;
            }
            return;
        }
        if (this.$continuation.isActive()) {
            Result.Companion companion2 = Result.Companion;
            CancellableContinuation continuation = this.$continuation;
            // The mapping runs only while the caller is active, so a cancelled request does no
            // mapping.
            continuation.resumeWith(this.this$0.paddleCancelUrlMapper.map(info));
        }
    }
}
