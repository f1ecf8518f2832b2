/*
 * Holds an immutable event name string behind a public final field and a matching getter.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;

public abstract class EventName {
   @NotNull
   public final String name;

   public EventName(@NotNull String name) {
      this.name = name;
   }

   @NotNull
   public String getName() {
      return this.name;
   }
}
