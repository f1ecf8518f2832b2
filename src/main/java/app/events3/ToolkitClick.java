/*
 * A toolkit click action with no fields and a shared INSTANCE. All instances are equal, hash to
 * one constant and print as the class name.
 */
package app.events3;

public final class ToolkitClick extends IntroGuideMemberHomeAction {
    public static final ToolkitClick INSTANCE = new ToolkitClick();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ToolkitClick)) return false;
        ToolkitClick instance = (ToolkitClick)o;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1052530150;
    }

    @Override
    public final String toString() {
        return "ToolkitClick";
    }

    /**
     * Callers can still construct new copies, which stay equal to INSTANCE.
     */
    public ToolkitClick() {

    }
}
