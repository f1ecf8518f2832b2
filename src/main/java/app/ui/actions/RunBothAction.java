package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that runs two callbacks in order each time it is started.
 */
public final class RunBothAction extends wh.i_2 implements Function2 {
    public final Function0 $first;
    public final Function0 $second;

    public RunBothAction(Function0 function0, Function0 function02, uh.a_2 continuation2) {
        super(2, continuation2);
        this.$first = function0;
        this.$second = function02;
    }

    @Override
    public final uh.a_2 create(Object scopeObj, uh.a_2 continuation) {
        // A new instance for each start, sharing the captured callbacks.
        RunBothAction instance = new RunBothAction(this.$first, this.$second, continuation);
        return instance;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RunBothAction) create((Zi.H_2) obj, (uh.a_2) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        vh.a_2 coroutineSingletons = vh.a_2.COROUTINE_SUSPENDED;
        qh.k_2.b(result);
        // first always runs before second, and if first throws, second is skipped.
        this.$first.invoke();
        this.$second.invoke();
        return Unit.a;
    }
}
