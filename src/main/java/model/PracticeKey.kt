package model

import app.exercise.model.ExerciseCatalog

/**
 * The practices as the kickstart plans name them: the same entries as [ExerciseCatalog] (what
 * MappingFunction(8) suggests for a goal).
 */
typealias PracticeKey = ExerciseCatalog
