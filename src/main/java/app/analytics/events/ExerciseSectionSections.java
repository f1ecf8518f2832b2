/*
 * Declares an AnalyticsEvent subclass whose shared INSTANCE carries the name
 * exercise_selection_child, with equals, hashCode and toString independent of that name.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExerciseSectionSections extends AnalyticsEvent {
   public static final ExerciseSectionSections INSTANCE = new ExerciseSectionSections("exercise_selection_child");

   public ExerciseSectionSections(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Non-identical objects pass only if they are ExerciseSectionSections; no fields are
      // compared after that.
      if (this != other) {
         if (!(other instanceof ExerciseSectionSections)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return -543060316;
   }

   @Override
   @NotNull
   public String toString() {
      return "ExerciseSectionSections";
   }
}
