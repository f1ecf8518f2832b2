package app.ui.actions;

import app.files.AppFilesDirs;
import app.ui5.ActivityLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that launches the one-tap sign-in intent sender request and then calls
 * onLaunched.
 */
public final class LaunchResultAction extends wh.i_2 implements Function2 {
    public final ActivityLauncher $launcher;
    public final AppFilesDirs $scope;
    public final Function0 $onLaunched;

    public LaunchResultAction(ActivityLauncher activityLauncher, AppFilesDirs appFilesDirs, Function0 function0, uh.a_2 continuation2) {
        super(2, continuation2);
        this.$launcher = activityLauncher;
        this.$scope = appFilesDirs;
        this.$onLaunched = function0;
    }

    @Override
    public final uh.a_2 create(Object scopeObj, uh.a_2 continuation) {
        // A new instance for each start, reusing the captured launcher, scope and callback.
        LaunchResultAction instance = new LaunchResultAction(this.$launcher, this.$scope, this.$onLaunched, continuation);
        return instance;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LaunchResultAction) create((Zi.H_2) obj, (uh.a_2) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        vh.a_2 coroutineSingletons = vh.a_2.COROUTINE_SUSPENDED;
        qh.k_2.b(result);
        // Throws ClassCastException unless the scope is a StartOneTapSignInEvent.
        deleteaccount.reauthenticate.StartOneTapSignInEvent oneTapEvent = (deleteaccount.reauthenticate.StartOneTapSignInEvent) this.$scope;
        e.k_2 intentSenderRequest = oneTapEvent.intentSenderRequest;
        this.$launcher.launch(intentSenderRequest);
        // Runs only after launch returns normally.
        this.$onLaunched.invoke();
        return Unit.a;
    }
}
