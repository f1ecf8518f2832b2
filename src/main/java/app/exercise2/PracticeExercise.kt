/*
 * Models a practice exercise whose interactivity comes from its variants rather than being fixed.
 * The public constructor sets the id from practiceId.id, the type to ExerciseType.Practice and
 * isFree to false, so every practice built through it reports itself as not free. The private
 * properties are exposed through the Exercise overrides.
 */
package app.exercise2

import app.exercise.model.ExerciseCatalog
import app.holder.TextHolder
import app.holder.TextHolder2
import com.zalvara.reverihealth.core.model.exercise.ExerciseVariantMetadata
import kotlin.ranges.IntRange

data class PracticeExercise private constructor(
    val practiceId: ExerciseCatalog,
    val durationRange: IntRange,
    private val title: TextHolder2,
    private val description: TextHolder2,
    private val id: String,
    private val isFree: Boolean,
    private val exerciseType: ExerciseType,
    private val variants: List<ExerciseVariantMetadata>,
) : Exercise() {
    /**
     * True when at least one variant lists Interactive among its interactivityTypes; it is
     * computed once, when the object is built.
     */
    val interactive = variants.any { it.interactivityTypes.contains(InteractionMode.Interactive) }
    /**
     * Set independently of interactive: variants that list both modes make both flags true, and an
     * empty variants list makes both false.
     */
    val nonInteractive = variants.any { it.interactivityTypes.contains(InteractionMode.NonInteractive) }

    constructor(
        practiceId: ExerciseCatalog,
        durationRange: IntRange,
        title: TextHolder2,
        description: TextHolder2,
        variants: List<ExerciseVariantMetadata>,
    ) : this(practiceId, durationRange, title, description, practiceId.id, false, ExerciseType.Practice, variants)

    override fun isInteractive(): Boolean {
        return interactive
    }

    override fun isNonInteractive(): Boolean {
        return nonInteractive
    }

    override fun getTitle(): TextHolder2 {
        return title
    }

    override fun getExerciseType(): ExerciseType {
        return exerciseType
    }

    override fun getId(): String {
        return id
    }

    override fun getDescription(): TextHolder2 {
        return description
    }

    override fun getVariants(): List<ExerciseVariantMetadata> {
        return variants
    }

    override fun isFree(): Boolean {
        return isFree
    }

    override fun toString(): String {
        return "Practice(practiceId=$practiceId, durationRange=$durationRange, title=$title, " +
            "description=$description, id=$id, isFree=$isFree, exerciseType=$exerciseType, variants=$variants)"
    }
}
