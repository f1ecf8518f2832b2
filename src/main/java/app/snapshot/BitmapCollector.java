/*
 * Coroutine lambda applied to a captured Bitmap: it wraps the bitmap in Compose's
 * AndroidImageBitmap and passes it to a block supplied by the caller. create stores the incoming
 * bitmap on a fresh instance and invokeSuspend reads it back from there, so each value gets its
 * own copy.
 */
package app.snapshot;

import android.graphics.Bitmap;

import androidx.compose.ui.graphics.AndroidImageBitmap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BitmapCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 block;
    /**
     * Set by create to the Bitmap being delivered; it stays null on the instance that serves only
     * as a factory.
     */
    public Object bitmap;

    public BitmapCollector(Function2 function2, Continuation continuation) {
        super(2, continuation);
        this.block = function2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BitmapCollector copy = new BitmapCollector(this.block, continuation);
        copy.bitmap = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object value1, Object continuation) {
        return ((BitmapCollector) this.create((Bitmap) value1, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Bitmap bitmap = (Bitmap) this.bitmap;
        AndroidImageBitmap imageBitmap = new AndroidImageBitmap(bitmap);
        // The block is called with a null continuation, as a plain two-argument function whose
        // return value is dropped; this lambda itself never suspends.
        this.block.invoke(imageBitmap, null);
        return Unit.INSTANCE;
    }
}
