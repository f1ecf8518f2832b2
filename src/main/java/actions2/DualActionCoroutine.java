/*
 * Runs two no-argument callbacks in order as a coroutine body that never suspends, then completes
 * with Unit. create copies both callbacks into a new instance tied to the given continuation, and
 * invoke builds that instance and runs invokeSuspend at once.
 */
package actions2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DualActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $first;
    public final Function0 $second;

    public DualActionCoroutine(Function0 function0, Function0 function02, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$first = function0;
        this.$second = function02;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DualActionCoroutine(this.$first, this.$second, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DualActionCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so neither callback runs.
        kotlin.ResultKt.throwOnFailure(obj);
        // Order matters: if $first throws, $second is skipped.
        this.$first.invoke();
        this.$second.invoke();
        return Unit.INSTANCE;
    }
}
