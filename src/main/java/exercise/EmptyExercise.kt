package exercise

import app.exercise2.Exercise
import app.exercise2.ExerciseType
import app.holder.NullStringHolder
import app.holder.TextHolder2
import com.zalvara.reverihealth.core.model.exercise.ExerciseVariantMetadata

/**
 * The placeholder exercise that screen states hold until the real one is loaded: no id, no text,
 * no variants, neither mode, and not free.
 */
object EmptyExercise : Exercise() {
    override fun getId(): String = ""

    override fun getTitle(): TextHolder2 = NullStringHolder.NULL

    override fun getDescription(): TextHolder2 = NullStringHolder.NULL

    override fun getExerciseType(): ExerciseType = ExerciseType.Practice

    override fun getVariants(): List<ExerciseVariantMetadata> = emptyList()

    override fun isFree(): Boolean = false

    override fun isInteractive(): Boolean = false

    override fun isNonInteractive(): Boolean = false
}
