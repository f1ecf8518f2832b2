/*
 * Keeps PreferenceReader.read's progress between suspensions. On resumption invokeSuspend puts the
 * outcome into result, marks label with the flag and re-enters read with null and this object.
 */
package app.alarms.sync;

import app.session.PreferenceReader;

public final class PreferenceReadContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final PreferenceReader reader;

    public PreferenceReadContinuation3(PreferenceReader multiAuthPrefHelper, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.reader = multiAuthPrefHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        return this.reader.read(null, this);
    }
}
