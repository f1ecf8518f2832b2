/*
 * Composable lambda that forwards to one of five render functions chosen by kind, keeping two
 * object slots, one flag and the caller's stored changed flags. Two constructors fix kind at 0 or
 * 1. The general constructor takes kind from its last argument, so kinds 2 and 3 and the default
 * branch are reached only through it. invoke unboxes the int and calls render. Each branch passes
 * the stored flags with bit 1 set through ComposerUtils.updateChangedFlags, not the changed
 * argument.
 */
package app.flow;

import text.ResolvedDirection;

import runtime.Composer;
import runtime.ComposerUtils;

import androidx.compose.ui.Modifier;

import app.navigation.MainState;
import app.navigation.popup.AppNavigator;
import app.ui.content2.ColumnScope2;

import widgets.StringResources;

import cards.ClickableCard;

import speech.ViewEvent;

import buttons.ButtonBuilder;

import java.time.DayOfWeek;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectionHeaderLambda extends base.LambdaBase implements Function2 {
  public SelectionHeaderLambda(Modifier modifier, Function0 function0, boolean ellipsizedOnly, int i) {
    super(2);
    this.kind = 0;
    this.first = modifier;
    this.second = function0;
    this.enabled = ellipsizedOnly;
    this.changedFlags = i;
  }

  /**
   * Kind comes from i1: 2 expects a ColumnScope2 and a Function1, 3 expects a DayOfWeek and a
   * Function1, and any value outside 0 to 3 reaches renderMain with a MainState and an
   * AppNavigator.
   */
  public SelectionHeaderLambda(Object obj, boolean divider, Object obj1, int i, int i1) {
    super(2);
    this.kind = i1;
    this.first = obj;
    this.enabled = divider;
    this.second = obj1;
    this.changedFlags = i;
  }

  /**
   * The divider flag is stored in enabled and becomes the first argument of
   * ButtonBuilder.renderUser.
   */
  public SelectionHeaderLambda(boolean divider, ResolvedDirection value, User format, int i) {
    super(2);
    this.kind = 1;
    this.enabled = divider;
    this.first = value;
    this.second = format;
    this.changedFlags = i;
  }

  public final void render(Composer composer, int changed) {
    int kind = this.kind;
    boolean enabled = this.enabled;
    int changedFlags = this.changedFlags;
    Object second = this.second;
    Object first = this.first;
    switch (kind) {
      case 0:
        // Bit 1 is ORed into the stored flags before updating them; for example, stored flags of 6
        // give 7 as the input to updateChangedFlags.
        StringResources.renderHeader((Modifier) first, (Function0) second, enabled, composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
        return;
      case 1:
        ButtonBuilder.renderUser(enabled, (ResolvedDirection) first, (User) second, composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
        return;
      case 2:
        ViewEvent.renderScope((ColumnScope2) first, enabled, (Function1) second, composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
        return;
      case 3:
        ClickableCard.renderDay((DayOfWeek) first, enabled, (Function1) second, composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
        return;
      default:
        ViewEvent.renderMain((MainState) first, enabled, (AppNavigator) second, composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
        return;
    }
  }

  /**
   * All kinds share one path: the second argument is unboxed from a Number into render's changed
   * value, and Unit is returned.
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
      case 2:
        render((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
      case 3:
        render((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
      default:
        render((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
  }

  /**
   * The slots are cast per branch in render, so their required types follow from kind.
   */
  public final Object first;
  public final Object second;
  public final boolean enabled;
  public final int kind;
  public final int changedFlags;
}
