/*
 * Defines an analytics event of the AnalyticsEvent2 kind with a shared INSTANCE named
 * user_account_deleted, and any two instances of the class compare equal.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccountDeleted extends AnalyticsEvent2 {
   public static final AccountDeleted INSTANCE = new AccountDeleted("user_account_deleted");

   public AccountDeleted(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Identity returns true at once; otherwise only the class is checked, so the name plays no
      // part.
      if (this != other) {
         if (!(other instanceof AccountDeleted)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return -2125356724;
   }

   @Override
   @NotNull
   public String toString() {
      return "AccountDeleted";
   }
}
