package app.events4;

import Zi.H_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import qh.k_2;

import wh.i_2;

/**
 * Coroutine body that runs two callbacks back to back and never suspends.
 */
public final class RunBothCoroutine
extends i_2
implements Function2 {
    public final Function0 $firstAction;
    public final Function0 $secondAction;

    public RunBothCoroutine(Function0 function0, Function0 function02, uh.a_2 continuation) {
        this.$firstAction = function0;
        this.$secondAction = function02;
        super(2, continuation);
    }

    @Override
    public final uh.a_2 create(Object object, uh.a_2 continuation) {
        return new RunBothCoroutine(this.$firstAction, this.$secondAction, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((RunBothCoroutine)this.create((H_2)object, (uh.a_2)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        vh.a_2 coroutineSingletons = vh.a_2.COROUTINE_SUSPENDED;
        k_2.b(object);
        // The order is fixed. If the first action throws, the second never runs.
        this.$firstAction.invoke();
        this.$secondAction.invoke();
        return Unit.INSTANCE;
    }
}
