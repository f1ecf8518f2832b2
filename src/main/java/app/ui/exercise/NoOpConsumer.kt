package app.ui.exercise

import app.defaults.ExerciseAction
import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Ignores every ExerciseAction, for places that require a handler but need no reaction.
 */
val NoOpConsumer: Function1<ExerciseAction, Unit> = { }
