/*
 * Declares an AnalyticsEvent subclass whose shared INSTANCE is named
 * expired_claim_30_day_guest_pass; equals treats all its instances as the same value.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExpiredClaim30DaysGuestPass extends AnalyticsEvent {
   public static final ExpiredClaim30DaysGuestPass INSTANCE = new ExpiredClaim30DaysGuestPass("expired_claim_30_day_guest_pass");

   public ExpiredClaim30DaysGuestPass(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof ExpiredClaim30DaysGuestPass)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Fixed hash, matching equals: two instances with different names still hash and compare the
      // same.
      return -1157517817;
   }

   @Override
   @NotNull
   public String toString() {
      return "ExpiredClaim30DaysGuestPass";
   }
}
