/*
 * Coroutine lambda run for each outro screen state: when that state's view event is a
 * NavigateToResult, it tells the view model's player controller to advance. create stores the
 * incoming state on a fresh instance and invokeSuspend reads it back, so each state is handled by
 * its own copy. The body never suspends and returns Unit.
 */
package app.garsara.outro;

import com.zalvara.reverihealth.feature.garsara.presentation.outro.viewmodel.GarsaRaOutroViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OutroEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the GarsaRaOutroState being handled; it is null on the instance used only
     * as a factory.
     */
    public Object state;
    public final GarsaRaOutroViewModel viewModel;

    public OutroEventHandler(GarsaRaOutroViewModel garsaRaOutroViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = garsaRaOutroViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OutroEventHandler outroEventHandler = new OutroEventHandler(this.viewModel, continuation);
        outroEventHandler.state = obj;
        return outroEventHandler;
    }

    @Override
    public final Object invoke(Object value1, Object continuation) {
        return ((OutroEventHandler) this.create((GarsaRaOutroState) value1, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only a NavigateToResult triggers the advance; any other event, or a null one, fails
        // instanceof and leaves the player untouched.
        if (((GarsaRaOutroState) this.state).getViewEvent() instanceof NavigateToResult) {
            this.viewModel.playerController.advance();
        }
        return Unit.INSTANCE;
    }
}
