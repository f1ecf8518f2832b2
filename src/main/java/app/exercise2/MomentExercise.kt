/*
 * Models a moment exercise, which is always non-interactive and always of type
 * ExerciseType.Moment. Its id comes from its moment category. The public constructor fills id from
 * momentId.id and the type from ExerciseType.Moment, so callers cannot set either one; isFree,
 * however, is supplied by the caller. The private properties are exposed only through the Exercise
 * overrides.
 */
package app.exercise2

import app.exercise.model.ExerciseCategories
import app.exercise.model.ExerciseCategory
import app.holder.TextHolder
import app.holder.TextHolder2
import com.zalvara.reverihealth.core.model.exercise.ExerciseVariantMetadata
import kotlin.time.Duration

data class MomentExercise private constructor(
    val momentId: ExerciseCategories,
    val categoryId: ExerciseCategory,
    val duration: Duration,
    private val title: TextHolder2,
    private val description: TextHolder2,
    private val id: String,
    private val exerciseType: ExerciseType,
    private val isFree: Boolean,
    private val variants: List<ExerciseVariantMetadata>,
) : Exercise() {
    /**
     * Fixed at true while isInteractive returns false, so a moment reports only the
     * non-interactive mode, whatever its variants declare.
     */
    private val nonInteractive = true

    constructor(
        momentId: ExerciseCategories,
        categoryId: ExerciseCategory,
        duration: Duration,
        title: TextHolder2,
        description: TextHolder2,
        isFree: Boolean,
        variants: List<ExerciseVariantMetadata>,
    ) : this(momentId, categoryId, duration, title, description, momentId.id, ExerciseType.Moment, isFree, variants)

    override fun isInteractive(): Boolean {
        return false
    }

    override fun isNonInteractive(): Boolean {
        return nonInteractive
    }

    override fun getDescription(): TextHolder2 {
        return description
    }

    override fun getExerciseType(): ExerciseType {
        return exerciseType
    }

    override fun getId(): String {
        return id
    }

    override fun getTitle(): TextHolder2 {
        return title
    }

    override fun getVariants(): List<ExerciseVariantMetadata> {
        return variants
    }

    override fun isFree(): Boolean {
        return isFree
    }

    /**
     * Written out by hand to use the Moment prefix and to list every constructor property, the
     * private ones included.
     */
    override fun toString(): String {
        return "Moment(momentId=$momentId, categoryId=$categoryId, duration=$duration, title=$title, " +
            "description=$description, id=$id, exerciseType=$exerciseType, isFree=$isFree, variants=$variants)"
    }
}
