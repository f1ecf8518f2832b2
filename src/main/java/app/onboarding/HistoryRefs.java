/*
 * Holds four lazy quit-smoking onboarding objects from OnboardingProvider; none is built until its
 * getValue is first called.
 */
package app.onboarding;

import kotlin.Lazy;
import survey2.Survey;

import survey2.SurveyQuestion;

public final class HistoryRefs {

    public static final Lazy<Survey> historyFirst = kotlin.LazyKt.lazy(OnboardingProvider.QUIT_SMOKING_STEP);
    public static final Lazy<SurveyQuestion> historySecond = kotlin.LazyKt.lazy(OnboardingProvider.SMOKING_GOAL_QUESTION);
    public static final Lazy<SurveyQuestion> historyThird = kotlin.LazyKt.lazy(OnboardingProvider.SMOKING_TIMEFRAME_QUESTION);
    public static final Lazy<SurveyQuestion> historyFourth = kotlin.LazyKt.lazy(OnboardingProvider.CRAVINGS_QUESTION);

    /**
     * getHistoryFirst returns historyFourth, the cravings question; the other three are reached
     * only through their public fields.
     */
    public static final SurveyQuestion getHistoryFirst() {
        return (SurveyQuestion) historyFourth.getValue();
    }
}
