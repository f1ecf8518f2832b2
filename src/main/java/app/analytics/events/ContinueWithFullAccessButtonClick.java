/*
 * Declares a TapEvent subclass whose shared INSTANCE carries the name
 * tap_continue_with_full_access; equals, hashCode and toString treat all its instances as one
 * value.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContinueWithFullAccessButtonClick extends TapEvent {
   public static final ContinueWithFullAccessButtonClick INSTANCE = new ContinueWithFullAccessButtonClick("tap_continue_with_full_access");

   public ContinueWithFullAccessButtonClick(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof ContinueWithFullAccessButtonClick)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // A fixed hash keeps the contract with equals, which matches any two instances regardless of
      // name.
      return -1842225271;
   }

   @Override
   @NotNull
   public String toString() {
      return "ContinueWithFullAccessButtonClick";
   }
}
