/*
 * Coroutine that invokes a first and then a second captured callback. invoke builds a fresh copy
 * for the supplied continuation through create and starts it with Unit. invokeSuspend completes in
 * one pass without suspending and returns Unit.
 */
package settings;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PairedActionCoroutineW
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final Function0 $firstAction;
    public final Function0 $secondAction;

    public PairedActionCoroutineW(Function0 function0, Function0 function02, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$firstAction = function0;
        this.$secondAction = function02;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        return new PairedActionCoroutineW(this.$firstAction, this.$secondAction, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((PairedActionCoroutineW)this.create((CoroutineScope)object, (kotlin.coroutines.Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        // Runs only after throwOnFailure accepts the incoming result. The second action follows
        // this one, and a throw here prevents it from running.
        this.$firstAction.invoke();
        this.$secondAction.invoke();
        return Unit.INSTANCE;
    }
}
