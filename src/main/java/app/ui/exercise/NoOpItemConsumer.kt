package app.ui.exercise

import app.defaults.ExerciseAction
import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Behaves the same as NoOpConsumer: every ExerciseAction is ignored.
 */
val NoOpItemConsumer: Function1<ExerciseAction, Unit> = { }
