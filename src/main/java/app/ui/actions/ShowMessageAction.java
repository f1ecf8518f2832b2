/*
 * Coroutine body that reads an email from the captured scope, hands it to $onMessage and then
 * calls $onDone. invoke builds a fresh instance through create, bound to the given continuation,
 * and runs invokeSuspend with Unit. The body has no suspension point, so it completes in that call
 * and returns Unit.
 */
package app.ui.actions;

import common.AppFilesDirs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShowMessageAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $onMessage;
    public final AppFilesDirs $scope;
    public final Function0 $onDone;

    public ShowMessageAction(Function1 function1, AppFilesDirs appFilesDirs, Function0 function0, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$onMessage = function1;
        this.$scope = appFilesDirs;
        this.$onDone = function0;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scopeObj, kotlin.coroutines.Continuation continuation) {
        // The message callback, scope and done callback carry over to the copy; only the
        // continuation changes.
        ShowMessageAction instance = new ShowMessageAction(this.$onMessage, this.$scope, this.$onDone, continuation);
        return instance;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowMessageAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the scope is read.
        kotlin.ResultKt.throwOnFailure(result);
        // Throws ClassCastException unless the scope is a NavigateToCheckYourEmail.
        deleteaccount.reauthenticate.NavigateToCheckYourEmail navigateEvent = (deleteaccount.reauthenticate.NavigateToCheckYourEmail) this.$scope;
        String email = navigateEvent.getEmail();
        // The email reaches $onMessage before $onDone runs; if $onMessage throws, $onDone is
        // skipped.
        this.$onMessage.invoke(email);
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }
}
