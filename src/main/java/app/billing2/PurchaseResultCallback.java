/*
 * Turns an Evvetia purchase callback into the outcome of a suspended call. An error or a missing
 * transaction fails the continuation, and a transaction resumes it.
 */
package app.billing2;

import com.zalvara.reverihealth.core.exception.EmptyTransactionReceived;

import errors.GlassfyErrors;

import io.evvetia.androidsdk.EvvetiaError;
import io.evvetia.androidsdk.PurchaseCallback;
import io.evvetia.androidsdk.model.Transaction;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class PurchaseResultCallback implements PurchaseCallback {
    public final CancellableContinuation $continuation;
    public final EvvetiaPurchases this$0;

    public PurchaseResultCallback(EvvetiaPurchases purchases, CancellableContinuation continuation) {
        this.this$0 = purchases;
        this.$continuation = continuation;
    }

    @Override
    public final void onResult(Transaction transaction, EvvetiaError error) {
        // The error is checked first, so a call that reports both an error and a transaction still
        // fails.
        if (error != null) {
            EvvetiaPurchases.failContinuation(this.this$0, this.$continuation, GlassfyErrors.toEvvetiaException(error));
        } else if (transaction == null) {
            EvvetiaPurchases.failContinuation(this.this$0, this.$continuation, EmptyTransactionReceived.INSTANCE);
        } else if (this.$continuation.isActive()) {
            Result.Companion companion = Result.Companion;
            CancellableContinuation continuation = this.$continuation;
            continuation.resumeWith(transaction);
        }
    }
}
