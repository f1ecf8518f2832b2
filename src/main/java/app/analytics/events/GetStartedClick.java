/*
 * Declares a ShareEvent subclass with a shared INSTANCE named tap_get_started, whose instances all
 * compare equal and share one hash.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetStartedClick extends ShareEvent {
   public static final GetStartedClick INSTANCE = new GetStartedClick("tap_get_started");

   public GetStartedClick(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof GetStartedClick)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return -533505541;
   }

   @Override
   @NotNull
   public String toString() {
      // Returns the class name, not tap_get_started.
      return "GetStartedClick";
   }
}
