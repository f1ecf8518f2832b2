/*
 * Keeps a ReminderData and a String for IxvoBexFunction.buildReminder while it is suspended.
 * invokeSuspend stores the resumed value, sets the sign bit of label and calls buildReminder again
 * with this object as its continuation.
 */
package app.billing.mapping;

import reminders.ReminderData;

public final class ResultContinuation extends wh.c_2 {
    public ReminderData L$0;
    public String L$1;
    public Object result;
    public int label;
    public final IxvoBexFunction this$0;

    public ResultContinuation(IxvoBexFunction $receiver, uh.a_2 continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildReminder(null, this);
    }
}
