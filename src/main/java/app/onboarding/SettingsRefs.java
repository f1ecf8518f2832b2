package app.onboarding;

import kotlin.Lazy;
import lazyinit.LazyValues;

import survey2.SurveyQuestion;

/**
 * getSettingsFirst reads the third delegate and getSettingsSecond the fourth; keep this mapping
 * when reordering fields.
 */
public final class SettingsRefs {

    public static final Lazy settingsFirst$delegate = kotlin.LazyKt.lazy(OnboardingProvider.SETTINGS_FIRST);
    public static final Lazy settingsSecond$delegate = kotlin.LazyKt.lazy(OnboardingProvider.SETTINGS_SECOND);
    public static final Lazy settingsThird$delegate = kotlin.LazyKt.lazy(OnboardingProvider.SETTINGS_THIRD);
    public static final Lazy settingsFourth$delegate = kotlin.LazyKt.lazy(OnboardingProvider.SETTINGS_FOURTH);

    /**
     * The cast throws ClassCastException if the provider yields a non-SurveyQuestion value.
     */
    public static final SurveyQuestion getSettingsFirst() {
        return (SurveyQuestion) settingsThird$delegate.getValue();
    }

    public static final SurveyQuestion getSettingsSecond() {
        return (SurveyQuestion) settingsFourth$delegate.getValue();
    }
}
