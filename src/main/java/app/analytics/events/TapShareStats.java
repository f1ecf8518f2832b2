/*
 * Declares a ShareEvent subclass whose INSTANCE passes the name tapped_share_stats, a null map and
 * the int 2 to the three-argument superclass constructor.
 */
package app.analytics.events;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TapShareStats extends ShareEvent {
   public static final TapShareStats INSTANCE = new TapShareStats("tapped_share_stats", (Map)null, 2);

   public TapShareStats(String name, Map params, int flags) {
      super(name, params, flags);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof TapShareStats)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Fixed hash, consistent with equals, which ignores both name and params.
      return 475371069;
   }

   @Override
   @NotNull
   public String toString() {
      return "TapShareStats";
   }
}
