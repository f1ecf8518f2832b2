package app.onboarding;

import kotlin.Lazy;
import lazyinit.LazyValues;

public final class ResultRefs {

    /**
     * Backed by STRESS_STEP, not by a RESULT_FIRST provider.
     */
    public static final Lazy resultFirst$delegate = kotlin.LazyKt.lazy(OnboardingProvider.STRESS_STEP);
    public static final Lazy resultSecond$delegate = kotlin.LazyKt.lazy(OnboardingProvider.RESULT_SECOND);
}
