package actions2;

import Zi.H_2;

import android.content.Context;

import command.ViewCommand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import retain.offer.OpenWebCustomTab;

import qh.k_2;

import widgets.ButtonBuilder;

import wh.i_2;

/**
 * Coroutine that opens the URL of an OpenWebCustomTab event in the captured context, then calls
 * $onDone.
 */
public final class ShareTextCoroutine extends i_2 implements Function2 {
    public final Context $this_this;
    public final ViewCommand $event;
    public final Function0 $onDone;

    public ShareTextCoroutine(Context context, ViewCommand viewCommand, Function0 function0, uh.a_2 continuation) {
        super(2, continuation);
        this.$this_this = context;
        this.$event = viewCommand;
        this.$onDone = function0;
    }

    @Override
    public final uh.a_2 create(Object obj, uh.a_2 continuation) {
        ViewCommand viewCommand = this.$event;
        Function0 function0 = this.$onDone;
        return new ShareTextCoroutine(this.$this_this, viewCommand, function0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareTextCoroutine) create((H_2) obj, (uh.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        vh.a_2 coroutineSingletons = vh.a_2.COROUTINE_SUSPENDED;
        k_2.b(obj);
        // $event must be an OpenWebCustomTab. Any other ViewCommand throws ClassCastException
        // here.
        String url = ((OpenWebCustomTab) this.$event).url;
        ButtonBuilder.openUrl(this.$this_this, url);
        // $onDone runs only after openUrl returns without throwing.
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }
}
