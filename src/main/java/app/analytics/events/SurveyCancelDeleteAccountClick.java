package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Account-deletion event with a fixed name. Type-only equality makes every instance equivalent to
 * INSTANCE.
 */
public final class SurveyCancelDeleteAccountClick extends AnalyticsEvent2 {
   public static final SurveyCancelDeleteAccountClick INSTANCE = new SurveyCancelDeleteAccountClick("tap_account_delete_cancel_delete");

   public SurveyCancelDeleteAccountClick(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof SurveyCancelDeleteAccountClick)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // One constant hash, consistent with equals.
      return 299413082;
   }

   @Override
   @NotNull
   public String toString() {
      return "SurveyCancelDeleteAccountClick";
   }
}
