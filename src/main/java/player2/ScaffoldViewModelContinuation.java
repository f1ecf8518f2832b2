package player2;

import com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel.GarneTorViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for GarneTorViewModel.collectSegmentState; it holds the view model and the resumed
 * value.
 */
public final class ScaffoldViewModelContinuation extends ContinuationImpl {
    public final GarneTorViewModel model;
    public Object result;
    public int state;

    public ScaffoldViewModelContinuation(GarneTorViewModel viewModel, Continuation completion) {
        super(completion);
        this.model = viewModel;
    }

    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit flags a resume before collectSegmentState is re-entered.
        state |= Integer.MIN_VALUE;
        // The callee never completes normally, so resuming always suspends again
        model.collectSegmentState(this);
        // The callee's return value is ignored.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
