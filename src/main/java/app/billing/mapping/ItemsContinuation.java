/*
 * Holds the state that DaySessionsBuilder.filterNotCompleted keeps while it is suspended: the
 * builder, a List, a Collection, an Iterator and one Object. invokeSuspend sends the resumed value
 * back into that method, passing this object as its continuation.
 */
package app.billing.mapping;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ItemsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DaySessionsBuilder L$0;
    public List L$1;
    public Collection L$2;
    public Iterator L$3;
    public Object L$4;
    public Object result;
    public int label;
    public final DaySessionsBuilder this$0;

    public ItemsContinuation(DaySessionsBuilder $receiver, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Under Kotlin's suspend-function convention, setting the sign bit of label marks this
        // continuation as being resumed rather than newly passed in.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.filterNotCompleted(null, false, this);
    }
}
