/*
 * Declares a TapEvent subclass whose shared INSTANCE is named tap_redeem_code; any two instances
 * compare equal and hash alike.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PromoCodeDialogOpened extends TapEvent {
   public static final PromoCodeDialogOpened INSTANCE = new PromoCodeDialogOpened("tap_redeem_code");

   public PromoCodeDialogOpened(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof PromoCodeDialogOpened)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return 553405184;
   }

   @Override
   @NotNull
   public String toString() {
      // Prints the class name rather than tap_redeem_code.
      return "PromoCodeDialogOpened";
   }
}
