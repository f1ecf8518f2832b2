/*
 * Coroutine body that opens a web page in a custom tab and then runs a completion callback. The
 * page address comes from the captured state, which must be an OpenWebCustomTab. invoke makes a
 * fresh instance bound to the given continuation and runs it at once with Unit, and everything
 * finishes without suspending.
 */
package settings;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import buttons.ButtonBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import app.settings.state.OpenWebCustomTab;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.work.GoalDisclaimerViewEvent;

public final class OpenLinkCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final Context $context;
    public final Function0 $onDone;
    /**
     * Typed as GoalDisclaimerViewEvent, but usable only when it is an OpenWebCustomTab.
     */
    public final GoalDisclaimerViewEvent $state;

    public OpenLinkCoroutine(Context context, GoalDisclaimerViewEvent goalDisclaimerViewEvent, Function0 function0, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$state = goalDisclaimerViewEvent;
        this.$onDone = function0;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        return new OpenLinkCoroutine(this.$context, this.$state, this.$onDone, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((OpenLinkCoroutine)this.create((CoroutineScope)object, (kotlin.coroutines.Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        // The cast happens here and not in the constructor. Any other state type therefore throws
        // ClassCastException only when the coroutine runs, before the tab opens.
        String string2 = ((OpenWebCustomTab)this.$state).getUrl();
        ButtonBuilder.openCustomTab(this.$context, string2);
        // Skipped if opening the tab throws.
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }
}
