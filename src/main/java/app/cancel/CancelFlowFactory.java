/*
 * Builds the two parts of the cancel flow on demand: a question asking why the user is leaving,
 * and a survey that wraps that question. The kind field chooses which one, and the two shared
 * instances are handed to lazies in CancelFlowStates. The survey branch reads the question back
 * through CancelFlowStates.SURVEY_STATE instead of building it again. So asking for the survey
 * first also builds and caches the question.
 */
package app.cancel;

import kotlin.jvm.internal.Lambda;

import app.holder.TextHolder;
import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import survey2.OnboardingStepId;
import survey2.Survey;
import survey2.SurveyQuestion;
import survey2.SurveyQuestionAnswer;

public final class CancelFlowFactory extends Lambda implements Function0 {
    public static final CancelFlowFactory SURVEY = new CancelFlowFactory(0);
    public static final CancelFlowFactory DELETE_ACCOUNT = new CancelFlowFactory(1);
    /**
     * 0 selects the reason question; any other value falls through to the delete-account survey.
     */
    public final int kind;

    public CancelFlowFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new result object. Caching comes only from the lazies that wrap these
        // instances.
        switch (kind) {
            case 0:
                {
                    TextHolder title = new TextHolder("That's OK, we understand.");
                    TextHolder subtitle = new TextHolder("Can you tell us why you're leaving?");
                    TextHolder solvedText = new TextHolder("I solved my problem");
                    SurveyQuestionAnswer solvedAnswer = new SurveyQuestionAnswer("user_solved_problem", solvedText, false, false, null);
                    TextHolder tooExpensiveText = new TextHolder("It's too expensive");
                    SurveyQuestionAnswer tooExpensiveAnswer = new SurveyQuestionAnswer("too_expensive", tooExpensiveText, false, false, null);
                    TextHolder noTimeText = new TextHolder("I don't have time for it");
                    SurveyQuestionAnswer noTimeAnswer = new SurveyQuestionAnswer("user_has_no_time", noTimeText, false, false, null);
                    TextHolder doesntUnderstandText = new TextHolder("I don't understand how it works");
                    SurveyQuestionAnswer doesntUnderstandAnswer = new SurveyQuestionAnswer("user_doesnt_understand_how_it_works", doesntUnderstandText, false, false, null);
                    TextHolder foundAlternativeText = new TextHolder("I found another alternative");
                    SurveyQuestionAnswer foundAlternativeAnswer = new SurveyQuestionAnswer("user_found_alternative", foundAlternativeText, false, false, null);
                    TextHolder anotherAccountText = new TextHolder("I made another account");
                    SurveyQuestionAnswer anotherAccountAnswer = new SurveyQuestionAnswer("user_made_another_account", anotherAccountText, false, false, null);
                    // The question keeps this array order, from index 0 for user_solved_problem to
                    // index 6 for something_else.
                    SurveyQuestionAnswer[] answers = new SurveyQuestionAnswer[7];
                    answers[0] = solvedAnswer;
                    answers[1] = tooExpensiveAnswer;
                    answers[2] = noTimeAnswer;
                    answers[3] = doesntUnderstandAnswer;
                    answers[4] = foundAlternativeAnswer;
                    answers[5] = anotherAccountAnswer;
                    TextHolder somethingElseText = new TextHolder("It's something else");
                    // Only this answer passes true as the fourth argument.
                    answers[6] = new SurveyQuestionAnswer("something_else", somethingElseText, false, true, null);
                    List answerList = CollectionsKt.listOf(answers);
                    // The question id is reason, shown with the title and subtitle built above.
                    return new SurveyQuestion("reason", title, subtitle, answerList);
                }
            default:
                {
                    OnboardingStepId step = OnboardingStepId.DeleteAccount;
                    // Both reads of the lazy return the same cached question. So the survey's
                    // current question is also the only element of its list.
                    Lazy surveyState = CancelFlowStates.SURVEY_STATE;
                    SurveyQuestion question = (SurveyQuestion) surveyState.getValue();
                    List list = CollectionsKt.listOf((SurveyQuestion) surveyState.getValue());
                    return new Survey(step, question, list);
                }
        }
    }
}
