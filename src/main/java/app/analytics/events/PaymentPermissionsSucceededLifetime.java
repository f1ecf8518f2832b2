/*
 * Declares a TapEvent subclass with a shared INSTANCE named
 * payment_permissions_succeeded_lifetime; the monthly and yearly classes follow the same shape
 * with their own names.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaymentPermissionsSucceededLifetime extends TapEvent {
   public static final PaymentPermissionsSucceededLifetime INSTANCE = new PaymentPermissionsSucceededLifetime("payment_permissions_succeeded_lifetime");

   public PaymentPermissionsSucceededLifetime(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof PaymentPermissionsSucceededLifetime)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Fixed hash, agreeing with equals, which matches any two instances of this final class.
      return 704410239;
   }

   @Override
   @NotNull
   public String toString() {
      return "PaymentPermissionsSucceededLifetime";
   }
}
