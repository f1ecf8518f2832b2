package app.ui.compose2;

import Zi.H_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualActionCoroutineD extends wh.i_2 implements Function2 {
    public final Function0<Unit> $value$0;
    public final Function0<Unit> $value$1;

    public DualActionCoroutineD(Function0<Unit> function0, Function0<Unit> function02, uh.a_2 continuation) {
        super(2, continuation);
        this.$value$0 = function0;
        this.$value$1 = function02;
    }

    @Override
    public final uh.a_2 create(Object value, uh.a_2 completion) {
        // Each launch gets a new instance holding the same two actions.
        return new DualActionCoroutineD(this.$value$0, this.$value$1, completion);
    }

    @Override
    public final Object invoke(Object $this$launch, Object p2) {
        return ((DualActionCoroutineD) create((H_2) $this$launch, (uh.a_2) p2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        vh.a_2 suspended = vh.a_2.COROUTINE_SUSPENDED;
        qh.k_2.b($result);
        // $value$0 runs before $value$1; if $value$0 throws, $value$1 is skipped. No step
        // suspends, so this finishes on its first resume.
        this.$value$0.invoke();
        this.$value$1.invoke();
        return Unit.a;
    }
}
