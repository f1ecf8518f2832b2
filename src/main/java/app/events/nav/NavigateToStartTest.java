/*
 * A CoroutineLauncher subtype that carries no data; equals accepts any NavigateToStartTest and
 * hashCode is a fixed constant, so the two stay consistent for hashed collections.
 */
package app.events.nav;

import v7.CoroutineLauncher;

public final class NavigateToStartTest extends CoroutineLauncher {

    public static final NavigateToStartTest INSTANCE = new NavigateToStartTest();

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof NavigateToStartTest);
    }

    @Override
    public final int hashCode() {
        return 1971929405;
    }

    @Override
    public final String toString() {
        return "NavigateToStartTest";
    }
}
