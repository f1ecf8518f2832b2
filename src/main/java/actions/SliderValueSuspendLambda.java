/*
 * Coroutine body that reads a double from a navigation event, passes it to a one-argument callback
 * and then runs a completion callback, all without suspending. Like any create and invoke pair on
 * a SuspendLambda, each invoke makes a new instance bound to the supplied continuation, copying
 * the three captured values, and runs the body immediately. The order is fixed: the value callback
 * always finishes before the completion callback starts.
 */
package actions;

import app.mellalio.NavigateToShareResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import events.NavigationEvent;

public final class SliderValueSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onValueChanged;
    public final NavigationEvent valueSource;
    public final Function0 onComplete;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        NavigationEvent valueSource = this.valueSource;
        Function0 onComplete = this.onComplete;
        return new SliderValueSuspendLambda(this.onValueChanged, valueSource, onComplete, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SliderValueSuspendLambda) this.create(scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the incoming result carries a failure; invoke passes Unit, so on that path
        // execution simply continues.
        ResultKt.throwOnFailure(result);
        // valueSource is declared as NavigationEvent but must actually be a
        // NavigateToShareResult, or this cast throws ClassCastException. The value is read when
        // the body runs, not when it was created.
        double sliderValue = ((NavigateToShareResult) this.valueSource).result;
        // The double is autoboxed to a Double for the untyped invoke; if this call throws,
        // onComplete is not run.
        this.onValueChanged.invoke(sliderValue);
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }

    public SliderValueSuspendLambda(Function1 onValueChanged, NavigationEvent valueSource, Function0 onComplete, Continuation completion) {
        // Arity 2 matches the two-argument invoke of Function2.
        super(2, completion);
        this.onValueChanged = onValueChanged;
        this.valueSource = valueSource;
        this.onComplete = onComplete;
    }
}
