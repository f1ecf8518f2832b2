/*
 * Wraps the name experiments as an EventName subclass; getName returns it, while equality and
 * hashing rest on the class alone.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Experiments extends EventName {
   public static final Experiments INSTANCE = new Experiments("experiments");

   public Experiments(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof Experiments)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return 801927822;
   }

   @Override
   @NotNull
   public String toString() {
      // Yields Experiments, the class name, rather than the stored lowercase name.
      return "Experiments";
   }
}
