/*
 * Handles a Throwable for EvvetiaPurchases. The kind fixed at construction picks which Evvetia
 * operation the log message names. Every branch then sets the shared result holder to null, so
 * whoever reads that holder after a failure finds no value.
 */
package app.billing2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorLogHandler extends Lambda implements Function1 {
    public final Ref.ObjectRef $$result;
    /**
     * Kinds 0 to 4 select license key, custom user id, active permissions, store info and
     * Sku-by-productId messages. Any other value, such as 5 or -1, falls to the Skus message.
     */
    public final int kind;
    public final EvvetiaPurchases this$0;

    public ErrorLogHandler(EvvetiaPurchases purchases, Ref.ObjectRef resultHolder, int kind) {
        super(1);
        this.kind = kind;
        this.this$0 = purchases;
        this.$$result = resultHolder;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                invoke((Throwable) p1);
                return Unit.INSTANCE;
            case 1:
                invoke((Throwable) p1);
                return Unit.INSTANCE;
            case 2:
                invoke((Throwable) p1);
                return Unit.INSTANCE;
            case 3:
                invoke((Throwable) p1);
                return Unit.INSTANCE;
            case 4:
                invoke((Throwable) p1);
                return Unit.INSTANCE;
            default:
                invoke((Throwable) p1);
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Throwable th) {
        switch (this.kind) {
            case 0:
                EvvetiaPurchases.logError("Error when applying license key in Evvetia interactor", th);
                // Writing null through the shared Ref is how the creator of this handler learns
                // that the operation produced no result.
                this.$$result.element = null;
                return;
            case 1:
                EvvetiaPurchases.logError("Error when connecting a custom user id in Evvetia", th);
                this.$$result.element = null;
                return;
            case 2:
                EvvetiaPurchases.logError("Error when retrieving Evvetia active permissions", th);
                this.$$result.element = null;
                return;
            case 3:
                EvvetiaPurchases.logError("Error when calling Evvetia store info method", th);
                this.$$result.element = null;
                return;
            case 4:
                EvvetiaPurchases.logError("Error when getting Evvetia Sku details by productId", th);
                this.$$result.element = null;
                return;
            default:
                EvvetiaPurchases.logError("Error when retrieving Evvetia Skus", th);
                this.$$result.element = null;
                return;
        }
    }
}
