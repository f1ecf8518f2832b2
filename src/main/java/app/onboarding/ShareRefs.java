/*
 * Holds the quit-vaping step and three vaping questions as lazy values, each built on its first
 * getValue call.
 */
package app.onboarding;

import kotlin.Lazy;
import survey2.Survey;

import survey2.SurveyQuestion;

public final class ShareRefs {

    public static final Lazy<Survey> shareFirst = kotlin.LazyKt.lazy(OnboardingProvider.QUIT_VAPING_STEP);
    public static final Lazy<SurveyQuestion> shareSecond = kotlin.LazyKt.lazy(OnboardingProvider.VAPING_GOAL_QUESTION);
    public static final Lazy<SurveyQuestion> shareThird = kotlin.LazyKt.lazy(OnboardingProvider.VAPING_TIMEFRAME_QUESTION);
    public static final Lazy<SurveyQuestion> shareFourth = kotlin.LazyKt.lazy(OnboardingProvider.VAPE_URGE_QUESTION);

    /**
     * getShareFirst returns shareFourth, the vape-urge question; the others are read only through
     * their public fields.
     */
    public static final SurveyQuestion getShareFirst() {
        return (SurveyQuestion) shareFourth.getValue();
    }
}
