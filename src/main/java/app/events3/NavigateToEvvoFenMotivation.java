package app.events3;

import app.work.GoalDisclaimerViewEvent;

/**
 * Extends GoalDisclaimerViewEvent with no fields and a shared INSTANCE.
 */
public final class NavigateToEvvoFenMotivation extends GoalDisclaimerViewEvent {
    public static final NavigateToEvvoFenMotivation INSTANCE = new NavigateToEvvoFenMotivation();

    /**
     * Any NavigateToEvvoFenMotivation counts as equal, even one built through the public
     * constructor. The fixed hashCode below keeps the equals and hashCode rules consistent.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavigateToEvvoFenMotivation)) return false;
        NavigateToEvvoFenMotivation instance = (NavigateToEvvoFenMotivation)o;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1510295100;
    }

    @Override
    public final String toString() {
        // Prints only the class name, because there is no state to show.
        return "NavigateToEvvoFenMotivation";
    }

    public NavigateToEvvoFenMotivation() {

    }
}
