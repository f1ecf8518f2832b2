/*
 * Coroutine body that reads the device's advertising id info through Google Play services'
 * AdvertisingIdClient, using the context of the owning AnalyticsTracker. It returns the info
 * object, or null when the lookup throws, so a failed lookup reaches the caller as a null result.
 */
package app.advertising2;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AdvertisingIdFetcher2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyticsTracker owner;

    public AdvertisingIdFetcher2(AnalyticsTracker analyticsTracker, Continuation continuation) {
        super(2, continuation);
        this.owner = analyticsTracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start of the coroutine gets a fresh instance bound to the same tracker; the scope
        // argument is not used.
        return new AdvertisingIdFetcher2(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdvertisingIdFetcher2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        Object obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the coroutine was resumed with a failure; the body has no suspension
        // point, so it runs straight through on its first call.
        ResultKt.throwOnFailure(obj);
        // Any failure to read the advertising id yields null
        try {
            // getAdvertisingIdInfo blocks while it waits for the result, so the dispatcher this
            // coroutine runs on decides which thread is held up.
            obj2 = AdvertisingIdClient.getAdvertisingIdInfo(this.owner.getAppContext());
        } catch (Exception unused) {
            obj2 = null;
        }
        return obj2;
    }
}
