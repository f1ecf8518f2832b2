/*
 * Singleton text provider whose title and subtitle are the same route string,
 * "designcatalog/colors", because getTitle delegates.
 */
package app.compose.transition;

import app.text.LocalizedText;

public final class ColorsRoute implements LocalizedText {

   public static final ColorsRoute INSTANCE = new ColorsRoute();

   @Override
   public final String getTitle() {
      return getSubtitle();
   }

   @Override
   public final String getSubtitle() {
      return "designcatalog/colors";
   }
}
