/*
 * Coroutine body that starts a legacy sign-in flow: it reads the Intent from the captured view
 * event, passes it to the ActivityResultLauncher and then runs onDone. invoke builds a fresh copy
 * through create and runs it at once; the body has no suspension point and returns Unit.
 */
package app.login2;

import androidx.activity.result.ActivityResultLauncher;

import app.work.GoalDisclaimerViewEvent;

import kotlinx.coroutines.CoroutineScope;

import login.signin.events.StartGoogleLegacySignIn;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LaunchIntentAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityResultLauncher launcher;
    public final GoalDisclaimerViewEvent intentHolder;
    public final Function0 onDone;

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        return new LaunchIntentAction(this.launcher, this.intentHolder, this.onDone, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((LaunchIntentAction)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        // intentHolder must be a StartGoogleLegacySignIn at this point; any other
        // GoalDisclaimerViewEvent makes the cast throw ClassCastException.
        Intent intent = ((StartGoogleLegacySignIn)this.intentHolder).getIntent();
        this.launcher.launch(intent);
        // onDone runs only after launch returns normally, so an exception from launch leaves it
        // uncalled.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Super arity 2 covers the (scope, continuation) pair that invoke receives.
     */
    public LaunchIntentAction(ActivityResultLauncher launcher, GoalDisclaimerViewEvent goalDisclaimerViewEvent, Function0 function0, Continuation continuation2) {
        super(2, (Continuation)continuation2);
        this.launcher = launcher;
        this.intentHolder = goalDisclaimerViewEvent;
        this.onDone = function0;
    }
}
