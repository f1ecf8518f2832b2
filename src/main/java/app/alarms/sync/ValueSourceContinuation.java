package app.alarms.sync;

import app.auth3.ValueSource;

/**
 * Resume state for ValueSource.read. The value handed to invokeSuspend is kept in result first.
 */
public final class ValueSourceContinuation extends wh.c_2 {
    public Object result;
    public int label;
    public final ValueSource valueSource;

    public ValueSourceContinuation(ValueSource multiAuthPrefValueSource, uh.a_2 continuation2) {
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
