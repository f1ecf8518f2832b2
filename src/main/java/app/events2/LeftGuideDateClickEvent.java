/*
 * Represents a click on the left guide date as a field-free DebugMenuAction, reachable through the
 * shared instance.
 */
package app.events2;

public final class LeftGuideDateClickEvent extends DebugMenuAction {
  public static final LeftGuideDateClickEvent instance = new LeftGuideDateClickEvent();
  
  @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LeftGuideDateClickEvent)) {
            return false;
        }
        LeftGuideDateClickEvent other = (LeftGuideDateClickEvent) o;
        // Any LeftGuideDateClickEvent equals any other because there is no state to compare,
        // matching the constant hash code.
        return true;
    }

  @Override
  public final int hashCode() {
    return -684943921;
  }

  @Override  
  public final String toString() {
    return "LeftGuideDateClick";
  }
}
