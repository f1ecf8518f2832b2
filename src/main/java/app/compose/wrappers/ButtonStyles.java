package app.compose.wrappers;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Three styles, built once at class initialization; each wraps a different ExpandableLambda
 * constant with false and a distinct int.
 */
public abstract class ButtonStyles {
  public static final ComposableLambdaImpl primaryStyle;
  public static final ComposableLambdaImpl secondaryStyle;
  public static final ComposableLambdaImpl tertiaryStyle;

  static {
    ExpandableLambda footerPadding = ExpandableLambda.FooterPadding;
    primaryStyle = new ComposableLambdaImpl(footerPadding, false, -2055731138);
    ExpandableLambda expandableColumn = ExpandableLambda.ExpandableColumn;
    secondaryStyle = new ComposableLambdaImpl(expandableColumn, false, -1194818783);
    ExpandableLambda content = ExpandableLambda.Content;
    tertiaryStyle = new ComposableLambdaImpl(content, false, -1898681758);
  }
}
