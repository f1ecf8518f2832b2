package app.ui.compose2;

import Zi.H_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualActionCoroutine extends wh.i_2 implements Function2 {
    public final Function0<Unit> $onCancel;
    public final Function0<Unit> $onSkip;

    public DualActionCoroutine(Function0<Unit> function0, Function0<Unit> function02, uh.a_2 continuation) {
        super(2, continuation);
        this.$onCancel = function0;
        this.$onSkip = function02;
    }

    public final uh.a_2 create(Object value, uh.a_2 completion) {
        return new DualActionCoroutine(this.$onCancel, this.$onSkip, completion);
    }

    
    public final Object invoke(Object p1, Object p2) {
        return ((DualActionCoroutine) create((H_2) p1, (uh.a_2) p2)).invokeSuspend(Unit.a);
    }

    
    public final Object invokeSuspend(Object value) {
        vh.a_2 suspended = vh.a_2.COROUTINE_SUSPENDED;
        qh.k_2.b(value);
        // $onCancel always runs before $onSkip; if $onCancel throws, $onSkip does not run. Nothing
        // here suspends, so both run in one step.
        this.$onCancel.invoke();
        this.$onSkip.invoke();
        return Unit.a;
    }
}
