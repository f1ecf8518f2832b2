/*
 * Exposes one shared ComposableLambdaEntry built from AppColors.INSTANCE, false and a fixed
 * number.
 */
package app.ui.widgets;

import composables.ComposableLambdaEntry;

public abstract class Defaults {
   public static final ComposableLambdaEntry defaultStyle = new ComposableLambdaEntry(AppColors.INSTANCE, false, 266558094);
}
