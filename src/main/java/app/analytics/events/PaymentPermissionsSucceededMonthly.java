/*
 * Declares a TapEvent subclass with a shared INSTANCE named payment_permissions_succeeded_monthly,
 * comparing and hashing instances by class rather than by name.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaymentPermissionsSucceededMonthly extends TapEvent {
   public static final PaymentPermissionsSucceededMonthly INSTANCE = new PaymentPermissionsSucceededMonthly("payment_permissions_succeeded_monthly");

   /**
    * Passes the name straight to the TapEvent constructor; no other state is set here, so equals
    * has nothing further to compare.
    */
   public PaymentPermissionsSucceededMonthly(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof PaymentPermissionsSucceededMonthly)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return -711290217;
   }

   @Override
   @NotNull
   public String toString() {
      return "PaymentPermissionsSucceededMonthly";
   }
}
