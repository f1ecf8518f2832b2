/*
 * Holds the suspended state of SwitchingLambda.process, meaning the last resume value and the
 * label. Resuming stores the value, flags the label and calls process again with this object, so
 * the owner continues from where it stopped.
 */
package activity.calendar;

import app.flow.SwitchingLambda;

public final class CalendarStateContinuation extends wh.c_2 {
    public final SwitchingLambda owner;
    public Object value;
    public int label;
    public CalendarStateContinuation(SwitchingLambda owner, uh.a_2 $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.value = it;
        // Flags the continuation as resumed before re-entering the owner's state machine
        label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
