/*
 * Holds three lazily built sleep questions in static fields, so reading them needs no instance of
 * this abstract class; each is built on its first getValue.
 */
package app.onboarding;

import kotlin.Lazy;
import survey2.SurveyQuestion;

public abstract class LegacyRefs {

    public static final Lazy<SurveyQuestion> legacyFirst = kotlin.LazyKt.lazy(OnboardingProvider.SLEEP_CHALLENGE_QUESTION);
    public static final Lazy<SurveyQuestion> legacySecond = kotlin.LazyKt.lazy(OnboardingProvider.SLEEP_FACTORS_QUESTION);
    public static final Lazy<SurveyQuestion> legacyThird = kotlin.LazyKt.lazy(OnboardingProvider.SLEEP_THOUGHTS_QUESTION);
}
