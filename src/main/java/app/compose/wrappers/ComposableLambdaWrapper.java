/*
 * Two-argument callback that holds a Function1 and a changed value and, when invoked, hands them
 * to one of ten composable functions chosen by variant. invoke casts the first argument to m_2,
 * unboxes the second and calls renderContent. renderContent takes its flags from the stored field
 * rather than from its int parameter.
 */
package app.compose.wrappers;

import Eh.p_2;

import files.AppFilesDirs;

import O.m_2;
import O.s_2;

import app.ui4.ScreenComposables;

import executors.OnboardingViewEvent;

import cards.ClickableCard;

import speech.ViewEvent;

import buttons.ButtonBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders one of several composables, chosen by {@code variant}, with the given callback.
 */
public final class ComposableLambdaWrapper extends p_2
    implements Function2 {
  /**
   * Dispatch key: the values 0 to 8 each map to one fixed target in renderContent. Every other
   * value, such as 9 or -3, falls through to AppFilesDirs.EventPanel.
   */
  public final int variant;
  /**
   * Forwarded unchanged to whichever target variant selects; it is not invoked here.
   */
  public final Function1 content;
  public final int changed;

  /**
   * The argument order is changed, variant, content, which differs from the field order; swapping
   * the two ints silently picks another target.
   */
  public ComposableLambdaWrapper(int changed, int variant, Function1 content) {
    super(2);
    this.variant = variant;
    this.content = content;
    this.changed = changed;
  }

  public final void renderContent(m_2 composer, int changed) {
    int variant = this.variant;
    Function1 content = this.content;
    int changedValue = this.changed;
    // Each case passes the stored changed value through s_2.o with bit 0 forced on, so 6 goes in
    // as 7 and 7 stays 7.
    switch (variant) {
      case 0:
        AppFilesDirs.EventContent(content, composer, s_2.o(changedValue | 1));
        return;
      case 1:
        AppFilesDirs.EventSection(content, composer, s_2.o(changedValue | 1));
        return;
      case 2:
        ScreenComposables.EventScreen(content, composer, s_2.o(changedValue | 1));
        return;
      case 3:
        ViewEvent.EventContent(content, composer, s_2.o(changedValue | 1));
        return;
      case 4:
        OnboardingViewEvent.EventContent(content, composer, s_2.o(changedValue | 1));
        return;
      case 5:
        ButtonBuilder.EventContent(content, composer, s_2.o(changedValue | 1));
        return;
      case 6:
        ClickableCard.EventContent(content, composer, s_2.o(changedValue | 1));
        return;
      case 7:
        ScreenComposables.EventSection(content, composer, s_2.o(changedValue | 1));
        return;
      case 8:
        ScreenComposables.EventPanel(content, composer, s_2.o(changedValue | 1));
        return;
      default:
        AppFilesDirs.EventPanel(content, composer, s_2.o(changedValue | 1));
    }
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // All branches behave the same way and return Unit whatever variant holds. A wrong first
    // argument type throws ClassCastException, and a null second argument throws
    // NullPointerException on unboxing.
    switch (variant) {
      case 0:
        this.renderContent((m_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
      case 1:
        this.renderContent((m_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
      case 2:
        this.renderContent((m_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
      case 3:
        this.renderContent((m_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
      case 4:
        this.renderContent((m_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
      case 5:
        this.renderContent((m_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
      case 6:
        this.renderContent((m_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
      case 7:
        this.renderContent((m_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
      case 8:
        this.renderContent((m_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
      default:
        this.renderContent((m_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
  }
}
