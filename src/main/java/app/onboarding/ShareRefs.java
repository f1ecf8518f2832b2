package app.onboarding;

import lazyinit.LazyValue;
import lazyinit.LazyValues;

import survey2.SurveyQuestion;

public final class ShareRefs {

    public static final LazyValue shareFirst$delegate = LazyValues.lazy(OnboardingProvider.SHARE_FIRST);
    public static final LazyValue shareSecond$delegate = LazyValues.lazy(OnboardingProvider.SHARE_SECOND);
    public static final LazyValue shareThird$delegate = LazyValues.lazy(OnboardingProvider.SHARE_THIRD);
    public static final LazyValue shareFourth$delegate = LazyValues.lazy(OnboardingProvider.SHARE_FOURTH);

    /**
     * Reads the fourth delegate, not the first; a non-SurveyQuestion value fails the cast.
     */
    public static final SurveyQuestion getShareFirst() {
        return (SurveyQuestion) shareFourth$delegate.getValue();
    }
}
