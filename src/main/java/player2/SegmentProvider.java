/*
 * Contract for reading and setting the current ExerciseSegment, finding the next segment from a
 * segment, an Integer and a skip flag, and getting progress as a ClickableCard.
 */
package player2;

import app.cards.ClickableCard;
import com.zalvara.reverihealth.core.model.exercise.ExerciseSegment;

public interface SegmentProvider {
    ClickableCard getProgress();
    void setCurrentSegment(ExerciseSegment segment, Integer num);
    ExerciseSegment findNextSegment(ExerciseSegment segment, Integer num, boolean skip);
    ExerciseSegment getCurrentSegment();
}
