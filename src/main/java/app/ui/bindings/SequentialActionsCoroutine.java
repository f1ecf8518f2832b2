package app.ui.bindings;

import coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import continuations.Continuation2;
import suspension.SuspendLambda;
import intrinsics.CoroutineSingletons;
import results.ResultKt;

/**
 * Coroutine body that runs two actions in order without suspending, so it finishes within one
 * resume.
 */
public final class SequentialActionsCoroutine extends SuspendLambda implements Function2 {
    public final Function0 onFirst;
    public final Function0 onSecond;

    public SequentialActionsCoroutine(Function0 onFirst, Function0 onSecond, Continuation2 continuation) {
        super(2, continuation);
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override
    public final Continuation2 create(Object instance, Continuation2 continuation) {
        return new SequentialActionsCoroutine(onFirst, onSecond, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Builds a new instance per launch, so reruns never share continuation state.
        return ((SequentialActionsCoroutine) create((CoroutineScope) object, (Continuation2) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure, before either action runs.
        ResultKt.throwOnFailure(object);
        // Order matters: onSecond runs only after onFirst returns, and not at all if onFirst
        // throws.
        onFirst.invoke();
        onSecond.invoke();
        return Unit.INSTANCE;
    }
}
