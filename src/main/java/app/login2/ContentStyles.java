/*
 * Wraps the two shared ContentLambda instances in ComposableLambdaEntry objects once at class
 * load, each with a distinct fixed key and the flag false.
 */
package app.login2;

import composables.ComposableLambdaEntry;

public abstract class ContentStyles {
    public static final ComposableLambdaEntry primaryStyle;
    public static final ComposableLambdaEntry secondaryStyle;

    static {
        primaryStyle = new ComposableLambdaEntry(ContentLambda.buttonVariant, false, 1468901633);
        secondaryStyle = new ComposableLambdaEntry(ContentLambda.iconVariant, false, -805708735);
    }
}
