/*
 * Declares an AnalyticsEvent subclass whose shared INSTANCE is named
 * exercise_selection_collection; the class name and event name differ, and only the event name
 * goes to the superclass.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExerciseSectionExercises extends AnalyticsEvent {
   public static final ExerciseSectionExercises INSTANCE = new ExerciseSectionExercises("exercise_selection_collection");

   public ExerciseSectionExercises(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof ExerciseSectionExercises)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return 345249765;
   }

   @Override
   @NotNull
   public String toString() {
      // Returns the class name alone; the event name is not part of the text.
      return "ExerciseSectionExercises";
   }
}
