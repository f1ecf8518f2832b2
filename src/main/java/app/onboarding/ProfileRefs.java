package app.onboarding;

import lazyinit.LazyValue;
import lazyinit.LazyValues;

import survey2.SurveyQuestion;

/**
 * Getters do not follow the field names: first reads the fifth delegate, second the third, third
 * the fourth.
 */
public final class ProfileRefs {

    public static final LazyValue profileFirst$delegate = LazyValues.lazy(OnboardingProvider.PROFILE_FIRST);
    public static final LazyValue profileSecond$delegate = LazyValues.lazy(OnboardingProvider.PROFILE_SECOND);
    public static final LazyValue profileThird$delegate = LazyValues.lazy(OnboardingProvider.PROFILE_THIRD);
    public static final LazyValue profileFourth$delegate = LazyValues.lazy(OnboardingProvider.PROFILE_FOURTH);
    public static final LazyValue profileFifth$delegate = LazyValues.lazy(OnboardingProvider.PROFILE_FIFTH);

    /**
     * Each getter casts getValue to SurveyQuestion, so a provider of another type throws
     * ClassCastException.
     */
    public static final SurveyQuestion getProfileFirst() {
        return (SurveyQuestion) profileFifth$delegate.getValue();
    }

    public static final SurveyQuestion getProfileSecond() {
        return (SurveyQuestion) profileThird$delegate.getValue();
    }

    public static final SurveyQuestion getProfileThird() {
        return (SurveyQuestion) profileFourth$delegate.getValue();
    }
}
