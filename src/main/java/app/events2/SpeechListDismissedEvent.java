/*
 * Represents dismissing the speech list as a field-free DebugMenuAction, reachable through the
 * shared instance.
 */
package app.events2;

public final class SpeechListDismissedEvent extends DebugMenuAction {
  public static final SpeechListDismissedEvent instance = new SpeechListDismissedEvent();
  
  @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpeechListDismissedEvent)) {
            return false;
        }
        SpeechListDismissedEvent other = (SpeechListDismissedEvent) o;
        // Any SpeechListDismissedEvent equals any other because there is no state to compare,
        // matching the constant hash code.
        return true;
    }

  @Override
  public final int hashCode() {
    return -244232673;
  }

  @Override  
  public final String toString() {
    return "SpeechListDismissed";
  }
}
