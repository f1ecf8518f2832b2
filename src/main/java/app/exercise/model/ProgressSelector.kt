/*
 * Computes each of EvvoFenProgress's lists as a lazy initializer, with the selector number
 * choosing which list. Selectors 3, 4 and any other number filter the owner's exercises by the
 * content's exerciseIds, tips and exercises. Selector 0 pairs each completion with the first
 * exercise that has the same id. Selectors 1 and 2 read the owner's other lazy lists, so selector
 * 1 first builds lists 0 and 3, and selector 2 builds lists 0 and 1.
 */
package app.exercise.model

import app.exercise2.Exercise

class ProgressSelector(
    private val selector: Int,
    private val owner: EvvoFenProgress,
) : () -> List<Any?> {
    override fun invoke(): List<Any?> = select()

    @Suppress("UNCHECKED_CAST")
    fun select(): List<Any?> {
        return when (selector) {
            0 -> {
                // Completions whose id matches no exercise are dropped; the order follows
                // completedExercises and repeats are kept.
                owner.guide.completedExercises.mapNotNull { completed ->
                    val other =
                        owner.exercises.firstOrNull {
                            it.id == completed.id
                        }

                    val pair =
                        if (other != null) Pair(completed, other) else null

                    pair
                }
            }

            1 -> {
                val paired = owner.pairedExercises as List<Pair<CompletedExercise, Exercise>>
                val required = owner.requiredSteps as List<Exercise>

                val list = ArrayList<Pair<CompletedExercise, Exercise>>()

                // Each required exercise can be matched by at most one completion.
                val counts = required.groupingBy { it.id }.eachCount().toMutableMap()

                // Example: required holds one boxBreathing exercise, and two boxBreathing
                // completions are paired. The first one in completion-list order takes the count
                // to 0, and the second is skipped. Ids that are not required read as 0 and never
                // match.
                for (pair in paired) {
                    val intValue = counts[pair.second.id] ?: 0

                    if (0 < intValue) {
                        list.add(pair)
                        counts[pair.second.id] = intValue - 1
                    }
                }

                // Sorting happens after matching, and only the oldest minExercises pairs are kept,
                // which is one pair here.
                list.sortedWith(byCompletion)
                    .take(owner.guide.content.minExercises)
            }

            // Every paired entry equal to a limited pair is removed, and the rest are sorted.
            2 ->
                (owner.pairedExercises - owner.limitedPairs.toSet())
                    .sortedWith(byCompletion)

            3 ->
                buildList {
                    owner.exercises.forEach { exercise ->
                        if (exercise.id in owner.guide.content.exerciseIds) {
                            add(exercise)
                        }
                    }
                }

            4 ->
                buildList {
                    owner.exercises.forEach { exercise ->
                        if (exercise.id in owner.guide.content.tips) {
                            add(exercise)
                        }
                    }
                }

            else ->
                buildList {
                    owner.exercises.forEach { exercise ->
                        if (exercise.id in owner.guide.content.exercises) {
                            add(exercise)
                        }
                    }
                }
        }
    }

    private companion object {
        /** Orders (completion, exercise) pairs by completion time, oldest first and untimed ones first. */
        val byCompletion: Comparator<Any?> =
            compareBy { (it as Pair<*, *>).first.let { completed -> (completed as CompletedExercise).completedAt } }
    }
}
