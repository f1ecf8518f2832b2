package app.onboarding;

import kotlin.Lazy;
import lazyinit.LazyValues;

import survey2.SurveyQuestion;

/**
 * Getters read delegates out of name order: first reads the fifth, second the third, third the
 * fourth.
 */
public final class CoreRefs {

    public static final Lazy coreFirst$delegate = kotlin.LazyKt.lazy(OnboardingProvider.CORE_FIRST);
    public static final Lazy coreSecond$delegate = kotlin.LazyKt.lazy(OnboardingProvider.CORE_SECOND);
    public static final Lazy coreThird$delegate = kotlin.LazyKt.lazy(OnboardingProvider.CORE_THIRD);
    public static final Lazy coreFourth$delegate = kotlin.LazyKt.lazy(OnboardingProvider.CORE_FOURTH);
    public static final Lazy coreFifth$delegate = kotlin.LazyKt.lazy(OnboardingProvider.CORE_FIFTH);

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
