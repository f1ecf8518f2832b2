/*
 * Singleton text provider: getTitle returns getSubtitle, so both yield the route string
 * "designcatalog/lists".
 */
package app.compose.transition;

import app.text.LocalizedText;

public final class ListsRoute implements LocalizedText {

   public static final ListsRoute INSTANCE = new ListsRoute();

   @Override
   public final String getTitle() {
      return getSubtitle();
   }

   @Override
   public final String getSubtitle() {
      return "designcatalog/lists";
   }
}
