/*
 * Holds the result and state label for a suspending scheduleReminder call on EvvoFenScheduler, and
 * re-enters that method with itself when resumed.
 */
package app.coroutines;

public final class CoroutineStepTwo extends wh.c_2 {

    public Object result;

    public int label;

    public EvvoFenScheduler stateMachine;

    public final EvvoFenScheduler owner;

    public CoroutineStepTwo(EvvoFenScheduler evvoFenScheduler, uh.a_2 continuation) {
        super(continuation);
        this.owner = evvoFenScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resume the first argument is always false, whatever was passed on the original call.
        return this.owner.scheduleReminder(false, this);
    }
}
