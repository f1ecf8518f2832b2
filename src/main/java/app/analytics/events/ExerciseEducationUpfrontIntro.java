/*
 * Declares the exercise_education_upfront_intro analytics event as an AnalyticsEvent subclass with
 * a shared INSTANCE, comparing instances by class rather than by name.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExerciseEducationUpfrontIntro extends AnalyticsEvent {
   public static final ExerciseEducationUpfrontIntro INSTANCE = new ExerciseEducationUpfrontIntro("exercise_education_upfront_intro");

   /**
    * A second instance made with another name still equals INSTANCE, since equals checks only the
    * class.
    */
   public ExerciseEducationUpfrontIntro(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof ExerciseEducationUpfrontIntro)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return -841286633;
   }

   @Override
   @NotNull
   public String toString() {
      return "ExerciseEducationUpfrontIntro";
   }
}
