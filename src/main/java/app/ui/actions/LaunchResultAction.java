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
public final class LaunchResultAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final ActivityLauncher $launcher;
    public final AppFilesDirs $scope;
    public final Function0 $onLaunched;

    public LaunchResultAction(ActivityLauncher activityLauncher, AppFilesDirs appFilesDirs, Function0 function0, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$launcher = activityLauncher;
        this.$scope = appFilesDirs;
        this.$onLaunched = function0;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scopeObj, kotlin.coroutines.Continuation continuation) {
        // A new instance for each start, reusing the captured launcher, scope and callback.
        LaunchResultAction instance = new LaunchResultAction(this.$launcher, this.$scope, this.$onLaunched, continuation);
        return instance;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LaunchResultAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Throws ClassCastException unless the scope is a StartOneTapSignInEvent.
        deleteaccount.reauthenticate.StartOneTapSignInEvent oneTapEvent = (deleteaccount.reauthenticate.StartOneTapSignInEvent) this.$scope;
        androidx.activity.result.IntentSenderRequest intentSenderRequest = oneTapEvent.intentSenderRequest;
        this.$launcher.launch(intentSenderRequest);
        // Runs only after launch returns normally.
        this.$onLaunched.invoke();
        return Unit.a;
    }
}
