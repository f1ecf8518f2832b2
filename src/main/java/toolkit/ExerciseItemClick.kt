/*
 * A toolkit action that carries a single exercise id.
 */
package toolkit

data class ExerciseItemClick(val exerciseId: String) : ToolkitAction()
