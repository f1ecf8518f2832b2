/*
 * Lazily builds the root section once, from factory index 14, on first access.
 */
package app.habits;

import kotlin.Lazy;

public abstract class RootSection {

    public final static Lazy rootSection = kotlin.LazyKt.lazy(HabitSectionFactory.exerciseRootSection);
}
