/*
 * A composable lambda that renders one of two button layouts, chosen by variant: 0 calls
 * buildFirst and any other value calls buildSecond. Both layouts get the same captured content,
 * the two click callbacks and the captured flags. invoke unpacks the Composer and the int from its
 * untyped arguments and hands them to render.
 */
package app.compose4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.buttons.ButtonBuilder;

import app.compose.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScreenComposable extends Lambda implements Function2 {
  public final int variant;
  public final Function0 onPrimary;
  public final Function0 onSecondary;
  public final ComposableLambdas state;
  public final int flags;

  /**
   * The int arguments arrive as i for flags and i1 for variant, which is the reverse of how they
   * are named in the fields.
   */
  public ScreenComposable(ComposableLambdas content, Function0 click, Function0 click1, int i, int i1) {
    super(2);
    this.variant = i1;
    this.state = content;
    this.onPrimary = click;
    this.onSecondary = click1;
    this.flags = i;
  }

  public final void render(Composer composer, int i) {
    switch (this.variant) {
      case 0:
        // The lowest bit of the captured flags is ORed in and the result goes through
        // updateChangedFlags; the int passed to render is not used for this.
        ButtonBuilder.buildFirst(this.state, this.onPrimary, this.onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return;
      default:
        ButtonBuilder.buildSecond(this.state, this.onPrimary, this.onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return;
    }
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.variant) {
      case 0:
        // obj2 must be a Number, otherwise the cast throws; both branches do the same thing,
        // because render does the variant switch itself.
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
      default:
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
  }
}
