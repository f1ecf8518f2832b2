/*
 * Declares the favorite_exercises analytics event as an AnalyticsEvent subclass with a shared
 * INSTANCE and class-based equality.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FavoriteExercises extends AnalyticsEvent {
   public static final FavoriteExercises INSTANCE = new FavoriteExercises("favorite_exercises");

   /**
    * The name goes unchanged to the single-argument AnalyticsEvent constructor; this class keeps
    * no copy of its own.
    */
   public FavoriteExercises(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof FavoriteExercises)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return 254925192;
   }

   @Override
   @NotNull
   public String toString() {
      return "FavoriteExercises";
   }
}
