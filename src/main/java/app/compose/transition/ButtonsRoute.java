/*
 * Singleton text provider whose title and subtitle are the same route string,
 * "designcatalog/buttons", because getTitle delegates.
 */
package app.compose.transition;

import app.text.LocalizedText;

public final class ButtonsRoute implements LocalizedText {

   public static final ButtonsRoute INSTANCE = new ButtonsRoute();

   @Override
   public final String getTitle() {
      return getSubtitle();
   }

   @Override
   public final String getSubtitle() {
      return "designcatalog/buttons";
   }
}
