/*
 * A stateless OnboardingViewEvent with one shared instance, whose equality and hash depend only on
 * the class.
 */
package app.ui.home;

import executors.OnboardingViewEvent;

public final class NavigateToEvvoFenMotivation extends OnboardingViewEvent {

    /**
     * Created once when the class loads, with nothing to configure.
     */
    public static final NavigateToEvvoFenMotivation instance =
            new NavigateToEvvoFenMotivation();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;

        return other instanceof NavigateToEvvoFenMotivation;
    }

    @Override
    public final int hashCode() {
        return -334373525;
    }

    @Override
    public final String toString() {
        return "NavigateToEvvoFenMotivation";
    }
}
