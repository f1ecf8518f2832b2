package app.onboarding;

import lazyinit.LazyValue;
import lazyinit.LazyValues;

import survey2.SurveyQuestion;

/**
 * getSettingsFirst reads the third delegate and getSettingsSecond the fourth; keep this mapping
 * when reordering fields.
 */
public final class SettingsRefs {

    public static final LazyValue settingsFirst$delegate = LazyValues.lazy(OnboardingProvider.SETTINGS_FIRST);
    public static final LazyValue settingsSecond$delegate = LazyValues.lazy(OnboardingProvider.SETTINGS_SECOND);
    public static final LazyValue settingsThird$delegate = LazyValues.lazy(OnboardingProvider.SETTINGS_THIRD);
    public static final LazyValue settingsFourth$delegate = LazyValues.lazy(OnboardingProvider.SETTINGS_FOURTH);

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
