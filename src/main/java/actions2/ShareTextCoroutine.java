/*
 * Coroutine body that opens the URL carried by a retain-offer event in the given Context and then
 * signals completion through $onDone, without suspending. create copies the context, event and
 * callback into a new instance bound to the new continuation; invoke creates one and runs it at
 * once.
 */
package actions2;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import event.RetainOfferScreenEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import retain.offer.OpenWebCustomTab;

import app.ui.intents.ScreenIntentsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShareTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $this_this;
    public final RetainOfferScreenEvent $event;
    public final Function0 $onDone;

    public ShareTextCoroutine(Context context, RetainOfferScreenEvent viewCommand, Function0 function0, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_this = context;
        this.$event = viewCommand;
        this.$onDone = function0;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Fields carry over unchanged; the scope argument obj is not kept.
        RetainOfferScreenEvent viewCommand = this.$event;
        Function0 function0 = this.$onDone;
        return new ShareTextCoroutine(this.$this_this, viewCommand, function0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareTextCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any URL work happens.
        kotlin.ResultKt.throwOnFailure(obj);
        // $event must be an OpenWebCustomTab. Any other RetainOfferScreenEvent throws ClassCastException
        // here.
        String url = ((OpenWebCustomTab) this.$event).getUrl();
        ScreenIntentsKt.openUrl(this.$this_this, url);
        // Runs only after openUrl returns normally; if opening throws, $onDone is never called.
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }
}
