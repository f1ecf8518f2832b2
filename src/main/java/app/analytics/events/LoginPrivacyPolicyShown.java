/*
 * Declares a ShareEvent subclass with a shared INSTANCE named tap_login_privacy_policy; equality
 * and hashing depend on the class, not the name.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginPrivacyPolicyShown extends ShareEvent {
   public static final LoginPrivacyPolicyShown INSTANCE = new LoginPrivacyPolicyShown("tap_login_privacy_policy");

   public LoginPrivacyPolicyShown(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Returns true for the same reference or any other LoginPrivacyPolicyShown, and false for
      // null and other types.
      if (this != other) {
         if (!(other instanceof LoginPrivacyPolicyShown)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return 1973816734;
   }

   @Override
   @NotNull
   public String toString() {
      return "LoginPrivacyPolicyShown";
   }
}
