package app.onboarding;

import kotlin.Lazy;
import lazyinit.LazyValues;

import survey2.SurveyQuestion;

/**
 * Getters do not follow the field names: first reads the fifth delegate, second the third, third
 * the fourth.
 */
public final class ProfileRefs {

    public static final Lazy profileFirst$delegate = kotlin.LazyKt.lazy(OnboardingProvider.PROFILE_FIRST);
    public static final Lazy profileSecond$delegate = kotlin.LazyKt.lazy(OnboardingProvider.PROFILE_SECOND);
    public static final Lazy profileThird$delegate = kotlin.LazyKt.lazy(OnboardingProvider.PROFILE_THIRD);
    public static final Lazy profileFourth$delegate = kotlin.LazyKt.lazy(OnboardingProvider.PROFILE_FOURTH);
    public static final Lazy profileFifth$delegate = kotlin.LazyKt.lazy(OnboardingProvider.PROFILE_FIFTH);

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
