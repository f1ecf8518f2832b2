package app.onboarding;

import kotlin.Lazy;
import lazyinit.LazyValues;

import survey2.SurveyQuestion;

public final class HistoryRefs {

    public static final Lazy historyFirst$delegate = kotlin.LazyKt.lazy(OnboardingProvider.HISTORY_FIRST);
    public static final Lazy historySecond$delegate = kotlin.LazyKt.lazy(OnboardingProvider.HISTORY_SECOND);
    public static final Lazy historyThird$delegate = kotlin.LazyKt.lazy(OnboardingProvider.HISTORY_THIRD);
    public static final Lazy historyFourth$delegate = kotlin.LazyKt.lazy(OnboardingProvider.HISTORY_FOURTH);

    /**
     * Reads the fourth delegate, not the first; the cast throws ClassCastException for a
     * non-SurveyQuestion value.
     */
    public static final SurveyQuestion getHistoryFirst() {
        return (SurveyQuestion) historyFourth$delegate.getValue();
    }
}
