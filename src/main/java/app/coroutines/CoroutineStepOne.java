package app.coroutines;

/**
 * Continuation that stores the resumed result for syncEvvoFen.
 */
public final class CoroutineStepOne extends wh.c_2 {

    public Object result;

    public int label;

    public EvvoFenSync stateMachine;

    public final EvvoFenSync owner;

    public CoroutineStepOne(EvvoFenSync evvoFenSync, uh.a_2 continuation) {
        super(continuation);
        this.owner = evvoFenSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume rather than a fresh invocation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncEvvoFen(this);
    }
}
