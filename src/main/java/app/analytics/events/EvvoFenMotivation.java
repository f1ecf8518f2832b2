/*
 * Declares an AnalyticsEvent subclass EvvoFenMotivation whose shared INSTANCE uses the name
 * guided_experience_motivation, with equality decided by class alone.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EvvoFenMotivation extends AnalyticsEvent {
   public static final EvvoFenMotivation INSTANCE = new EvvoFenMotivation("guided_experience_motivation");

   public EvvoFenMotivation(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof EvvoFenMotivation)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Constant hash, consistent with equals matching any two instances of this final class.
      return 1632892063;
   }

   @Override
   @NotNull
   public String toString() {
      return "EvvoFenMotivation";
   }
}
