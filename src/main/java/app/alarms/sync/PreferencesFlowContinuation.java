/*
 * Continuation for a suspended SuspendStepper.emit call. When resumed, it stores the outcome and
 * calls emit again with itself.
 */
package app.alarms.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreferencesFlowContinuation extends ContinuationImpl {
    /**
     * Resumption value or failure, kept for emit to read after re-entry.
     */
    public Object result;
    public int label;
    public final SuspendStepper owner;

    public PreferencesFlowContinuation(SuspendStepper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, then calls emit with a null value
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
