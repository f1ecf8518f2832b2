/*
 * Coroutine body that calls two callbacks in a fixed order, $first then $second. invoke builds a
 * fresh instance through create, binding the given continuation, and runs invokeSuspend with Unit.
 * There is no suspension point, so both callbacks run within that one call and the result is Unit.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RunBothAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $first;
    public final Function0 $second;

    public RunBothAction(Function0 function0, Function0 function02, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$first = function0;
        this.$second = function02;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scopeObj, kotlin.coroutines.Continuation continuation) {
        // Both callbacks carry over to the copy; only the continuation changes.
        RunBothAction instance = new RunBothAction(this.$first, this.$second, continuation);
        return instance;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RunBothAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before either callback runs.
        kotlin.ResultKt.throwOnFailure(result);
        // If $first throws, the exception propagates and $second is never called.
        this.$first.invoke();
        this.$second.invoke();
        return Unit.INSTANCE;
    }
}
