/*
 * Represents a click on the speech recognition option as a field-free DebugMenuAction, reachable
 * through the shared instance.
 */
package app.events2;

public final class SpeechRecognitionOptionClickEvent extends DebugMenuAction {
  public static final SpeechRecognitionOptionClickEvent instance = new SpeechRecognitionOptionClickEvent();
  
  @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpeechRecognitionOptionClickEvent)) {
            return false;
        }
        SpeechRecognitionOptionClickEvent other = (SpeechRecognitionOptionClickEvent) o;
        // No fields exist to compare, so any SpeechRecognitionOptionClickEvent equals any other,
        // in step with the single constant hash.
        return true;
    }

  @Override
  public final int hashCode() {
    return -487077912;
  }

  @Override  
  public final String toString() {
    return "SpeechRecognitionOptionClick";
  }
}
