/*
 * Declares an AnalyticsEvent subclass whose shared INSTANCE is named
 * exercise_education_upfront_eyes; equals, hashCode and toString ignore that name entirely.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExerciseEducationUpfrontEyes extends AnalyticsEvent {
   public static final ExerciseEducationUpfrontEyes INSTANCE = new ExerciseEducationUpfrontEyes("exercise_education_upfront_eyes");

   public ExerciseEducationUpfrontEyes(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Because the class is final, the instanceof test admits only ExerciseEducationUpfrontEyes
      // objects, and those always compare equal.
      if (this != other) {
         if (!(other instanceof ExerciseEducationUpfrontEyes)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return -2105457321;
   }

   @Override
   @NotNull
   public String toString() {
      return "ExerciseEducationUpfrontEyes";
   }
}
