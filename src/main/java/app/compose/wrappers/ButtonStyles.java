/*
 * Holds three shared style values, each built once at class load from a different ExpandableLambda
 * value, the flag false and a fixed int.
 */
package app.compose.wrappers;

import W.a_2;

public abstract class ButtonStyles {
  public static final a_2 primaryStyle;
  public static final a_2 secondaryStyle;
  public static final a_2 tertiaryStyle;

  static {
    ExpandableLambda footerPadding = ExpandableLambda.FooterPadding;
    primaryStyle = new a_2(footerPadding, false, -2055731138);
    ExpandableLambda expandableColumn = ExpandableLambda.ExpandableColumn;
    secondaryStyle = new a_2(expandableColumn, false, -1194818783);
    ExpandableLambda content = ExpandableLambda.Content;
    tertiaryStyle = new a_2(content, false, -1898681758);
  }
}
