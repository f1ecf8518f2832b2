/*
 * Resumption record for SuspendStepper.emit: it keeps the result delivered to it and calls emit
 * again with itself as the continuation.
 */
package app.startup2;

import app.alarms.sync.SuspendStepper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Setting the top bit makes the value negative while leaving the lower bits intact: 0 becomes
     * 0x80000000, and 2 becomes 0x80000002.
     */
    public int resultState;
    public final SuspendStepper repository;

    public FetchContinuation(SuspendStepper repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend function.
        resultState |= 0x80000000;
        return repository.emit(null, this);
    }
}
