package app.ui.actions;

import app.files.AppFilesDirs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that passes the check-your-email address to onMessage and then calls onDone.
 */
public final class ShowMessageAction extends wh.i_2 implements Function2 {
    public final Function1 $onMessage;
    public final AppFilesDirs $scope;
    public final Function0 $onDone;

    public ShowMessageAction(Function1 function1, AppFilesDirs appFilesDirs, Function0 function0, uh.a_2 continuation2) {
        super(2, continuation2);
        this.$onMessage = function1;
        this.$scope = appFilesDirs;
        this.$onDone = function0;
    }

    @Override
    public final uh.a_2 create(Object scopeObj, uh.a_2 continuation) {
        // A new instance for each start, reusing the captured callbacks and scope.
        ShowMessageAction instance = new ShowMessageAction(this.$onMessage, this.$scope, this.$onDone, continuation);
        return instance;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowMessageAction) create((Zi.H_2) obj, (uh.a_2) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        vh.a_2 coroutineSingletons = vh.a_2.COROUTINE_SUSPENDED;
        qh.k_2.b(result);
        // Throws ClassCastException unless the scope is a NavigateToCheckYourEmailEvent.
        deleteaccount.reauthenticate.NavigateToCheckYourEmailEvent navigateEvent = (deleteaccount.reauthenticate.NavigateToCheckYourEmailEvent) this.$scope;
        String email = navigateEvent.email;
        this.$onMessage.invoke(email);
        // Runs only if onMessage returns normally.
        this.$onDone.invoke();
        return Unit.a;
    }
}
