/*
 * Wraps the name onTrialCancelledPeriod as an EventName subclass whose shared INSTANCE exposes it
 * through getName; equality depends only on the class.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnTrialCancelledPeriod extends EventName {
   public static final OnTrialCancelledPeriod INSTANCE = new OnTrialCancelledPeriod("onTrialCancelledPeriod");

   public OnTrialCancelledPeriod(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Null or any other type fails the instanceof test, and any OnTrialCancelledPeriod passes.
      if (this != other) {
         if (!(other instanceof OnTrialCancelledPeriod)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return 1017313155;
   }

   @Override
   @NotNull
   public String toString() {
      return "OnTrialCancelledPeriod";
   }
}
