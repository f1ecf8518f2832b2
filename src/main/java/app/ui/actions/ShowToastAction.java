/*
 * Coroutine body that shows a long toast with the account_delete_empty_retried string, then calls
 * $onShown and $onDone in that order. invoke creates a fresh instance bound to the given
 * continuation and runs invokeSuspend with Unit. The body completes without suspending.
 */
package app.ui.actions;

import android.content.Context;
import com.zalvara.reverihealth.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShowToastAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final Function0 $onShown;
    public final Function0 $onDone;

    public ShowToastAction(Context context, Function0 function0, Function0 function02, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$context = context;
        this.$onShown = function0;
        this.$onDone = function02;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The copy keeps the same context and callbacks; only the continuation changes.
        return new ShowToastAction(this.$context, this.$onShown, this.$onDone, continuation);
    }

    @Override
    public final Object invoke(Object invoke, Object continuation) {
        return ((ShowToastAction) create((kotlinx.coroutines.CoroutineScope) invoke, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the toast is shown.
        kotlin.ResultKt.throwOnFailure(result);
        // Duration 1 is Toast.LENGTH_LONG. The text is resolved from $context each time the body
        // runs.
        android.widget.Toast.makeText(this.$context, this.$context.getString(R.string.account_delete_empty_retried), 1).show();
        this.$onShown.invoke();
        // Called only after $onShown returns normally.
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }
}
