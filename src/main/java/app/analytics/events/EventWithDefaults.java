/*
 * Lets subclasses pass only a name by supplying an empty parameter map to AnalyticsEvent.
 */
package app.analytics.events;

import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;

public abstract class EventWithDefaults extends AnalyticsEvent {
   public EventWithDefaults(@NotNull String name) {
      super(name, MapsKt.emptyMap());
   }
}
