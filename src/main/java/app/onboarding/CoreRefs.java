/*
 * Holds five lazily built onboarding survey objects from OnboardingProvider, each computed once on
 * its first getValue call, and exposes three of the questions through getters.
 */
package app.onboarding;

import kotlin.Lazy;
import survey2.Survey;

import survey2.SurveyQuestion;

public final class CoreRefs {

    public static final Lazy<Survey> coreFirst = kotlin.LazyKt.lazy(OnboardingProvider.EAT_WELL_STEP);
    public static final Lazy<SurveyQuestion> coreSecond = kotlin.LazyKt.lazy(OnboardingProvider.PRIMARY_GOAL_QUESTION);
    public static final Lazy<SurveyQuestion> coreThird = kotlin.LazyKt.lazy(OnboardingProvider.EATING_WELL_MEANING_QUESTION);
    public static final Lazy<SurveyQuestion> coreFourth = kotlin.LazyKt.lazy(OnboardingProvider.EATING_HABIT_QUESTION);
    public static final Lazy<SurveyQuestion> coreFifth = kotlin.LazyKt.lazy(OnboardingProvider.CHALLENGES_QUESTION);

    /**
     * getCoreFirst reads coreFifth, the challenges question, not coreFirst; coreFirst and
     * coreSecond have no getter here and are read only through the public fields.
     */
    public static final SurveyQuestion getCoreFirst() {
        return (SurveyQuestion) coreFifth.getValue();
    }

    public static final SurveyQuestion getCoreSecond() {
        return (SurveyQuestion) coreThird.getValue();
    }

    public static final SurveyQuestion getCoreThird() {
        return (SurveyQuestion) coreFourth.getValue();
    }
}
