package app.login2;

import app.ui5.ResultLauncher;

import app.work.GoalDisclaimerViewEvent;

import scopes.CoroutineScope;

import login.signin.events.StartGoogleLegacySignIn;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import results.ResultKt;

import continuations.Continuation2;

import intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

/**
 * Coroutine body that launches the intent carried by a StartGoogleLegacySignIn event, then runs
 * onDone.
 */
public final class LaunchIntentAction extends SuspendLambda implements Function2 {
    public final ResultLauncher launcher;
    public final GoalDisclaimerViewEvent intentHolder;
    public final Function0 onDone;

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation2) {
        return new LaunchIntentAction(this.launcher, this.intentHolder, this.onDone, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each invoke builds a fresh instance bound to the given continuation and runs it at once.
        return ((LaunchIntentAction)this.create((CoroutineScope)object, (Continuation2)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.verifyResult(object);
        // The cast throws ClassCastException unless intentHolder is a StartGoogleLegacySignIn.
        Intent intent = ((StartGoogleLegacySignIn)this.intentHolder).intent;
        this.launcher.launch(intent);
        // onDone runs only after launch returns normally.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }

    public LaunchIntentAction(ResultLauncher launcher, GoalDisclaimerViewEvent goalDisclaimerViewEvent, Function0 function0, Continuation2 continuation2) {
        super(2, (Continuation2)continuation2);
        this.launcher = launcher;
        this.intentHolder = goalDisclaimerViewEvent;
        this.onDone = function0;
    }
}
