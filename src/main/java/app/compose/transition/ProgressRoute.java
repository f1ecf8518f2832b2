/*
 * Singleton text provider whose title and subtitle are the same route string,
 * "designcatalog/progress", because getTitle delegates.
 */
package app.compose.transition;

import app.text.LocalizedText;

public final class ProgressRoute implements LocalizedText {

   public static final ProgressRoute INSTANCE = new ProgressRoute();

   @Override
   public final String getTitle() {
      return getSubtitle();
   }


   @Override
   public final String getSubtitle() {
      return "designcatalog/progress";
   }
}
