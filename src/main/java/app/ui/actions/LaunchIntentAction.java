package app.ui.actions;

import app.files.AppFilesDirs;
import app.ui5.ActivityLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that launches the Google sign-in intent held by the event, then reports back.
 */
public final class LaunchIntentAction extends wh.i_2 implements Function2 {
    public final ActivityLauncher $launcher;
    public final AppFilesDirs $scope;
    public final Function0 $onLaunched;

    public LaunchIntentAction(ActivityLauncher activityLauncher, AppFilesDirs appFilesDirs, Function0 function0, uh.a_2 continuation2) {
        super(2, continuation2);
        this.$launcher = activityLauncher;
        this.$scope = appFilesDirs;
        this.$onLaunched = function0;
    }

    @Override
    public final uh.a_2 create(Object scopeObj, uh.a_2 continuation) {
        // Each start gets a new instance bound to its continuation, reusing the captured values.
        LaunchIntentAction instance = new LaunchIntentAction(this.$launcher, this.$scope, this.$onLaunched, continuation);
        return instance;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LaunchIntentAction) create((Zi.H_2) obj, (uh.a_2) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        vh.a_2 coroutineSingletons = vh.a_2.COROUTINE_SUSPENDED;
        qh.k_2.b(result);
        // Throws ClassCastException unless the scope is a StartGoogleLegacySignInEvent.
        deleteaccount.reauthenticate.StartGoogleLegacySignInEvent startEvent = (deleteaccount.reauthenticate.StartGoogleLegacySignInEvent) this.$scope;
        android.content.Intent intent = startEvent.intent;
        this.$launcher.launch(intent);
        // Runs only after launch returns normally.
        this.$onLaunched.invoke();
        return Unit.a;
    }
}
