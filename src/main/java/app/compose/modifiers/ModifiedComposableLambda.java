/*
 * Restartable composable body that holds a modifier and two flag words. When invoked with a
 * Composer and an int, it forwards them to one of three ModifiedContent functions picked by
 * variant. invoke unboxes its arguments and delegates to renderContent, which takes its flags from
 * the stored fields rather than from its int parameter.
 */
package app.compose.modifiers;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import executors.OnboardingViewEvent;

import speech.ViewEvent;

import buttons.ButtonBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders one of several composables, chosen by {@code variant}, with the given modifier.
 */
public final class ModifiedComposableLambda extends Lambda
    implements Function2 {
  /**
   * Selects the target: 0 renders via ViewEvent, 1 via ButtonBuilder, and any other value, such as
   * 2 or -1, via OnboardingViewEvent.
   */
  public final int variant;
  public final Modifier modifier;
  public final int changed;
  public final int changedFlags;

  public ModifiedComposableLambda(
    int changed,
    int changedFlags,
    int variant,
    Modifier modifier
  ) {
    super(2);
    this.variant = variant;
    this.modifier = modifier;
    this.changed = changed;
    this.changedFlags = changedFlags;
  }

  public final void renderContent(Composer composer, int changed) {
    int variant = this.variant;
    int changedFlags1 = this.changedFlags;
    Modifier modifier = this.modifier;
    int changedValue = this.changed;
    switch (variant) {
      case 0:
        // The stored changed value gets its lowest bit set before it goes through Compose's
        // updateChangedFlags, so 4 becomes 5. changedFlags passes through untouched.
        ViewEvent.ModifiedContent(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedValue | 1), changedFlags1);
        return;
      case 1:
        ButtonBuilder.ModifiedContent(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedValue | 1), changedFlags1);
        return;

      default:
        OnboardingViewEvent.ModifiedContent(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedValue | 1), changedFlags1);
    }
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Every branch does the same work. A first argument that is not a Composer fails with
    // ClassCastException, and a null second argument fails when it is unboxed.
    switch (variant) {
      case 0:
        this.renderContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
      case 1:
        this.renderContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
      default:
        this.renderContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
  }
}
