package settings;

import Zi.H_2;

import android.content.Context;

import buttons.ButtonBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import qh.k_2;

import app.settings.state.OpenWebCustomTab;

import wh.i_2;

import app.work.GoalDisclaimerViewEvent;

/**
 * Opens the URL held by the state in a custom tab, then reports completion through $onDone.
 */
public final class OpenLinkCoroutine
extends i_2
implements Function2 {
    public final Context $context;
    public final Function0 $onDone;
    public final GoalDisclaimerViewEvent $state;

    public OpenLinkCoroutine(Context context, GoalDisclaimerViewEvent goalDisclaimerViewEvent, Function0 function0, uh.a_2 continuation) {
        this.$context = context;
        this.$state = goalDisclaimerViewEvent;
        this.$onDone = function0;
        super(2, continuation);
    }

    @Override
    public final uh.a_2 create(Object object, uh.a_2 continuation) {
        return new OpenLinkCoroutine(this.$context, this.$state, this.$onDone, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((OpenLinkCoroutine)this.create((H_2)object, (uh.a_2)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        vh.a_2 coroutineSingletons = vh.a_2.COROUTINE_SUSPENDED;
        k_2.b(object);
        // $state must really be an OpenWebCustomTab. Any other GoalDisclaimerViewEvent throws
        // ClassCastException here.
        String string2 = ((OpenWebCustomTab)this.$state).url;
        ButtonBuilder.openCustomTab(this.$context, string2);
        // Reached only after openCustomTab returns. If that call throws, $onDone is skipped.
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }
}
