package app.theme;

import Zi.H_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import qh.k_2;

import wh.i_2;

/**
 * Suspend block that calls first and then second, and completes with Unit without suspending.
 */
public final class SuspendingActionRunner extends i_2 implements Function2 {

    public final Function0 first;

    public final Function0 second;

    public SuspendingActionRunner(Function0 function0, Function0 function02, uh.a_2 continuation) {
        super(2, continuation);
        this.first = function0;
        this.second = function02;
    }

    @Override
    public final uh.a_2 create(Object obj, uh.a_2 continuation) {
        // Each launch gets a fresh instance that shares the same two functions.
        return new SuspendingActionRunner(this.first, this.second, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SuspendingActionRunner) create((H_2) obj, (uh.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        vh.a_2 coroutineSingletons = vh.a_2.COROUTINE_SUSPENDED;
        // k_2.b runs on obj before either action. If it throws, neither action runs.
        k_2.b(obj);
        this.first.invoke();
        // Runs only if first returned normally.
        this.second.invoke();
        return Unit.INSTANCE;
    }
}
