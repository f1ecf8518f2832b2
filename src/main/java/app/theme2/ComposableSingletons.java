/*
 * Caches one W.a_2 that wraps SecondaryContent.INSTANCE, built once at class load.
 */
package app.theme2;

public abstract class ComposableSingletons {
    public static final W.a_2 lambda1;

    static {
        SecondaryContent content = SecondaryContent.INSTANCE;
        lambda1 = new W.a_2(content, false, -331495566);
    }
}
