/*
 * Wraps two callbacks in a suspend lambda that, when started with a coroutine scope and a
 * continuation, runs onFirst and then onSecond and completes with Unit.
 */
package app.ui.lambdas;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


public final class InvokeBothSuspend extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Function0 onFirst;
    public final Function0 onSecond;

    public InvokeBothSuspend(Function0 onFirst, Function0 onSecond, Continuation continuation)
    {
        super(2, continuation);
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    /**
     * Builds a fresh instance that is bound to the given continuation and shares the same two
     * callbacks; invoke relies on this so that each call starts from a new object.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InvokeBothSuspend(onFirst, onSecond, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be an CoroutineScope or null, or the cast throws.
        return ((InvokeBothSuspend) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it)
    {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result is rethrown here, so neither callback runs.
        kotlin.ResultKt.throwOnFailure(it);
        this.onFirst.invoke();
        // Runs only if onFirst returns normally.
        this.onSecond.invoke();
        return Unit.INSTANCE;
    }
}
