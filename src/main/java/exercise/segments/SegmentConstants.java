/*
 * Holds one shared ExerciseSegment for the technical problems audio, created once when the class
 * loads and read through the static field without an instance.
 */
package exercise.segments;

import app.exercise2.ExerciseQuestionType;

import com.zalvara.reverihealth.core.model.exercise.ExerciseSegment;

public abstract class SegmentConstants {

  public static final ExerciseSegment technicalProblemsSegment = new ExerciseSegment(
    "technicalProblems",
    "audio/common/technicalProblems",
    0.0,
    ExerciseQuestionType.None,
    false,
    false,
    true,
    true,
    false,
    false,
    "",
    null,
    java.util.Collections.emptyList(),
    7.5,
    0.6,
    0
  );

}
