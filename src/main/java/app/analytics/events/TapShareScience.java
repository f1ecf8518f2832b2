/*
 * Declares a ShareEvent subclass whose INSTANCE goes through the three-argument superclass
 * constructor with a null name, a single origin=science entry and the int 1.
 */
package app.analytics.events;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TapShareScience extends ShareEvent {
   /**
    * Whatever name the instance ends up with, equals ignores it as well as the origin entry and
    * compares only the class.
    */
   public static final TapShareScience INSTANCE = new TapShareScience((String)null, MapsKt.mapOf(new Pair("origin", "science")), 1);

   public TapShareScience(String name, Map params, int flags) {
      super(name, params, flags);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof TapShareScience)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return 1085308034;
   }

   @Override
   @NotNull
   public String toString() {
      return "TapShareScience";
   }
}
