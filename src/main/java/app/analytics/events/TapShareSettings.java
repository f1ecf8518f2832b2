/*
 * Declares a ShareEvent subclass whose INSTANCE passes a null name, a one-entry map with origin
 * set to settings, and the int 1 to the superclass.
 */
package app.analytics.events;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TapShareSettings extends ShareEvent {
   public static final TapShareSettings INSTANCE = new TapShareSettings((String)null, MapsKt.mapOf(new Pair("origin", "settings")), 1);

   public TapShareSettings(String name, Map params, int flags) {
      super(name, params, flags);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Instances match by class alone, so the origin entry does not affect equality;
      // TapShareScience differs only in class and origin value.
      if (this != other) {
         if (!(other instanceof TapShareSettings)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return 1388453317;
   }

   @Override
   @NotNull
   public String toString() {
      return "TapShareSettings";
   }
}
