package ui.lazy;

/**
 * Adds nothing to s0.L_2. CachedMeasureScope implements it.
 */
public interface LayoutScope extends s0.L_2 {
}
