package app.ui.actions;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShowToastAction extends wh.i_2 implements Function2 {
    public final Context $context;
    public final Function0 $onShown;
    public final Function0 $onDone;

    public ShowToastAction(Context context, Function0 function0, Function0 function02, uh.a_2 continuation2) {
        super(2, continuation2);
        this.$context = context;
        this.$onShown = function0;
        this.$onDone = function02;
    }

    @Override
    public final uh.a_2 create(Object obj, uh.a_2 continuation) {
        return new ShowToastAction(this.$context, this.$onShown, this.$onDone, continuation);
    }

    @Override
    public final Object invoke(Object invoke, Object continuation) {
        return ((ShowToastAction) create((Zi.H_2) invoke, (uh.a_2) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        vh.a_2 coroutineSingletons = vh.a_2.COROUTINE_SUSPENDED;
        qh.k_2.b(result);
        // Duration 1 is Toast.LENGTH_LONG, and makeText needs a thread with a Looper, normally the
        // main one.
        android.widget.Toast.makeText(this.$context, this.$context.getString(R.string.account_delete_empty_retried), 1).show();
        // show does not block, so onShown and then onDone run while the toast is still visible.
        this.$onShown.invoke();
        this.$onDone.invoke();
        return Unit.a;
    }
}
