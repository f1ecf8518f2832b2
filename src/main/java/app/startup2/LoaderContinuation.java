package app.startup2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for AnalyticsFlusher.flushEvents. result keeps the value of the most recent
 * resume.
 */
public final class LoaderContinuation extends ContinuationImpl {
    public AnalyticsFlusher owner;
    public Object result;
    public int resultState;
    public final AnalyticsFlusher repository;

    public LoaderContinuation(AnalyticsFlusher repository, Continuation completion) {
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
