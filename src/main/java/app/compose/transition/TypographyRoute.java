package app.compose.transition;

import app.text.LocalizedText;

/**
 * The title forwards to the subtitle; keep it in sync with RouteRegistrar index 1.
 */
public final class TypographyRoute implements LocalizedText {

   public static final TypographyRoute INSTANCE = new TypographyRoute();

   @Override
   public final String getTitle() {
      return getSubtitle();
   }



   @Override
   public final String getSubtitle() {
      return "designcatalog/typography";
   }
}
