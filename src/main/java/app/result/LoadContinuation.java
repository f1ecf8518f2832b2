/*
 * Saved frame for a suspended LoadCollector.emit call, holding the resume label and the resumed
 * result. invokeSuspend stores the result and calls emit again with null and itself, so emit
 * resumes from this saved state.
 */
package app.result;

import collectors.LoadCollector;

import continuations.Continuation2;

import coroutines.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final LoadCollector source;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Flag the continuation as resumed before re-entering the suspending call.
        this.state |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }

    public LoadContinuation(LoadCollector loadCollector, Continuation2 continuation2) {
        super(continuation2);
        this.source = loadCollector;
    }
}
