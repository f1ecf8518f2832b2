/*
 * Represents a back-button click as a field-free DebugMenuAction, reachable through the shared
 * instance.
 */
package app.events2;

public final class BackButtonClickEvent extends DebugMenuAction {
  public static final BackButtonClickEvent instance = new BackButtonClickEvent();
  
  @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackButtonClickEvent)) {
            return false;
        }
        BackButtonClickEvent other = (BackButtonClickEvent) o;
        // Having no fields, any BackButtonClickEvent equals any other, which keeps the fixed
        // hashCode below consistent with equals.
        return true;
    }

  @Override
  public final int hashCode() {
    return 791406405;
  }

  @Override  
  public final String toString() {
    return "BackButtonClick";
  }
}
