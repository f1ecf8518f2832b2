/*
 * Declares a ShareEvent subclass whose constructor forwards a name and a parameter map; INSTANCE
 * is named onboarding_start and has an empty map.
 */
package app.analytics.events;

import java.util.Map;

import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Start extends ShareEvent {
   public static final Start INSTANCE = new Start("onboarding_start", MapsKt.emptyMap());

   /**
    * The raw Map is passed on as given; equals ignores it, so instances with different params
    * still compare equal.
    */
   public Start(String name, Map params) {
      super(name, params);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof Start)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return -92419261;
   }

   @Override
   @NotNull
   public String toString() {
      return "Start";
   }
}
