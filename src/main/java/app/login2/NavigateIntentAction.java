package app.login2;

import app.ui5.ResultLauncher;

import app.work.GoalDisclaimerViewEvent;

import scopes.CoroutineScope;

import activityresult.IntentSenderRequest;

import login.signin.events.StartOneTapSignIn;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import results.ResultKt;

import continuations.Continuation2;

import intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

/**
 * Coroutine body that launches the IntentSenderRequest carried by a StartOneTapSignIn event, then
 * runs onDone.
 */
public final class NavigateIntentAction extends SuspendLambda implements Function2 {
    public final ResultLauncher launcher;
    public final GoalDisclaimerViewEvent state;
    public final Function0 onDone;

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation2) {
        return new NavigateIntentAction(this.launcher, this.state, this.onDone, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((NavigateIntentAction)this.create((CoroutineScope)object, (Continuation2)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.verifyResult(object);
        // The cast throws ClassCastException unless state is a StartOneTapSignIn.
        IntentSenderRequest intentSenderRequest = ((StartOneTapSignIn)this.state).intentSenderRequest;
        this.launcher.launch(intentSenderRequest);
        // onDone runs only once launch has returned without throwing.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }

    public NavigateIntentAction(ResultLauncher launcher, GoalDisclaimerViewEvent goalDisclaimerViewEvent, Function0 function0, Continuation2 continuation2) {
        super(2, (Continuation2)continuation2);
        this.launcher = launcher;
        this.state = goalDisclaimerViewEvent;
        this.onDone = function0;
    }
}
