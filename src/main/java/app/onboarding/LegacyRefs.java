package app.onboarding;

import lazyinit.LazyValue;
import lazyinit.LazyValues;

/**
 * Declared abstract with only static members, so it is used through the class name alone.
 */
public abstract class LegacyRefs {

    public static final LazyValue legacyFirst$delegate = LazyValues.lazy(OnboardingProvider.LEGACY_FIRST);
    public static final LazyValue legacySecond$delegate = LazyValues.lazy(OnboardingProvider.LEGACY_SECOND);
    public static final LazyValue legacyThird$delegate = LazyValues.lazy(OnboardingProvider.LEGACY_THIRD);
}
