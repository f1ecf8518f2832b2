/*
 * Keeps the locals of DaySessionsBuilder.buildWeekDays while it is suspended: two ZonedDateTime
 * values, two Maps, several Lists, Collections and Iterators, and one int in I$0. invokeSuspend
 * stores the resumed value in result, sets the sign bit of label and re-enters buildWeekDays with
 * this object as its continuation.
 */
package app.billing.mapping;

import java.time.ZonedDateTime;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TimeRangeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DaySessionsBuilder L$0;
    public ZonedDateTime L$1;
    public Map L$2;
    public Map L$3;
    public List L$4;
    public List L$5;
    public Iterator L$6;
    public ZonedDateTime L$7;
    public Collection L$8;
    public Iterator L$9;
    public List L$10;
    public Collection L$11;
    public int I$0;
    public Object result;
    public int label;
    public final DaySessionsBuilder this$0;

    public TimeRangeContinuation(DaySessionsBuilder $receiver, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildWeekDays(0, null, null, this);
    }
}
