package app.ui.home;

import app.alarms.sync.SuspendStepper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Contains the label-based result storage and owner reference
 * for the {@code emit} suspension point in {@link SuspendStepper}.
 */
public final class LoadContinuation extends ContinuationImpl {

    public final SuspendStepper this$0;

    public int label;

    public Object result;

    public LoadContinuation(final SuspendStepper sudoku , final Continuation continuation) {
        super(continuation);
        this.this$0 = sudoku;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resuming, so emit continues from the saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
