/*
 * Wraps the name trialStart in an EventName subclass; the class name and stored name differ, and
 * equality uses the class only.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IsMember extends EventName {
   public static final IsMember INSTANCE = new IsMember("trialStart");

   public IsMember(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof IsMember)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return 1077149932;
   }

   @Override
   @NotNull
   public String toString() {
      // Prints IsMember; callers that need trialStart must use getName or the name field.
      return "IsMember";
   }
}
