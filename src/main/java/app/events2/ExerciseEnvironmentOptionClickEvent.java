/*
 * Represents a click on the exercise environment option as a field-free DebugMenuAction, reachable
 * through the shared instance.
 */
package app.events2;

public final class ExerciseEnvironmentOptionClickEvent extends DebugMenuAction {
  public static final ExerciseEnvironmentOptionClickEvent instance = new ExerciseEnvironmentOptionClickEvent();
  
  @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExerciseEnvironmentOptionClickEvent)) {
            return false;
        }
        ExerciseEnvironmentOptionClickEvent other = (ExerciseEnvironmentOptionClickEvent) o;
        // No fields exist to compare, so any ExerciseEnvironmentOptionClickEvent equals any other,
        // in step with the single constant hash.
        return true;
    }

  @Override
  public final int hashCode() {
    return 640615938;
  }

  @Override  
  public final String toString() {
    return "ExerciseEnvironmentOptionClick";
  }
}
