/*
 * Single shared route object whose title and subtitle are both the fixed route name, because
 * getTitle simply returns getSubtitle.
 */
package app.destinations;

import app.text.LocalizedText;

public final class OnboardingShareTestDestination implements LocalizedText {
    public static final OnboardingShareTestDestination INSTANCE = new OnboardingShareTestDestination();

    @Override
    public String getTitle() {
        return getSubtitle();
    }

    @Override
    public String getSubtitle() {
        return "onboarding_share_test_route";
    }
}
