/*
 * Debug menu action that carries the chosen SpeechEngine; equals, hashCode and toString are all
 * based on that one value.
 */
package app.events2;

import audio.SpeechEngine;

public final class SpeechRecognitionItemClickEvent extends DebugMenuAction {
  public final SpeechEngine speechEngine;

  public SpeechRecognitionItemClickEvent(SpeechEngine speechEngine) {
      this.speechEngine = speechEngine;
  }

  @Override
  public final boolean equals(Object obj) {
      if (this != obj) {
          if (!(obj instanceof SpeechRecognitionItemClickEvent)) {
              return false;
          }
          SpeechRecognitionItemClickEvent speechRecognitionItemClickEvent = (SpeechRecognitionItemClickEvent) obj;
          // SpeechEngine values are enum constants, so comparing references is enough for
          // equality; two events that both hold null are also equal.
          return speechEngine == speechRecognitionItemClickEvent.speechEngine;
      }
      return true;
  }

  @Override
  public final int hashCode() {
      SpeechEngine speechEngine = this.speechEngine;
      // A null engine hashes to 0, which stays consistent with null engines comparing equal.
      return speechEngine == null ? 0 : speechEngine.hashCode();
  }

  @Override
  public final String toString() {
      return "SpeechRecognitionItemClick(speechEngine=" + speechEngine + ")";
  }
}
