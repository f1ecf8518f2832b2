/*
 * Plain holder pairing a question view model with the question state for one screen. Both
 * references are stored as given, with no null checks.
 */
package app.question;

import app.exercise.model.SessionQuestion;

import com.zalvara.reverihealth.feature.player.presentation.question.viewmodel.QuestionViewModel;

public final class QuestionScreenDeps {
    public final QuestionViewModel viewModel;
    public final SessionQuestion uiState;

    public QuestionScreenDeps(QuestionViewModel questionViewModel, SessionQuestion questionState) {
        this.viewModel = questionViewModel;
        // The stored state never changes after construction.
        this.uiState = questionState;
    }
}
