package settings;

import Zi.H_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import qh.k_2;

import wh.i_2;

/**
 * Runs both callbacks in one step with no suspension point.
 */
public final class PairedActionCoroutineB
extends i_2
implements Function2 {
    public final Function0 $firstAction;
    public final Function0 $secondAction;

    public PairedActionCoroutineB(Function0 function0, Function0 function02, uh.a_2 continuation) {
        this.$firstAction = function0;
        this.$secondAction = function02;
        super(2, continuation);
    }

    @Override
    public final uh.a_2 create(Object object, uh.a_2 continuation) {
        return new PairedActionCoroutineB(this.$firstAction, this.$secondAction, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((PairedActionCoroutineB)this.create((H_2)object, (uh.a_2)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        vh.a_2 coroutineSingletons = vh.a_2.COROUTINE_SUSPENDED;
        k_2.b(object);
        // Strict order: an exception from the first action keeps the second from running.
        this.$firstAction.invoke();
        this.$secondAction.invoke();
        return Unit.INSTANCE;
    }
}
