/*
 * Declares the goal_selection analytics event as an AnalyticsEvent subclass with a shared
 * INSTANCE; equality, hashing and text output ignore the name.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoalSelection extends AnalyticsEvent {
   public static final GoalSelection INSTANCE = new GoalSelection("goal_selection");

   public GoalSelection(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof GoalSelection)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Constant, so hashing agrees with the class-only equals above.
      return 1252593250;
   }

   @Override
   @NotNull
   public String toString() {
      return "GoalSelection";
   }
}
