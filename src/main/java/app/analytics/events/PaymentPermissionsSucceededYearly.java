/*
 * Declares the payment_permissions_succeeded_yearly event as a TapEvent subclass with a shared
 * INSTANCE; all instances compare equal and share one fixed hash.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaymentPermissionsSucceededYearly extends TapEvent {
   public static final PaymentPermissionsSucceededYearly INSTANCE = new PaymentPermissionsSucceededYearly("payment_permissions_succeeded_yearly");

   public PaymentPermissionsSucceededYearly(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof PaymentPermissionsSucceededYearly)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return -104661312;
   }

   @Override
   @NotNull
   public String toString() {
      // Returns the class name, so the yearly and monthly events print differently even though
      // neither prints its event name.
      return "PaymentPermissionsSucceededYearly";
   }
}
