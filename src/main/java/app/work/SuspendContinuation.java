package app.work;

public final class SuspendContinuation extends wh.c_2 {

    public final y1.u_2 owner;
    public Object result;
    public int label;

    public SuspendContinuation(y1.u_2 owner, uh.a_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // result is stored before owner.a runs, so it can be read back through this object.
        this.result = result;
        // the sign bit marks that the call resumes a suspended state
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
