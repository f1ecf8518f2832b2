package player2;

import com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel.GarneTorViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for GarneTorViewModel.loadExercise. L$0 and L$1 keep view-model references
 * across a suspension.
 */
public final class ScaffoldSegmentContinuation extends ContinuationImpl {
    public GarneTorViewModel L$0;
    public GarneTorViewModel L$1;
    public final GarneTorViewModel model;
    public Object result;
    public int state;

    public ScaffoldSegmentContinuation(GarneTorViewModel viewModel, Continuation completion) {
        super(completion);
        this.model = viewModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this call as a resume, so loadExercise can tell it from a first call.
        state |= Integer.MIN_VALUE;
        return model.loadExercise(this);
    }
}
