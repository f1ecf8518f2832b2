/*
 * Composable lambda with three render targets, picked by a kind fixed by which constructor built
 * it: 0 for the overlay, 1 for the files view and 2 for a button in a column scope. Each
 * constructor places its arguments across first, second, third and two flags in its own order, and
 * render casts them back for its branch. invoke unboxes the int argument and calls render. render
 * passes the stored flags with bit 1 set through ComposerUtils.updateChangedFlags.
 */
package app.flow;

import text.ResolvedDirection;

import runtime.Composer;
import runtime.ComposerUtils;

import screens.AppFilesDirs;

import app.holder.TextHolder2;
import app.ui.content2.ColumnScope2;

import widgets.StringResources;

import buttons.ButtonBuilder;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectionOverlayLambda extends base.LambdaBase implements Function2 {
  /**
   * The parameter named value goes to second, and the Modifier named direction goes to third,
   * passed to renderOverlay just before the composer.
   */
  public SelectionOverlayLambda(AuthRepository authRepository, boolean isDivider, ResolvedDirection value, boolean anonymous, Modifier direction, int i) {
    super(2);
    this.kind = 0;
    this.first = authRepository;
    this.enabled = isDivider;
    this.second = value;
    this.selected = anonymous;
    this.third = direction;
    this.changedFlags = i;
  }

  public SelectionOverlayLambda(ColumnScope2 columnScope, boolean selected, boolean viewAsCard, Function0 function0, Function0 function02, int i) {
    super(2);
    this.kind = 2;
    this.first = columnScope;
    this.enabled = selected;
    this.selected = viewAsCard;
    this.second = function0;
    this.third = function02;
    this.changedFlags = i;
  }

  /**
   * Here divider and changed go to enabled and selected, and the Function0 named outset becomes
   * first.
   */
  public SelectionOverlayLambda(boolean divider, boolean changed, Function0 outset, Function1 function1, TextHolder2 padding, int i) {
    super(2);
    this.kind = 1;
    this.enabled = divider;
    this.selected = changed;
    this.first = outset;
    this.second = function1;
    this.third = padding;
    this.changedFlags = i;
  }

  public final void render(Composer composer, int changed) {
    int kind = this.kind;
    int changedFlags = this.changedFlags;
    Object third = this.third;
    Object second = this.second;
    Object first = this.first;
    switch (kind) {
      case 0:
        // Bit 1 is ORed into the stored flags, so stored flags of 4 become 5 before
        // updateChangedFlags.
        StringResources.renderOverlay((AuthRepository) first, enabled, (ResolvedDirection) second, selected, (Modifier) third, composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
        return;
      case 1:
        AppFilesDirs.renderFiles(enabled, selected, (Function0) first, (Function1) second, (TextHolder2) third, composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
        return;
      // Only the second constructor sets kind 2, so this default branch always renders a button.
      default:
        ButtonBuilder.renderButton((ColumnScope2) first, enabled, selected, (Function0) second, (Function0) third, composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
        return;
    }
  }

  /**
   * Each kind unboxes the second argument from a Number, calls render and returns Unit.
   */
  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object o, Object o1) {
    switch (kind) {
      case 0:
        render((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
      case 1:
        render((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
      default:
        render((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
  }

  /**
   * The slot types vary by kind and are only checked when render casts them.
   */
  public final Object first;
  public final Object second;
  public final Object third;
  public final boolean enabled;
  public final boolean selected;
  public final int kind;
  public final int changedFlags;
}
