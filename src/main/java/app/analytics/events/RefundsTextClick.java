/*
 * Declares an AnalyticsEvent2 subclass whose shared INSTANCE carries the name
 * tap_delete_account_contactus; equality rests on the class alone.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RefundsTextClick extends AnalyticsEvent2 {
   public static final RefundsTextClick INSTANCE = new RefundsTextClick("tap_delete_account_contactus");

   public RefundsTextClick(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // The class name and event name differ; equals follows the class, so the name string plays
      // no part.
      if (this != other) {
         if (!(other instanceof RefundsTextClick)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return 963106496;
   }

   @Override
   @NotNull
   public String toString() {
      return "RefundsTextClick";
   }
}
