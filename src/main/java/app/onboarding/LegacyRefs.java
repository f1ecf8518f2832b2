package app.onboarding;

import kotlin.Lazy;
import lazyinit.LazyValues;

/**
 * Declared abstract with only static members, so it is used through the class name alone.
 */
public abstract class LegacyRefs {

    public static final Lazy legacyFirst$delegate = kotlin.LazyKt.lazy(OnboardingProvider.LEGACY_FIRST);
    public static final Lazy legacySecond$delegate = kotlin.LazyKt.lazy(OnboardingProvider.LEGACY_SECOND);
    public static final Lazy legacyThird$delegate = kotlin.LazyKt.lazy(OnboardingProvider.LEGACY_THIRD);
}
