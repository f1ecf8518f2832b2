package app.theme2;

public abstract class ComposableSingletons {
    /**
     * Built once at class load. ThemeSwitchContent reuses this same instance on every invocation.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda1;

    static {
        SecondaryContent content = SecondaryContent.INSTANCE;
        lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(content, false, -331495566);
    }
}
