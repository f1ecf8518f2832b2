package ui.lazy;

/**
 * Adds nothing to androidx.compose.ui.layout.MeasureScope. CachedMeasureScope implements it.
 */
public interface LayoutScope extends androidx.compose.ui.layout.MeasureScope {
}
