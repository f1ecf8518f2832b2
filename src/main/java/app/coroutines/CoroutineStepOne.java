/*
 * Holds the result and state label for a suspending call owned by EvvoFenSync, and on resume
 * stores the value and re-enters the owner's invoke with itself.
 */
package app.coroutines;

/**
 * Continuation that stores the resumed result for syncEvvoFen.
 */
public final class CoroutineStepOne extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public EvvoFenSync stateMachine;

    public final EvvoFenSync owner;

    public CoroutineStepOne(EvvoFenSync evvoFenSync, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = evvoFenSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label and leaves the lower bits, which hold the state number,
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(this);
    }
}
