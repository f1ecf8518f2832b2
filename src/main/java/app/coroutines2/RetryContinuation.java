package app.coroutines2;

import app.alarms.sync.SuspendStepper;

import uh.a_2;

public final class RetryContinuation extends wh.c_2 {
    public Object result;
    public int label;
    public final SuspendStepper owner;

    public RetryContinuation(SuspendStepper suspendStepper, a_2 continuation) {
        super(continuation);
        this.owner = suspendStepper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks a resumption, so emit continues this frame instead of starting a new
        // one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
