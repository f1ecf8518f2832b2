package app.alarms.sync;

import app.session.PreferenceReader;

/**
 * Resume state for PreferenceReader.read. The value handed to invokeSuspend is kept in result first.
 */
public final class ValueSourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceReader valueSource;

    public ValueSourceContinuation(PreferenceReader multiAuthPrefValueSource, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.valueSource = multiAuthPrefValueSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        // Re-enters read with a null argument and passes this object back as the continuation.
        return this.valueSource.read(null, this);
    }
}
