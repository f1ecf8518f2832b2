/*
 * Kotlin no-argument lambda that builds one of two fixed demographic survey questions, chosen by
 * an int variant. The shared AGE_GROUP and GENDER instances are handed to LazyKt.lazy in
 * SurveyQuestions, so each question is built on first access and then reused. Building the age
 * group question reads SurveyQuestions.getGenderQuestion for every answer, so it forces the gender
 * question to be built first; the gender answers carry null in that slot, so the chain stops
 * there.
 */
package survey;

import app.holder.TextHolder;
import kotlin.collections.CollectionsKt;
import survey2.SurveyQuestion;
import survey2.SurveyQuestionAnswer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DemographicQuestionFactory extends Lambda implements Function0 {
    /**
     * Variant 0, taking the age group branch.
     */
    public static final DemographicQuestionFactory AGE_GROUP =
            new DemographicQuestionFactory(0);
    /**
     * Variant 1, falling into the default branch.
     */
    public static final DemographicQuestionFactory GENDER =
            new DemographicQuestionFactory(1);

    // 0 builds the age group question, any other value the gender question
    public final int variant;

    public DemographicQuestionFactory(int variant) {
        // Arity 0 matches Function0.
        super(0);
        this.variant = variant;
    }

    /**
     * Creates a new SurveyQuestion on every call; any caching comes only from the Lazy holders in
     * SurveyQuestions.
     */
    public final SurveyQuestion buildQuestion() {
        final SurveyQuestion question;
        switch (this.variant) {
            case 0:
                // Arguments are the question id, two display texts and the answer list. All seven
                // answers have both flags false and end with the gender question's id;
                // getGenderQuestion is called seven times, but the Lazy builds that question only
                // once.
                question = new SurveyQuestion(
                        "age_group",
                        new TextHolder("Can you tell us which age group you fall into?"),
                        new TextHolder("This helps us tailor your experience."),
                        CollectionsKt.listOf(
                                new SurveyQuestionAnswer(
                                        "under_20",
                                        new TextHolder("Under 20"),
                                        false,
                                        false,
                                        SurveyQuestions.getGenderQuestion().questionId),
                                new SurveyQuestionAnswer(
                                        "20_30",
                                        new TextHolder("20-30"),
                                        false,
                                        false,
                                        SurveyQuestions.getGenderQuestion().questionId),
                                new SurveyQuestionAnswer(
                                        "31_40",
                                        new TextHolder("31-40"),
                                        false,
                                        false,
                                        SurveyQuestions.getGenderQuestion().questionId),
                                new SurveyQuestionAnswer(
                                        "41_50",
                                        new TextHolder("41-50"),
                                        false,
                                        false,
                                        SurveyQuestions.getGenderQuestion().questionId),
                                new SurveyQuestionAnswer(
                                        "51_60",
                                        new TextHolder("51-60"),
                                        false,
                                        false,
                                        SurveyQuestions.getGenderQuestion().questionId),
                                new SurveyQuestionAnswer(
                                        "over_60",
                                        new TextHolder("Over 60"),
                                        false,
                                        false,
                                        SurveyQuestions.getGenderQuestion().questionId),
                                new SurveyQuestionAnswer(
                                        "prefer_not_to_say",
                                        new TextHolder("Prefer not to say"),
                                        false,
                                        false,
                                        SurveyQuestions.getGenderQuestion().questionId)));
                break;
            // Any variant other than 0, including negative values, builds the gender question.
            default:
                // All four answers have both flags false and a null last argument, so this
                // question refers to no other question.
                question = new SurveyQuestion(
                        "gender",
                        new TextHolder("Which gender do you identify with?"),
                        new TextHolder("This helps our team further "
                                + "personalize your journey with us."),
                        CollectionsKt.listOf(
                                new SurveyQuestionAnswer(
                                        "male",
                                        new TextHolder("Male"),
                                        false,
                                        false,
                                        (String) null),
                                new SurveyQuestionAnswer(
                                        "female",
                                        new TextHolder("Female"),
                                        false,
                                        false,
                                        (String) null),
                                new SurveyQuestionAnswer(
                                        "non_binary_non_conforming",
                                        new TextHolder("Non-binary/Non-conforming"),
                                        false,
                                        false,
                                        (String) null),
                                new SurveyQuestionAnswer(
                                        "prefer_not_to_say",
                                        new TextHolder("Prefer not to say"),
                                        false,
                                        false,
                                        (String) null)));
        }

        return question;
    }

    @Override
    public final Object invoke() {
        // Both branches call buildQuestion, which switches on variant itself, so the result
        // depends only on variant.
        switch (this.variant) {
            case 0:
                return buildQuestion();
            default:
                return buildQuestion();
        }
    }
}
