/*
 * A Selection fixed to the breathing item kind through INSTANCE.
 */
package app.selection;

public final class BreathingSelection extends Selection {

    public static final BreathingSelection INSTANCE = new BreathingSelection(ItemKindSwitchMap.Breathing);

    public BreathingSelection(ItemKindSwitchMap option) {
        super(option);
    }

    /**
     * Equality ignores option: a BreathingSelection built with another ItemKindSwitchMap value
     * still equals INSTANCE and shares its hash.
     */
    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof BreathingSelection);
    }

    @Override
    public final int hashCode() {
        return -910411066;
    }

    @Override
    public final String toString() {
        return "BreathingSelection";
    }
}
