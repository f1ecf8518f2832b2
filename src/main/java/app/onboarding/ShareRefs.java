package app.onboarding;

import kotlin.Lazy;
import lazyinit.LazyValues;

import survey2.SurveyQuestion;

public final class ShareRefs {

    public static final Lazy shareFirst$delegate = kotlin.LazyKt.lazy(OnboardingProvider.SHARE_FIRST);
    public static final Lazy shareSecond$delegate = kotlin.LazyKt.lazy(OnboardingProvider.SHARE_SECOND);
    public static final Lazy shareThird$delegate = kotlin.LazyKt.lazy(OnboardingProvider.SHARE_THIRD);
    public static final Lazy shareFourth$delegate = kotlin.LazyKt.lazy(OnboardingProvider.SHARE_FOURTH);

    /**
     * Reads the fourth delegate, not the first; a non-SurveyQuestion value fails the cast.
     */
    public static final SurveyQuestion getShareFirst() {
        return (SurveyQuestion) shareFourth$delegate.getValue();
    }
}
