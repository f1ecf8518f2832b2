/*
 * Suspend lambda whose body calls the confirm callback and then the dismiss callback, once each
 * and in that order, then finishes with Unit without suspending. The coroutine machinery calls
 * create with a new continuation, which copies the two captured callbacks into a fresh instance.
 * invoke then runs that copy's invokeSuspend.
 */
package callbacks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ConfirmDismissAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;

    public ConfirmDismissAction(Function0 function0, Function0 function02, Continuation continuation) {
        super(2, continuation);
        this.$onConfirm = function0;
        this.$onDismiss = function02;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConfirmDismissAction(this.$onConfirm, this.$onDismiss, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ConfirmDismissAction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before either callback runs, so neither callback
        // is called on that path.
        ResultKt.throwOnFailure(obj);
        this.$onConfirm.invoke();
        this.$onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
