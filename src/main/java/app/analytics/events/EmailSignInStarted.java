/*
 * Declares a ShareEvent subclass with a shared INSTANCE built from a fixed tap event name, which
 * goes to the single-argument superclass constructor.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmailSignInStarted extends ShareEvent {
   public static final EmailSignInStarted INSTANCE = new EmailSignInStarted("tap_google_email");

   public EmailSignInStarted(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Any EmailSignInStarted equals this one, since no state is compared after the class check.
      if (this != other) {
         if (!(other instanceof EmailSignInStarted)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return -831226523;
   }

   @Override
   @NotNull
   public String toString() {
      return "EmailSignInStarted";
   }
}
