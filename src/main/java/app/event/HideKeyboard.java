/*
 * Singleton GoalDisclaimerViewEvent with no fields. Equality is by type, and hashCode and toString
 * are fixed.
 */
package app.event;

import app.work.GoalDisclaimerViewEvent;

public final class HideKeyboard extends GoalDisclaimerViewEvent {
    public static final HideKeyboard instance = new HideKeyboard();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof HideKeyboard)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, which matches equals because every HideKeyboard is equal to every other.
        return 1137713488;
    }

    @Override
    public final String toString() {
        return "HideKeyboard";
    }
}
