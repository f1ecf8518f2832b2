/*
 * Represents dismissing the exercise environment list as a field-free DebugMenuAction, reachable
 * through the shared instance.
 */
package app.events2;

public final class ExerciseEnvironmentListDismissedEvent extends DebugMenuAction {
  public static final ExerciseEnvironmentListDismissedEvent instance = new ExerciseEnvironmentListDismissedEvent();
  
  @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExerciseEnvironmentListDismissedEvent)) {
            return false;
        }
        ExerciseEnvironmentListDismissedEvent other = (ExerciseEnvironmentListDismissedEvent) o;
        // No fields exist to compare, so any ExerciseEnvironmentListDismissedEvent equals any
        // other; this is what lets hashCode return one constant for all of them.
        return true;
    }

  @Override
  public final int hashCode() {
    return 1030159834;
  }

  @Override  
  public final String toString() {
    return "ExerciseEnvironmentListDismissed";
  }
}
