/*
 * Holds a lazily built onboarding step and a stress-source question with no getters; callers read
 * the public fields and call getValue, which builds each value once.
 */
package app.onboarding;

import kotlin.Lazy;
import survey2.SurveyQuestion;
import survey2.Survey;

public final class ResultRefs {

    /**
     * Backed by STRESS_RELIEF_STEP, the reduce-stress survey.
     */
    public static final Lazy<Survey> resultFirst = kotlin.LazyKt.lazy(OnboardingProvider.STRESS_RELIEF_STEP);
    public static final Lazy<SurveyQuestion> resultSecond = kotlin.LazyKt.lazy(OnboardingProvider.STRESS_SOURCE_QUESTION);
}
