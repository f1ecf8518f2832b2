package app.result;

/**
 * A load state that exposes its value; Loading returns null.
 */
public interface LoadState {
    Object getValue();
}
