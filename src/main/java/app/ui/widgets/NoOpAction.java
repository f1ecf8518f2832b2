/*
 * A shared lambda with no arguments that does nothing and returns Unit, for callers that need an
 * empty callback.
 */
package app.ui.widgets;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction extends Lambda implements Function0 {
   public static final NoOpAction INSTANCE;

   static {
      // Arity 0 matches Function0.
      NoOpAction instance = new NoOpAction(0);
      INSTANCE = instance;
   }

   public NoOpAction(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
