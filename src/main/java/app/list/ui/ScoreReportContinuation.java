/*
 * A suspend lambda that reads a numeric score from a captured state object and passes it to one
 * callback, then calls a completion callback, without suspending. invoke creates a copy tied to
 * the given continuation and runs its body at once.
 */
package app.list.ui;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.work.GoalDisclaimerViewEvent;

import app.garsara.state.SharedResultState;

public final class ScoreReportContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1 onScore;
    /**
     * Typed as GoalDisclaimerViewEvent but cast to SharedResultState when the body runs; any other
     * runtime type throws ClassCastException before either callback fires.
     */
    public final GoalDisclaimerViewEvent state;
    public final Function0 onDone;

    public ScoreReportContinuation(Function1 onScore, GoalDisclaimerViewEvent state, Function0 onDone, Continuation completion) {
        super(2, completion);
        this.onScore = onScore;
        this.state = state;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScoreReportContinuation(this.onScore, this.state, this.onDone, completion);
    }

    @Override
    public final Object invoke(Object CoroutineScope, Object continuation) {
        return ((ScoreReportContinuation) create((kotlinx.coroutines.CoroutineScope) CoroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The score is read at run time, so a score of 0.75 at that moment reaches onScore as the
        // Double 0.75.
        double d = ((SharedResultState) this.state).score;
        // The score is boxed because Function1 takes an Object argument.
        this.onScore.invoke(new Double(d));
        // Called only after onScore returns normally.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
