/*
 * Singleton text provider: getTitle returns getSubtitle, so both yield the route string
 * "designcatalog/badge".
 */
package app.compose.transition;

import app.text.LocalizedText;

public final class BadgeRoute implements LocalizedText {

   public static final BadgeRoute INSTANCE = new BadgeRoute();

   @Override
   public final String getTitle() {
      return getSubtitle();
   }

   @Override
   public final String getSubtitle() {
      return "designcatalog/badge";
   }
}
