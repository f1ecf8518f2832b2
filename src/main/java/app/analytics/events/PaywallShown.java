/*
 * Declares a TapEvent subclass whose shared INSTANCE is named paywall_presented, with equality,
 * hashing and text output independent of that name.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaywallShown extends TapEvent {
   public static final PaywallShown INSTANCE = new PaywallShown("paywall_presented");

   public PaywallShown(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Only identity or the class check decides; no fields are read.
      if (this != other) {
         if (!(other instanceof PaywallShown)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return 1582106348;
   }

   @Override
   @NotNull
   public String toString() {
      return "PaywallShown";
   }
}
