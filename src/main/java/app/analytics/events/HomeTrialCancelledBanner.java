/*
 * Declares an AnalyticsEvent subclass whose shared INSTANCE is named home_trial_cancelled_banner;
 * equals, hashCode and toString depend only on the class.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeTrialCancelledBanner extends AnalyticsEvent {
   public static final HomeTrialCancelledBanner INSTANCE = new HomeTrialCancelledBanner("home_trial_cancelled_banner");

   public HomeTrialCancelledBanner(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // The class is final and holds no fields of its own, so passing the instanceof test is
      // enough for equality.
      if (this != other) {
         if (!(other instanceof HomeTrialCancelledBanner)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return -455465187;
   }

   @Override
   @NotNull
   public String toString() {
      return "HomeTrialCancelledBanner";
   }
}
