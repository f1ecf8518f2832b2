/*
 * Holds the quit-any-habit step and three habit questions as lazy values from OnboardingProvider,
 * each built on its first getValue.
 */
package app.onboarding;

import kotlin.Lazy;
import survey2.Survey;

import survey2.SurveyQuestion;

public final class SettingsRefs {

    public static final Lazy<Survey> settingsFirst = kotlin.LazyKt.lazy(OnboardingProvider.QUIT_ANY_HABIT_STEP);
    public static final Lazy<SurveyQuestion> settingsSecond = kotlin.LazyKt.lazy(OnboardingProvider.QUIT_HABIT_QUESTION);
    public static final Lazy<SurveyQuestion> settingsThird = kotlin.LazyKt.lazy(OnboardingProvider.QUIT_MOTIVATION_QUESTION);
    public static final Lazy<SurveyQuestion> settingsFourth = kotlin.LazyKt.lazy(OnboardingProvider.HABIT_MANIFEST_QUESTION);

    /**
     * The getters start at the third field: getSettingsFirst returns the motivation question and
     * getSettingsSecond the habit manifest question, while settingsFirst and settingsSecond are
     * read through the fields.
     */
    public static final SurveyQuestion getSettingsFirst() {
        return (SurveyQuestion) settingsThird.getValue();
    }

    public static final SurveyQuestion getSettingsSecond() {
        return (SurveyQuestion) settingsFourth.getValue();
    }
}
