package app.habits;

import qh.e_2;
import qh.f_2;

public abstract class RootSection {

    /**
     * Top of the tree: index 14 builds the root SectionCollection.
     */
    public final static e_2 rootSection = f_2.a(HabitSectionFactory.exerciseRootSection);
}
