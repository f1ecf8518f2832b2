package sectionsdata

import app.habits.HabitSection
import app.habits.RootSection
import app.habits.SectionCollection

/**
 * Keeps the exercise library's sections once they are built, for every section screen after the
 * first.
 */
class SectionsRepository {
    var sections: List<HabitSection>? = null

    /**
     * [root] and every section below it, parents before their children.
     */
    fun buildSections(root: HabitSection): List<HabitSection> = buildList {
        fun visit(section: HabitSection) {
            add(section)
            if (section is SectionCollection) section.sections.forEach(::visit)
        }
        visit(root)
    }
}

/**
 * The top of the exercise library: the section that every other one is under.
 */
val rootSection: SectionCollection
    get() = RootSection.rootSection.value as SectionCollection
