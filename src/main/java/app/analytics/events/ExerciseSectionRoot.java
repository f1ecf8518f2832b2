/*
 * Declares the exercise_selection_root analytics event as an AnalyticsEvent subclass with a shared
 * INSTANCE, equal to any other instance of the class.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExerciseSectionRoot extends AnalyticsEvent {
   public static final ExerciseSectionRoot INSTANCE = new ExerciseSectionRoot("exercise_selection_root");

   public ExerciseSectionRoot(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof ExerciseSectionRoot)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Returns a fixed hash, so equal instances, which differ at most in name, hash alike.
      return -297968552;
   }

   @Override
   @NotNull
   public String toString() {
      return "ExerciseSectionRoot";
   }
}
