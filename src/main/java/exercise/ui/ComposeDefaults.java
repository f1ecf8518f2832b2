package exercise.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeDefaults {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final ComposableLambdaImpl DefaultSpec =
            new ComposableLambdaImpl(AppColors.INSTANCE, false, 2133948065);
}
