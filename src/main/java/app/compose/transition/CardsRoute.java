/*
 * Singleton text provider: getTitle returns getSubtitle, so both yield the route string
 * "designcatalog/cards".
 */
package app.compose.transition;

import app.text.LocalizedText;

public final class CardsRoute implements LocalizedText {

   public static final CardsRoute INSTANCE = new CardsRoute();

   @Override
   public final String getTitle() {
      return getSubtitle();
   }

   @Override
   public final String getSubtitle() {
      return "designcatalog/cards";
   }
}
