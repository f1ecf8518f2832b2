/*
 * Wraps the name hypnoScore as an EventName subclass; the name lives in the inherited final field,
 * and equality rests on class alone.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HypnoScore extends EventName {
   public static final HypnoScore INSTANCE = new HypnoScore("hypnoScore");

   public HypnoScore(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof HypnoScore)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // A fixed value keeps equal HypnoScore objects in the same hash bucket.
      return -1694547590;
   }

   @Override
   @NotNull
   public String toString() {
      return "HypnoScore";
   }
}
