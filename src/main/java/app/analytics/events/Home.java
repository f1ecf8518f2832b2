/*
 * Declares the home analytics event as an AnalyticsEvent subclass with a shared INSTANCE and
 * class-only equality.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Home extends AnalyticsEvent {
   public static final Home INSTANCE = new Home("home");

   public Home(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof Home)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return -193893354;
   }

   @Override
   @NotNull
   public String toString() {
      // Returns Home whatever name the instance was built with.
      return "Home";
   }
}
