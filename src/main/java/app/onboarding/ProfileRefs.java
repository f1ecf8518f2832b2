/*
 * Holds the focus onboarding step and four focus questions as lazy values from OnboardingProvider,
 * each built on first access, and exposes three of the questions through getters.
 */
package app.onboarding;

import kotlin.Lazy;
import survey2.Survey;

import survey2.SurveyQuestion;

public final class ProfileRefs {

    public static final Lazy<Survey> profileFirst = kotlin.LazyKt.lazy(OnboardingProvider.FOCUS_STEP);
    public static final Lazy<SurveyQuestion> profileSecond = kotlin.LazyKt.lazy(OnboardingProvider.FOCUS_GOALS_QUESTION);
    public static final Lazy<SurveyQuestion> profileThird = kotlin.LazyKt.lazy(OnboardingProvider.FOCUS_DISTRACTIONS_QUESTION);
    public static final Lazy<SurveyQuestion> profileFourth = kotlin.LazyKt.lazy(OnboardingProvider.FOCUS_ACTIVITIES_QUESTION);
    public static final Lazy<SurveyQuestion> profileFifth = kotlin.LazyKt.lazy(OnboardingProvider.FOCUS_CHALLENGE_QUESTION);

    /**
     * getProfileFirst reads profileFifth, the focus-challenge question; the getters skip
     * profileFirst and profileSecond, which stay reachable through the public fields.
     */
    public static final SurveyQuestion getProfileFirst() {
        return (SurveyQuestion) profileFifth.getValue();
    }

    public static final SurveyQuestion getProfileSecond() {
        return (SurveyQuestion) profileThird.getValue();
    }

    public static final SurveyQuestion getProfileThird() {
        return (SurveyQuestion) profileFourth.getValue();
    }
}
