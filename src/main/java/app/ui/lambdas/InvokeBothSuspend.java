package app.ui.lambdas;

import Zi.H_2;

import app.coroutine.base.Continuation2;
import app.coroutine.base.CoroutineSingletons;
import app.coroutine.base.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import qh.k_2;

/**
 * Calls two callbacks in order and completes in one step, returning Unit.
 */
public final class InvokeBothSuspend extends SuspendLambda implements Function2
{
    public final Function0 onFirst;
    public final Function0 onSecond;

    public InvokeBothSuspend(Function0 onFirst, Function0 onSecond, Continuation2 continuation)
    {
        super(2, continuation);
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new InvokeBothSuspend(onFirst, onSecond, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be an H_2 or null, or the cast throws.
        return ((InvokeBothSuspend) create((H_2) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it)
    {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        k_2.b(it);
        // onFirst always runs before onSecond. If onFirst throws, onSecond is skipped.
        this.onFirst.invoke();
        this.onSecond.invoke();
        return Unit.INSTANCE;
    }
}
