/*
 * Builds a ShareEvent with the fixed name speech_recognition_local_not_available and a one-entry
 * parameter map keyed is_from_not_recognized that holds the boolean argument. The flag is also
 * kept in a field, which equals, hashCode and toString use, so two instances match only when their
 * flags agree.
 */
package app.analytics.events;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocalEngineNotAvailable extends ShareEvent {
   public final boolean fromNotRecognized;

   public LocalEngineNotAvailable(boolean fromNotRecognized) {
      // Boxes the flag into the single-pair map the superclass receives.
      super("speech_recognition_local_not_available", MapsKt.mapOf(new Pair("is_from_not_recognized", Boolean.valueOf(fromNotRecognized))));
      this.fromNotRecognized = fromNotRecognized;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof LocalEngineNotAvailable)) {
            return false;
         }

         LocalEngineNotAvailable otherEvent = (LocalEngineNotAvailable)other;
         if (this.fromNotRecognized != otherEvent.fromNotRecognized) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible values hash
      // differently.
      return Boolean.hashCode(this.fromNotRecognized);
   }

   @Override
   @NotNull
   public String toString() {
      return "LocalEngineNotAvailable(fromNotRecognized=" + this.fromNotRecognized + ")";
   }
}
