/*
 * An item handler that ignores every item it receives.
 */
package exercise2

object ExerciseSelectionNoOp : (ExerciseSelectionItem) -> Unit {
    override fun invoke(it: ExerciseSelectionItem) = Unit
}
