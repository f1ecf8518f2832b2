/*
 * Entry point for the survey's fixed questions. The age group and gender questions sit behind Lazy
 * holders built from DemographicQuestionFactory, so each is made on the first getter call and the
 * same instance is returned afterward; building the age group question also builds the gender
 * question. The social media question is assembled fresh on each call and can link its answers to
 * the age group question by id.
 */
package survey;

import app.holder.TextHolder;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import survey2.SurveyQuestion;
import survey2.SurveyQuestionAnswer;

public abstract class SurveyQuestions {
    /**
     * LazyKt.lazy with a plain initializer uses the synchronized mode, so concurrent first calls
     * still build each question once.
     */
    public static final Lazy ageGroupLazy = LazyKt.lazy(DemographicQuestionFactory.AGE_GROUP);
    public static final Lazy genderLazy = LazyKt.lazy(DemographicQuestionFactory.GENDER);

    public static SurveyQuestion getAgeGroupQuestion() {
        // The Lazy is untyped; the cast holds because the factory's invoke returns a
        // SurveyQuestion.
        return (SurveyQuestion) ageGroupLazy.getValue();
    }

    public static SurveyQuestion getGenderQuestion() {
        return (SurveyQuestion) genderLazy.getValue();
    }

    /**
     * Builds a new question on every call; it is never cached. With linkToAgeGroup true, every
     * answer carries the age group id, and the first such call builds both the gender and age
     * group questions. With false, every answer gets null. The "Other" answer differs from the
     * rest: its fourth argument is true.
     */
    public static SurveyQuestion createSocialMediaQuestion(boolean linkToAgeGroup) {
        // The condition is checked per answer, so a true argument calls getAgeGroupQuestion seven
        // times, with only the first call building anything. A false argument never calls it,
        // leaving both Lazy holders untouched.
        return new SurveyQuestion(
                "where_did_you_find_us_social_media",
                new TextHolder("Tell us more…"),
                new TextHolder("Let us know which social media account you found us on, so we can help others find us, too."),
                CollectionsKt.listOf(
                        new SurveyQuestionAnswer(
                                "tiktok",
                                new TextHolder("TikTok"),
                                false,
                                false,
                                linkToAgeGroup ? getAgeGroupQuestion().questionId : null),
                        new SurveyQuestionAnswer(
                                "youtube",
                                new TextHolder("Youtube"),
                                false,
                                false,
                                linkToAgeGroup ? getAgeGroupQuestion().questionId : null),
                        new SurveyQuestionAnswer(
                                "instagram",
                                new TextHolder("Instagram"),
                                false,
                                false,
                                linkToAgeGroup ? getAgeGroupQuestion().questionId : null),
                        new SurveyQuestionAnswer(
                                "facebook",
                                new TextHolder("Facebook"),
                                false,
                                false,
                                linkToAgeGroup ? getAgeGroupQuestion().questionId : null),
                        new SurveyQuestionAnswer(
                                "linkedin",
                                new TextHolder("LinkedIn"),
                                false,
                                false,
                                linkToAgeGroup ? getAgeGroupQuestion().questionId : null),
                        new SurveyQuestionAnswer(
                                "reddit",
                                new TextHolder("Reddit"),
                                false,
                                false,
                                linkToAgeGroup ? getAgeGroupQuestion().questionId : null),
                        new SurveyQuestionAnswer(
                                "social_media_other",
                                new TextHolder("Other"),
                                false,
                                true,
                                linkToAgeGroup ? getAgeGroupQuestion().questionId : null)));
    }
}
