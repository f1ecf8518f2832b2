/*
 * Declares a ShareEvent subclass whose shared INSTANCE is built from a fixed sign-in tap name
 * passed to the single-argument superclass constructor.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoogleSignInStarted extends ShareEvent {
   public static final GoogleSignInStarted INSTANCE = new GoogleSignInStarted("tap_google_signin");

   public GoogleSignInStarted(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Identity returns true at once; otherwise the class check alone decides, so the name never
      // takes part.
      if (this != other) {
         if (!(other instanceof GoogleSignInStarted)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return 1299799972;
   }

   @Override
   @NotNull
   public String toString() {
      return "GoogleSignInStarted";
   }
}
