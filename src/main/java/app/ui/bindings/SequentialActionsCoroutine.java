/*
 * Coroutine body that calls onFirst and then onSecond, in that order. Each invoke creates a new
 * copy tied to the given continuation and runs it at once with Unit. Nothing suspends, so both
 * calls finish within invoke.
 */
package app.ui.bindings;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SequentialActionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onFirst;
    public final Function0 onSecond;

    public SequentialActionsCoroutine(Function0 onFirst, Function0 onSecond, Continuation continuation) {
        super(2, continuation);
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override
    public final Continuation create(Object instance, Continuation continuation) {
        // Keeps both callbacks and swaps only the continuation.
        return new SequentialActionsCoroutine(onFirst, onSecond, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The scope argument must be a CoroutineScope but is otherwise unused.
        return ((SequentialActionsCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before either callback runs.
        kotlin.ResultKt.throwOnFailure(object);
        onFirst.invoke();
        // Skipped if onFirst throws, since the exception leaves the body.
        onSecond.invoke();
        return Unit.INSTANCE;
    }
}
