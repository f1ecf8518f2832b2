/*
 * Coroutine body that calls two captured callbacks one after the other. invoke creates a fresh
 * instance through create, bound to the supplied continuation, and runs it immediately with Unit.
 * invokeSuspend never suspends, so both calls finish within that single step.
 */
package settings;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PairedActionCoroutineB
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final Function0 $firstAction;
    public final Function0 $secondAction;

    public PairedActionCoroutineB(Function0 function0, Function0 function02, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$firstAction = function0;
        this.$secondAction = function02;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        return new PairedActionCoroutineB(this.$firstAction, this.$secondAction, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((PairedActionCoroutineB)this.create((CoroutineScope)object, (kotlin.coroutines.Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        // A failed incoming result is rethrown first. After that the first action always runs
        // before the second, and an exception from the first means the second never runs.
        this.$firstAction.invoke();
        this.$secondAction.invoke();
        return Unit.INSTANCE;
    }
}
