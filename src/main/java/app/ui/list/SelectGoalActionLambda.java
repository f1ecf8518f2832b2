/*
 * Function0 that sends one fixed action to a SelectGoalViewModel when invoked. $actionKind 0 sends
 * ViewEventCompleted, and any other value sends BackButtonClick. It returns Unit either way.
 */
package app.ui.list;

import app.goal.origin.BackButtonClick;
import app.goal.origin.ViewEventCompleted;

import com.zalvara.reverihealth.feature.goal.presentation.select.viewmodel.SelectGoalViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectGoalActionLambda extends Lambda implements Function0 {
    public final int $actionKind;
    public final SelectGoalViewModel $viewModel;

    public SelectGoalActionLambda(SelectGoalViewModel selectGoalViewModel, int i) {
        super(0);
        this.$actionKind = i;
        this.$viewModel = selectGoalViewModel;
    }

    @Override
    public final Object invoke() {
        ViewEventCompleted viewEventCompleted = ViewEventCompleted.INSTANCE;
        BackButtonClick backButtonClick = BackButtonClick.INSTANCE;
        SelectGoalViewModel viewModel = this.$viewModel;
        int i = this.$actionKind;
        // The inner switch repeats the outer test on the same value, so both outer branches give
        // the same outcome: kind 0 sends ViewEventCompleted, while kind 1 (or any non-zero kind)
        // sends BackButtonClick.
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        viewModel.onAction(viewEventCompleted);
                        break;
                    default:
                        viewModel.onAction(backButtonClick);
                        break;
                }
                return Unit.INSTANCE;
            default:
                switch (i) {
                    case 0:
                        viewModel.onAction(viewEventCompleted);
                        break;
                    default:
                        viewModel.onAction(backButtonClick);
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
