/*
 * Coroutine body that opens the terms and conditions: it reads the URL from the captured view
 * event, hands it with the context to ButtonBuilder.openUrl, and then calls onDone. invoke creates
 * a fresh copy through create and runs it at once; with no suspension point, it completes with
 * Unit in that call.
 */
package app.login2;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.work.GoalDisclaimerViewEvent;

import login.signin.events.OpenTermsAndConditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import buttons.ButtonBuilder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowMessageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final GoalDisclaimerViewEvent state;
    public final Function0 onDone;

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        return new ShowMessageAction(this.context, this.state, this.onDone, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ShowMessageAction)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        // state must be an OpenTermsAndConditions; any other subtype makes the cast throw
        // ClassCastException before a URL is read.
        String url = ((OpenTermsAndConditions)this.state).getTerms().getUrl();
        ButtonBuilder.openUrl(this.context, url);
        // Runs only once openUrl has returned without throwing.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Super arity 2 matches the (scope, continuation) pair that invoke unpacks.
     */
    public ShowMessageAction(Context object, GoalDisclaimerViewEvent goalDisclaimerViewEvent, Function0 function0, Continuation continuation2) {
        super(2, (Continuation)continuation2);
        this.context = object;
        this.state = goalDisclaimerViewEvent;
        this.onDone = function0;
    }
}
