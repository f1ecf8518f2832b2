/*
 * Declares an AnalyticsEvent subclass with a shared INSTANCE named
 * hypnotizability_test_result_share, whose instances compare equal by class and share one hash.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HypnotizabilityShareTestResult extends AnalyticsEvent {
   public static final HypnotizabilityShareTestResult INSTANCE = new HypnotizabilityShareTestResult("hypnotizability_test_result_share");

   /**
    * This class extends AnalyticsEvent directly and passes only a name, with no parameter map of
    * its own.
    */
   public HypnotizabilityShareTestResult(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof HypnotizabilityShareTestResult)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return -37440032;
   }

   @Override
   @NotNull
   public String toString() {
      return "HypnotizabilityShareTestResult";
   }
}
