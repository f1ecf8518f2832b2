/*
 * Resumption record for AnalyticsFlusher.flushEvents: it keeps the result delivered to it and
 * calls flushEvents again with itself as the argument.
 */
package app.startup2;

import continuations.Continuation2;

import suspension.SuspendContinuation;

public final class LoaderContinuation extends SuspendContinuation {
    public AnalyticsFlusher owner;
    public Object result;
    /**
     * Setting the top bit leaves the lower bits intact and makes the value negative: 0 becomes
     * 0x80000000, and 3 becomes 0x80000003.
     */
    public int resultState;
    public final AnalyticsFlusher repository;

    public LoaderContinuation(AnalyticsFlusher repository, Continuation2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend function.
        resultState |= 0x80000000;
        return repository.flushEvents(this);
    }
}
