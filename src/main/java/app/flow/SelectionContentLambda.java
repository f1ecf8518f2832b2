/*
 * One composable lambda class serves three render shapes, picked by the kind each constructor
 * fixes. Kind 0 provides a holder built from a host view around an action button. Kind 1 remembers
 * two callbacks and hands them to ViewEvent.showContent. Any other kind wraps content in a blurred
 * container. Each constructor scatters its arguments across the shared slots first, second and
 * third and two flags, and render casts them back per branch. invoke unboxes the int argument,
 * calls render and returns Unit.
 */
package app.flow;

import runtime.AlphaState;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.MutableState;

import androidx.compose.foundation.text.E0_2;
import androidx.compose.ui.Modifier;

import app.blur.content.BlurScaffold;
import app.holder.TextHolder2;
import app.navigation.popup.AppNavigator;
import app.ui.content.ContentLambda;

import speech.ViewEvent;

import host.AndroidComposeViewHost;
import host.HostView;

import locals.CompositionLocalProvider;

import composable.ComposableLambdas;

import utils.HashUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionContentLambda extends base.LambdaBase implements Function2 {
  /**
   * The selected parameter lands in enabled and viewAsCard lands in selected, and render reads the
   * fields, not the parameter names; the default branch casts second to AlphaState, so the state
   * passed here must be one.
   */
  public SelectionContentLambda(Modifier modifier, boolean selected, MutableState state, AppNavigator appNavigator, boolean viewAsCard) {
    super(2);
    this.kind = 2;
    this.first = modifier;
    this.enabled = selected;
    this.second = state;
    this.third = appNavigator;
    this.selected = viewAsCard;
  }

  public SelectionContentLambda(TextHolder2 textHolder, Function0 function0, Function0 function02, boolean z, boolean z2) {
    super(2);
    this.kind = 1;
    this.enabled = z;
    this.selected = z2;
    this.second = textHolder;
    this.first = function0;
    this.third = function02;
  }

  public SelectionContentLambda(HostView hostView, Modifier modifier, boolean z, AuthRepository authRepository, boolean z2) {
    super(2);
    this.kind = 0;
    this.second = hostView;
    this.first = modifier;
    this.enabled = z;
    this.third = authRepository;
    this.selected = z2;
  }

  public final void render(Composer composer, int changed) {
    int kind = this.kind;
    boolean selected = this.selected;
    boolean enabled = this.enabled;
    Object third = this.third;
    Object second = this.second;
    Object first = this.first;
    switch (kind) {
      case 0:
        // When changed masked with 11 equals 2 and the composer reports skipping, the branch jumps
        // to the group end and returns without emitting anything; every branch repeats this check
        // before rendering.
        if ((changed & 11) == 2) {
          ComposerImpl impl = (ComposerImpl) composer;
          if (impl.isSkipping()) {
            impl.skipToGroupEnd();
            return;
          }
        }
        // Builds a holder from the host view and provides it around a composable lambda wrapping
        // ActionButtonContent, which gets the modifier, both flags and the repository.
        CompositionLocalProvider.provide(AndroidComposeViewHost.holderFactory.create((HostView) second), ComposableLambdas.composableLambda(composer, -1338858912, new ActionButtonContent((Modifier) first, enabled, (AuthRepository) third, selected)), composer, 56);
        return;
      case 1: {
        if ((changed & 11) == 2) {
          ComposerImpl impl = (ComposerImpl) composer;
          if (impl.isSkipping()) {
            impl.skipToGroupEnd();
            return;
          }
        }
        TextHolder2 namespace = (TextHolder2) second;
        ComposerImpl impl = (ComposerImpl) composer;
        // Each callback is remembered in its own replaceable group, and the slot value is rebuilt
        // only when the callback changed or the slot still holds the empty marker, so an unchanged
        // callback reuses its stored wrapper across recompositions.
        impl.startReplaceableGroup(-1520514745);
        Function0 function0 = (Function0) first;
        boolean changedFirst = impl.changed(function0);
        Object rememberedValue = impl.nextSlot();
        Object empty = ComposerEmpty.empty;
        if (changedFirst || rememberedValue == empty) {
          rememberedValue = (Function0) HashUtils.rememberFunction(function0, 29, impl);
        }
        // Closing the first group before opening the second keeps the two remembered slots in
        // separate groups.
        impl.endReplaceableGroup(false);
        impl.startReplaceableGroup(-1520514691);
        Function0 function02 = (Function0) third;
        boolean changedThird = impl.changed(function02);
        Object rememberedValueE = impl.nextSlot();
        if (changedThird || rememberedValueE == empty) {
          rememberedValueE = (Function0) HashUtils.rememberSelf(function02, 0, impl);
        }
        Function0 function2 = (Function0) rememberedValueE;
        impl.endReplaceableGroup(false);
        boolean selected2 = selected;
        // The holder, both remembered callbacks and both flags go to showContent, with 0 as its
        // first argument.
        ViewEvent.showContent(0, impl, namespace, (Function0) rememberedValue, function2, enabled, selected2);
        return;
      }
      default: {
        if ((changed & 11) == 2) {
          ComposerImpl impl = (ComposerImpl) composer;
          if (impl.isSkipping()) {
            impl.skipToGroupEnd();
            return;
          }
        }
        AppNavigator appNavigator = (AppNavigator) third;
        AlphaState alphaState = (AlphaState) second;
        // The modifier leads the call, one composable lambda carries ContentLambda with the
        // enabled flag, alpha state and navigator, and a second carries selected, the navigator
        // and the alpha state; the remaining arguments are fixed values.
        BlurScaffold.BlurredContainer((Modifier) first, 0L, null, ComposableLambdas.composableLambda(composer, 1789973363, new ContentLambda(enabled, alphaState, appNavigator, 4)), null, null, 0, null, false, true, ComposableLambdas.composableLambda(composer, 1283253282, new E0_2(selected, appNavigator, alphaState)), composer, 805309440, 6, 502);
        return;
      }
    }
  }

  /**
   * Every kind takes the same path: the second argument must be a Number, its int value becomes
   * changed, and Unit is always returned.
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
   * The real types of these slots depend on kind, so a constructor argument of the wrong type
   * surfaces as a ClassCastException only when render casts it.
   */
  public final Object first;
  public final Object second;
  public final Object third;
  public final boolean enabled;
  public final boolean selected;
  public final int kind;
}
