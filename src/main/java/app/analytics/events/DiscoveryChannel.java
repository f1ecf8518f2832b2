/*
 * Wraps the name discoveryChannel in an EventName subclass; the inherited name field holds it, and
 * instances compare equal by class alone.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DiscoveryChannel extends EventName {
   public static final DiscoveryChannel INSTANCE = new DiscoveryChannel("discoveryChannel");

   public DiscoveryChannel(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof DiscoveryChannel)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return -1799862853;
   }

   @Override
   @NotNull
   public String toString() {
      // Prints the class name, not the stored name, so the text is DiscoveryChannel rather than
      // discoveryChannel.
      return "DiscoveryChannel";
   }
}
