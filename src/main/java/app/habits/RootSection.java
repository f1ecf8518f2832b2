package app.habits;

import kotlin.Lazy;
import qh.f_2;

public abstract class RootSection {

    /**
     * Top of the tree: index 14 builds the root SectionCollection.
     */
    public final static Lazy rootSection = kotlin.LazyKt.lazy(HabitSectionFactory.exerciseRootSection);
}
