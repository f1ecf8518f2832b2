/*
 * A zero-argument click handler that sends one of two fixed actions to the result view model. A
 * variant of 0 dispatches RetakeTestAction and every other value dispatches DismissResultAction,
 * whichever outer branch is taken.
 */
package app.list.ui;

import kotlin.jvm.internal.Lambda;

import app.garsara.state.DismissResultAction;
import app.garsara.state.RetakeTestAction;

import com.zalvara.reverihealth.feature.garsara.presentation.result.viewmodel.GarsaRaResultViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HypnoResultClickLambda extends Lambda implements Function0 {

    public final int variant;
    /**
     * Receives the dispatched action on every invocation.
     */
    public final GarsaRaResultViewModel viewModel;

    public HypnoResultClickLambda(GarsaRaResultViewModel viewModel, int i) {
        super(0);
        this.variant = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        GarsaRaResultViewModel viewModel = this.viewModel;
        // Both actions are singleton instances, so repeated clicks send the same object.
        RetakeTestAction retakeTestAction = RetakeTestAction.INSTANCE;
        DismissResultAction dismissResultAction = DismissResultAction.INSTANCE;
        // Worked example: variant 1 takes the outer default and then the inner default,
        // dispatching DismissResultAction; variant 0 takes case 0 twice and dispatches
        // RetakeTestAction.
        switch (variant) {
            case 0:
                switch (variant) {
                    case 0:
                        viewModel.onAction(retakeTestAction);
                        break;
                    default:
                        viewModel.onAction(dismissResultAction);
                        break;
                }
                // Returns Unit to satisfy the Function0 contract.
                return Unit.INSTANCE;
            default:
                switch (variant) {
                    case 0:
                        viewModel.onAction(retakeTestAction);
                        break;
                    default:
                        viewModel.onAction(dismissResultAction);
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
