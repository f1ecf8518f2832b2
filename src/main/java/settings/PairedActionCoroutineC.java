package settings;

import Zi.H_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import qh.k_2;

import wh.i_2;

/**
 * Coroutine body that invokes two callbacks in sequence and returns Unit without suspending.
 */
public final class PairedActionCoroutineC
extends i_2
implements Function2 {
    public final Function0 $firstAction;
    public final Function0 $secondAction;

    public PairedActionCoroutineC(Function0 function0, Function0 function02, uh.a_2 continuation) {
        this.$firstAction = function0;
        this.$secondAction = function02;
        super(2, continuation);
    }

    @Override
    public final uh.a_2 create(Object object, uh.a_2 continuation) {
        return new PairedActionCoroutineC(this.$firstAction, this.$secondAction, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((PairedActionCoroutineC)this.create((H_2)object, (uh.a_2)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        vh.a_2 coroutineSingletons = vh.a_2.COROUTINE_SUSPENDED;
        k_2.b(object);
        // If this first action throws, the second is skipped.
        this.$firstAction.invoke();
        this.$secondAction.invoke();
        return Unit.INSTANCE;
    }
}
