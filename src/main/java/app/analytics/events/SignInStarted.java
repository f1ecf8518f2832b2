/*
 * Declares the signin_initiated event as a ShareEvent subclass with a shared INSTANCE and
 * class-only equality, hashing and toString.
 */
package app.analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SignInStarted extends ShareEvent {
   public static final SignInStarted INSTANCE = new SignInStarted("signin_initiated");

   public SignInStarted(String name) {
      super(name);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // A SignInShown object fails here, since the classes differ.
      if (this != other) {
         if (!(other instanceof SignInStarted)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return -911573027;
   }

   @Override
   @NotNull
   public String toString() {
      return "SignInStarted";
   }
}
