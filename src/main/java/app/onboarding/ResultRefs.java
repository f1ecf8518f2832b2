package app.onboarding;

import lazyinit.LazyValue;
import lazyinit.LazyValues;

public final class ResultRefs {

    /**
     * Backed by STRESS_STEP, not by a RESULT_FIRST provider.
     */
    public static final LazyValue resultFirst$delegate = LazyValues.lazy(OnboardingProvider.STRESS_STEP);
    public static final LazyValue resultSecond$delegate = LazyValues.lazy(OnboardingProvider.RESULT_SECOND);
}
