/*
 * Represents a click on the right guide date as a field-free DebugMenuAction, reachable through
 * the shared instance.
 */
package app.events2;

public final class RightGuideDateClickEvent extends DebugMenuAction {
  public static final RightGuideDateClickEvent instance = new RightGuideDateClickEvent();
  
  @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RightGuideDateClickEvent)) {
            return false;
        }
        RightGuideDateClickEvent other = (RightGuideDateClickEvent) o;
        // Any RightGuideDateClickEvent equals any other because there is no state to compare,
        // matching the constant hash code.
        return true;
    }

  @Override
  public final int hashCode() {
    return -214871472;
  }

  @Override  
  public final String toString() {
    return "RightGuideDateClick";
  }
}
