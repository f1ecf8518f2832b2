package exercisecatalog

/** The exercise collections (sections), under the name the view-model DI asks for them by. */
typealias ExerciseCatalog = sectionsdata.SectionsRepository
