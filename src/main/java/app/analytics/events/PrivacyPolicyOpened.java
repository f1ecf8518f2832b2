/*
 * Declares the tap_payments_privacy_policy event as a TapEvent subclass with a shared INSTANCE and
 * class-only equality.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PrivacyPolicyOpened extends TapEvent {
   /**
    * Differs from LoginPrivacyPolicyShown in both superclass and name, so the two never compare
    * equal.
    */
   public static final PrivacyPolicyOpened INSTANCE = new PrivacyPolicyOpened("tap_payments_privacy_policy");

   public PrivacyPolicyOpened(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof PrivacyPolicyOpened)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return -755994090;
   }

   @Override
   @NotNull
   public String toString() {
      return "PrivacyPolicyOpened";
   }
}
