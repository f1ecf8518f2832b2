/*
 * Resume point for PreferenceReader.emit. It keeps the value delivered on resumption and calls
 * emit again with itself as continuation.
 */
package app.alarms.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.session.PreferenceReader;

public final class OwnerCallContinuationF extends ContinuationImpl {
    /**
     * Outcome of the awaited step, read by emit after re-entry.
     */
    public Object result;
    public int label;
    public final PreferenceReader owner;

    public OwnerCallContinuationF(PreferenceReader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping its lower bits, then calls emit with a null value
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
