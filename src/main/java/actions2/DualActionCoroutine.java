package actions2;

import Zi.H_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import qh.k_2;

import wh.i_2;

/**
 * Coroutine body that runs $first and then $second once each, with no suspension point between
 * them.
 */
public final class DualActionCoroutine extends i_2 implements Function2 {
    public final Function0 $first;
    public final Function0 $second;

    public DualActionCoroutine(Function0 function0, Function0 function02, uh.a_2 continuation) {
        super(2, continuation);
        this.$first = function0;
        this.$second = function02;
    }

    @Override
    public final uh.a_2 create(Object obj, uh.a_2 continuation) {
        // Each start gets a fresh instance bound to the same two callbacks.
        return new DualActionCoroutine(this.$first, this.$second, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DualActionCoroutine) create((H_2) obj, (uh.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        vh.a_2 coroutineSingletons = vh.a_2.COROUTINE_SUSPENDED;
        k_2.b(obj);
        // If $first throws, $second is never run.
        this.$first.invoke();
        this.$second.invoke();
        return Unit.INSTANCE;
    }
}
