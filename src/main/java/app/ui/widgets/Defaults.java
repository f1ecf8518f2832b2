package app.ui.widgets;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class Defaults {
   /**
    * Created once when the class loads and shared by every caller.
    */
   public static final ComposableLambdaImpl defaultStyle = new ComposableLambdaImpl(AppColors.INSTANCE, false, 266558094);
}
