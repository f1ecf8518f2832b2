/*
 * Resumption state for PreferenceReader.read, keeping the resumed value and the label between
 * suspensions.
 */
package app.evvofen.firestore;

import app.session.PreferenceReader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendingCallImpl extends ContinuationImpl {
    public int label;
    public Object result;
    public final PreferenceReader this$0;

    public SuspendingCallImpl(PreferenceReader reader, Continuation $completion) {
        super($completion);
        this.this$0 = reader;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.read(null, this);
    }
}
