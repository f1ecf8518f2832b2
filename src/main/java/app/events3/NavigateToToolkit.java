package app.events3;

import app.work.GoalDisclaimerViewEvent;

/**
 * A stateless GoalDisclaimerViewEvent that exposes one shared INSTANCE.
 */
public final class NavigateToToolkit extends GoalDisclaimerViewEvent {
    public static final NavigateToToolkit INSTANCE = new NavigateToToolkit();

    /**
     * Every NavigateToToolkit is equal to every other, matching the single constant returned by
     * hashCode. A separately constructed copy still equals INSTANCE.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavigateToToolkit)) return false;
        NavigateToToolkit instance = (NavigateToToolkit)o;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1626276514;
    }

    @Override
    public final String toString() {
        return "NavigateToToolkit";
    }

    public NavigateToToolkit() {

    }
}
