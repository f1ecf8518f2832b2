package app.events.nav;

public final class StartGarsaRaButtonClick extends NavigationEvent {

    public static final StartGarsaRaButtonClick INSTANCE = new StartGarsaRaButtonClick();

    @Override
    public final boolean equals(Object o) {
        // Equal to any StartGarsaRaButtonClick, which the constant hash below relies on.
        return this == o || (o instanceof StartGarsaRaButtonClick);
    }

    @Override
    public final int hashCode() {
        return 1064362299;
    }

    @Override
    public final String toString() {
        return "StartGarsaRaButtonClick";
    }
}
