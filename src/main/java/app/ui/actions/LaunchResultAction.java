/*
 * Coroutine body that launches an IntentSenderRequest and then reports the launch through a
 * callback. invoke builds a fresh copy through create, binding the new continuation, and runs
 * invokeSuspend at once with Unit. The body never suspends, so it completes within that call and
 * returns Unit. invokeSuspend reads the request from the captured scope, hands it to the
 * ActivityResultLauncher and then calls $onLaunched.
 */
package app.ui.actions;

import common.AppFilesDirs;
import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LaunchResultAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityResultLauncher $launcher;
    public final AppFilesDirs $scope;
    public final Function0 $onLaunched;

    public LaunchResultAction(ActivityResultLauncher activityLauncher, AppFilesDirs appFilesDirs, Function0 function0, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$launcher = activityLauncher;
        this.$scope = appFilesDirs;
        this.$onLaunched = function0;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scopeObj, kotlin.coroutines.Continuation continuation) {
        // Launcher, scope and callback carry over unchanged to the copy; only the continuation is
        // new.
        LaunchResultAction instance = new LaunchResultAction(this.$launcher, this.$scope, this.$onLaunched, continuation);
        return instance;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LaunchResultAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the request is read or launched.
        kotlin.ResultKt.throwOnFailure(result);
        // Throws ClassCastException unless the scope is a StartOneTapSignIn.
        deleteaccount.reauthenticate.StartOneTapSignIn oneTapEvent = (deleteaccount.reauthenticate.StartOneTapSignIn) this.$scope;
        androidx.activity.result.IntentSenderRequest intentSenderRequest = oneTapEvent.getIntentSenderRequest();
        this.$launcher.launch(intentSenderRequest);
        // Reached only if launch returns normally; an exception from launch skips this callback.
        this.$onLaunched.invoke();
        return Unit.INSTANCE;
    }
}
