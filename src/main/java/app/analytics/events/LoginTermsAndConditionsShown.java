/*
 * Declares the tap_login_terms event as a ShareEvent subclass with a shared INSTANCE, treating all
 * instances of the class as one value.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginTermsAndConditionsShown extends ShareEvent {
   public static final LoginTermsAndConditionsShown INSTANCE = new LoginTermsAndConditionsShown("tap_login_terms");

   public LoginTermsAndConditionsShown(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof LoginTermsAndConditionsShown)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Constant hash, consistent with equals, which never compares the name.
      return 1524555106;
   }

   @Override
   @NotNull
   public String toString() {
      return "LoginTermsAndConditionsShown";
   }
}
