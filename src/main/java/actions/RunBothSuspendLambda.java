/*
 * Wraps two no-argument callbacks in a Kotlin coroutine body that runs them in order and finishes
 * without ever returning the suspended marker. Each invoke builds a fresh instance through create,
 * bound to the given continuation and carrying the same two callbacks, then runs its body at once.
 */
package actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RunBothSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 first;
    public final Function0 second;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RunBothSuspendLambda(this.first, this.second, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RunBothSuspendLambda) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The second callback runs only after the first returns normally; an exception from the
        // first skips the second and propagates out of invokeSuspend.
        this.first.invoke();
        this.second.invoke();
        return Unit.INSTANCE;
    }

    public RunBothSuspendLambda(Function0 first, Function0 second, Continuation completion) {
        // Arity 2 matches the two-argument invoke of Function2.
        super(2, completion);
        this.first = first;
        this.second = second;
    }
}
