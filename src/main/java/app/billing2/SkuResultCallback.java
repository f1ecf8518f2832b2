/*
 * Completes a suspended Sku lookup from an Evvetia callback. It fails the continuation with the
 * converted error or resumes it with the Sku.
 */
package app.billing2;

import errors.GlassfyErrors;

import io.evvetia.androidsdk.EvvetiaError;
import io.evvetia.androidsdk.SkuCallback;
import io.evvetia.androidsdk.model.Sku;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class SkuResultCallback implements SkuCallback {
    public final CancellableContinuation $continuation;
    public final EvvetiaPurchases this$0;

    public SkuResultCallback(EvvetiaPurchases purchases, CancellableContinuation continuation) {
        this.this$0 = purchases;
        this.$continuation = continuation;
    }

    @Override
    public final void onResult(Sku sku, EvvetiaError error) {
        if (error != null) {
            EvvetiaPurchases.failContinuation(this.this$0, this.$continuation, GlassfyErrors.toEvvetiaException(error));
        } else if (this.$continuation.isActive()) {
            Result.Companion companion = Result.Companion;
            CancellableContinuation continuation = this.$continuation;
            continuation.resumeWith(sku);
        }
    }
}
