package app.onboarding;

import lazyinit.LazyValue;
import lazyinit.LazyValues;

import survey2.SurveyQuestion;

public final class HistoryRefs {

    public static final LazyValue historyFirst$delegate = LazyValues.lazy(OnboardingProvider.HISTORY_FIRST);
    public static final LazyValue historySecond$delegate = LazyValues.lazy(OnboardingProvider.HISTORY_SECOND);
    public static final LazyValue historyThird$delegate = LazyValues.lazy(OnboardingProvider.HISTORY_THIRD);
    public static final LazyValue historyFourth$delegate = LazyValues.lazy(OnboardingProvider.HISTORY_FOURTH);

    /**
     * Reads the fourth delegate, not the first; the cast throws ClassCastException for a
     * non-SurveyQuestion value.
     */
    public static final SurveyQuestion getHistoryFirst() {
        return (SurveyQuestion) historyFourth$delegate.getValue();
    }
}
