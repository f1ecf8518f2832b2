/*
 * Restartable composable body that holds an OnboardingViewEvent state, two click actions and a
 * changed value. On invoke it renders either ViewEvent.TwoActionContent or
 * ViewEvent.TwoActionPanel with them. invoke unboxes its arguments and calls renderContent, whose
 * flags come from the stored field, not its int parameter.
 */
package app.compose.wrappers;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import executors.OnboardingViewEvent;

import speech.ViewEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders one of two composables, chosen by {@code variant}, with a state and two actions.
 */
public final class TwoActionComposableLambda extends Lambda
    implements Function2 {
  public final int variant;
  public final OnboardingViewEvent state;
  public final Function0 onFirstClick;
  public final Function0 onSecondClick;
  public final int changed;

  /**
   * The constructor order is state, first action, second action, changed, then variant. Swapping
   * the two click actions reverses which one each target receives.
   */
  public TwoActionComposableLambda(
    OnboardingViewEvent state,
    Function0 onFirstClick,
    Function0 onSecondClick,
    int changed,
    int variant
  ) {
    super(2);
    this.variant = variant;
    this.state = state;
    this.onFirstClick = onFirstClick;
    this.onSecondClick = onSecondClick;
    this.changed = changed;
  }

  public final void renderContent(Composer composer, int changed) {
    int variant = this.variant;
    Function0 onSecondClick = this.onSecondClick;
    Function0 onFirstClick = this.onFirstClick;
    OnboardingViewEvent state =
        this.state;
    int changedValue = this.changed;
    // Variant 0 picks TwoActionContent, and any other value, for example 1 or 5, picks
    // TwoActionPanel. The stored changed value has bit 0 set, so 2 becomes 3.
    switch (variant) {
      case 0:
        ViewEvent.TwoActionContent(state, onFirstClick, onSecondClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedValue | 1));
        return;

      default:
        ViewEvent.TwoActionPanel(state, onFirstClick, onSecondClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedValue | 1));
    }
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (variant) {
      case 0:
        this.renderContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
      default:
        this.renderContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
  }
}
