package app.onboarding;

import lazyinit.LazyValue;
import lazyinit.LazyValues;

import survey2.SurveyQuestion;

/**
 * Getters read delegates out of name order: first reads the fifth, second the third, third the
 * fourth.
 */
public final class CoreRefs {

    public static final LazyValue coreFirst$delegate = LazyValues.lazy(OnboardingProvider.CORE_FIRST);
    public static final LazyValue coreSecond$delegate = LazyValues.lazy(OnboardingProvider.CORE_SECOND);
    public static final LazyValue coreThird$delegate = LazyValues.lazy(OnboardingProvider.CORE_THIRD);
    public static final LazyValue coreFourth$delegate = LazyValues.lazy(OnboardingProvider.CORE_FOURTH);
    public static final LazyValue coreFifth$delegate = LazyValues.lazy(OnboardingProvider.CORE_FIFTH);

    public static final SurveyQuestion getCoreFirst() {
        return (SurveyQuestion) coreFifth$delegate.getValue();
    }

    public static final SurveyQuestion getCoreSecond() {
        return (SurveyQuestion) coreThird$delegate.getValue();
    }

    /**
     * The cast throws ClassCastException if the provider yields anything other than a
     * SurveyQuestion.
     */
    public static final SurveyQuestion getCoreThird() {
        return (SurveyQuestion) coreFourth$delegate.getValue();
    }
}
