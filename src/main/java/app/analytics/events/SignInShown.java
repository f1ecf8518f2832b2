/*
 * Declares the signin_presented event as a ShareEvent subclass with a shared INSTANCE, and all its
 * instances are equal by class.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SignInShown extends ShareEvent {
   public static final SignInShown INSTANCE = new SignInShown("signin_presented");

   public SignInShown(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof SignInShown)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Constant, so equal instances hash alike whatever name they were given.
      return -2088440979;
   }

   @Override
   @NotNull
   public String toString() {
      return "SignInShown";
   }
}
