package app.compose2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds three composable entries built once at class load; each pairs a preview lambda with a
 * fixed key.
 */
public abstract class StyleHolder {
    public static final ComposableLambdaImpl primaryStyle;
    public static final ComposableLambdaImpl secondaryStyle;
    public static final ComposableLambdaImpl outlineStyle;

    static {
        primaryStyle = new ComposableLambdaImpl(PreviewContent.contactPreview, false, 837235757);
        secondaryStyle = new ComposableLambdaImpl(PreviewContent.membershipPreview, false, 1430300576);
        outlineStyle = new ComposableLambdaImpl(PreviewContent.defaultPreview, false, 1993652133);
    }
}
