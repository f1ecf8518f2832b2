/*
 * Coroutine body that starts a one-tap sign-in: it takes the IntentSenderRequest from the captured
 * view event, launches it through the ActivityResultLauncher and then calls onDone. invoke builds
 * a new instance with the same captures through create and runs it straight away; the body has no
 * suspension point, so it finishes with Unit on the first run.
 */
package app.login2;

import androidx.activity.result.ActivityResultLauncher;

import app.work.GoalDisclaimerViewEvent;

import kotlinx.coroutines.CoroutineScope;

import androidx.activity.result.IntentSenderRequest;

import login.signin.events.StartOneTapSignIn;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NavigateIntentAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityResultLauncher launcher;
    public final GoalDisclaimerViewEvent state;
    public final Function0 onDone;

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        return new NavigateIntentAction(this.launcher, this.state, this.onDone, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((NavigateIntentAction)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        // state has to be a StartOneTapSignIn here; another GoalDisclaimerViewEvent subtype makes
        // this cast throw ClassCastException.
        IntentSenderRequest intentSenderRequest = ((StartOneTapSignIn)this.state).getIntentSenderRequest();
        this.launcher.launch(intentSenderRequest);
        // Runs after launch, and only if launch did not throw.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }

    public NavigateIntentAction(ActivityResultLauncher launcher, GoalDisclaimerViewEvent goalDisclaimerViewEvent, Function0 function0, Continuation continuation2) {
        super(2, (Continuation)continuation2);
        this.launcher = launcher;
        this.state = goalDisclaimerViewEvent;
        this.onDone = function0;
    }
}
