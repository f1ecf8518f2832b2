/*
 * Builds three ComposableLambdaEntry wrappers once, in the static initializer, around the
 * contactPreview, membershipPreview and defaultPreview lambdas, each tagged with its own fixed
 * integer key and the flag false.
 */
package app.compose2;

import composables.ComposableLambdaEntry;

public abstract class StyleHolder {
    public static final ComposableLambdaEntry primaryStyle;
    public static final ComposableLambdaEntry secondaryStyle;
    public static final ComposableLambdaEntry outlineStyle;

    static {
        primaryStyle = new ComposableLambdaEntry(PreviewContent.contactPreview, false, 837235757);
        secondaryStyle = new ComposableLambdaEntry(PreviewContent.membershipPreview, false, 1430300576);
        outlineStyle = new ComposableLambdaEntry(PreviewContent.defaultPreview, false, 1993652133);
    }
}
