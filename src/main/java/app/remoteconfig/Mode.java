/*
 * Abstract base storing the name and ordinal passed in at construction, as Baseline does with
 * baseline/0 and Variant with variant/1.
 */
package app.remoteconfig;

public abstract class Mode extends CoroutineLauncher {
    public final int ordinal;
    public final String name;

    public static final int DEFAULT_VERSION = 0;

    public Mode(String str, int i) {
        super();
        this.name = str;
        this.ordinal = i;
    }
}
