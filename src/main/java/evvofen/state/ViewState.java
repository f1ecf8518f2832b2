/*
 * Abstract base that stores a float fraction and an enabled flag once, in its constructor.
 * Subclasses must supply buildState and isEnabled themselves.
 */
package evvofen.state;

import app.theme2.IconResource;

public abstract class ViewState {
    public final float fraction;
    public final boolean enabled;

    public ViewState(float fraction, boolean enabled) {
        this.fraction = fraction;
        this.enabled = enabled;
    }

    public abstract IconResource buildState();

    public float getFraction() {
        return this.fraction;
    }

    public abstract boolean isEnabled();
}
