package settings;

import Zi.H_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import qh.k_2;

import wh.i_2;

/**
 * Coroutine body that calls two stored callbacks in order and finishes without suspending.
 */
public final class PairedActionCoroutineW
extends i_2
implements Function2 {
    public final Function0 $firstAction;
    public final Function0 $secondAction;

    public PairedActionCoroutineW(Function0 function0, Function0 function02, uh.a_2 continuation) {
        this.$firstAction = function0;
        this.$secondAction = function02;
        super(2, continuation);
    }

    @Override
    public final uh.a_2 create(Object object, uh.a_2 continuation) {
        return new PairedActionCoroutineW(this.$firstAction, this.$secondAction, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((PairedActionCoroutineW)this.create((H_2)object, (uh.a_2)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        vh.a_2 coroutineSingletons = vh.a_2.COROUTINE_SUSPENDED;
        k_2.b(object);
        // The second action is reached only if this one returns without throwing.
        this.$firstAction.invoke();
        this.$secondAction.invoke();
        return Unit.INSTANCE;
    }
}
