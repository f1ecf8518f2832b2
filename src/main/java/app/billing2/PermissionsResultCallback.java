/*
 * Adapts two Evvetia callbacks to one suspended caller. The error-only callback logs any error but
 * still resumes with Unit, so that path never fails the caller. The permissions callback fails the
 * continuation on an error. It keeps only valid permissions that have at least one accountable
 * SKU, and resumes with a PermissionsAndSubscriberId built from the subscriber id and that
 * filtered list.
 */
package app.billing2;

import errors.GlassfyErrors;

import io.evvetia.androidsdk.ErrorCallback;
import io.evvetia.androidsdk.EvvetiaError;
import io.evvetia.androidsdk.PermissionsCallback;
import io.evvetia.androidsdk.model.Permission;
import io.evvetia.androidsdk.model.Permissions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.EmptyList;
import subscription2.PermissionsAndSubscriberId;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class PermissionsResultCallback implements ErrorCallback, PermissionsCallback {
    public final CancellableContinuation $continuation;
    public final EvvetiaPurchases this$0;

    public PermissionsResultCallback(EvvetiaPurchases purchases, CancellableContinuation continuation) {
        this.this$0 = purchases;
        this.$continuation = continuation;
    }

    @Override
    public void onResult(EvvetiaError error) {
        if (error != null) {
            EvvetiaPurchases.logError("Error when connecting a custom user id in Evvetia", GlassfyErrors.toEvvetiaException(error));
        } else {
            this.this$0.getClass();
        }
        // This runs whether or not an error was logged. Resuming only while active keeps a
        // cancelled caller from being resumed.
        if (this.$continuation.isActive()) {
            Result.Companion companion = Result.Companion;
            this.$continuation.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public void onResult(Permissions permissions, EvvetiaError error) {
        List list = null;
        Permissions $this$onResult_u24lambda_u2d1 = permissions;
        if (error != null) {
            EvvetiaPurchases.failContinuation(this.this$0, this.$continuation, GlassfyErrors.toEvvetiaException(error));
        }
        // A null Permissions object leaves list null, which later becomes the empty list.
        List list2 = $this$onResult_u24lambda_u2d1 != null ? $this$onResult_u24lambda_u2d1.getAll() : null;
        if (list2 != null) {
            List<Permission> $this$filter$iv = list2;
            Collection destination$iv$iv = new ArrayList();
            // Keep only valid permissions that have accountable SKUs
            for (Object element$iv$iv : $this$filter$iv) {
                Permission it2 = (Permission) element$iv$iv;
                // Example: with A valid and holding SKUs, B invalid, and C valid but with no
                // accountable SKUs, only A is kept.
                if (it2.isValid() && !((Collection) it2.getAccountableSkus()).isEmpty()) {
                    destination$iv$iv.add(element$iv$iv);
                }
            }
            list = (List) destination$iv$iv;
        }
        if (this.$continuation.isActive()) {
            String subscriberId = $this$onResult_u24lambda_u2d1 != null ? $this$onResult_u24lambda_u2d1.getSubscriberId() : null;
            // A missing subscriber id is replaced by an empty string, so the result never carries
            // null in that slot.
            if (subscriberId == null) {
                subscriberId = "";
            }
            Result.Companion companion = Result.Companion;
            CancellableContinuation $this$resume$iv$iv = this.$continuation;
            PermissionsAndSubscriberId permissionsAndSubscriberId = new PermissionsAndSubscriberId(subscriberId, list != null ? list : EmptyList.INSTANCE, null);
            $this$resume$iv$iv.resumeWith(permissionsAndSubscriberId);
        }
    }
}
