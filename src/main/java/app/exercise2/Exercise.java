package app.exercise2;

import java.util.List;

import app.holder.TextHolder2;
import com.zalvara.reverihealth.core.model.exercise.ExerciseVariantMetadata;

/**
 * An exercise of the catalogue: a practice or a moment, with its variants. Kotlin callers read the
 * getters as properties (exercise.id, exercise.title, exercise.isFree).
 */
public abstract class Exercise {
    public abstract String getId();

    public abstract TextHolder2 getTitle();

    public abstract TextHolder2 getDescription();

    public abstract ExerciseType getExerciseType();

    public abstract List<ExerciseVariantMetadata> getVariants();

    public abstract boolean isFree();

    public abstract boolean isInteractive();

    public abstract boolean isNonInteractive();

    /**
     * Same as getExerciseType().
     */
    public final ExerciseType getType() {
        return getExerciseType();
    }

    /**
     * Premium exercises are the ones that are not free; they are locked without a subscription.
     */
    public final boolean isPremium() {
        return !isFree();
    }
}
