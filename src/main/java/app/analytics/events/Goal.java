/*
 * Wraps the name goal in an EventName subclass, readable through the inherited name field or
 * getName.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Goal extends EventName {
   public static final Goal INSTANCE = new Goal("goal");

   public Goal(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         // Any other Goal matches, even one built with a different name.
         if (!(other instanceof Goal)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return -969111653;
   }

   @Override
   @NotNull
   public String toString() {
      return "Goal";
   }
}
