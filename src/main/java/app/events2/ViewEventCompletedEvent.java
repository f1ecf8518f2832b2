/*
 * Represents completion of a view event as a field-free DebugMenuAction, reachable through the
 * shared instance.
 */
package app.events2;

public final class ViewEventCompletedEvent extends DebugMenuAction {
  public static final ViewEventCompletedEvent instance = new ViewEventCompletedEvent();
  
  @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ViewEventCompletedEvent)) {
            return false;
        }
        ViewEventCompletedEvent other = (ViewEventCompletedEvent) o;
        // Any ViewEventCompletedEvent equals any other because there is no state to compare,
        // matching the constant hash code.
        return true;
    }

  @Override
  public final int hashCode() {
    return -578211360;
  }

  @Override  
  public final String toString() {
    return "ViewEventCompleted";
  }
}
