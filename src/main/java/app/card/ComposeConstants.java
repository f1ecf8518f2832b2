/*
 * Builds nine shared composable lambda entries once, when the class is loaded, and keeps them in
 * static final fields. Card composables can then reuse one instance per slot instead of creating a
 * lambda on each composition. Each entry wraps a CardLabel member, or CardSamples.INSTANCE for
 * lambda8, together with the flag false and a fixed integer.
 */
package app.card;

import composable.ComposableLambdaEntry;

// Singleton composable lambdas shared by the card composables.
public abstract class ComposeConstants {

    public static final ComposableLambdaEntry lambda0;
    public static final ComposableLambdaEntry lambda1;
    public static final ComposableLambdaEntry lambda2;
    public static final ComposableLambdaEntry lambda3;
    public static final ComposableLambdaEntry lambda4;
    public static final ComposableLambdaEntry lambda5;
    public static final ComposableLambdaEntry lambda6;
    public static final ComposableLambdaEntry lambda7;
    public static final ComposableLambdaEntry lambda8;

    static {
        // The fields are assigned only here, so every reader sees the instance created during
        // class initialization and can never see a replacement.
        lambda0 = new ComposableLambdaEntry(CardLabel.recommended, false, 207633820);
        lambda1 = new ComposableLambdaEntry(CardLabel.startNow, false, 270042650);
        lambda2 = new ComposableLambdaEntry(CardLabel.completed, false, -1425980709);
        lambda3 = new ComposableLambdaEntry(CardLabel.illustration, false, 84041116);
        lambda4 = new ComposableLambdaEntry(CardLabel.duration, false, 1172963228);
        lambda5 = new ComposableLambdaEntry(CardLabel.free, false, -1611982243);
        lambda6 = new ComposableLambdaEntry(CardLabel.illustrationTwo, false, -2095490786);
        lambda7 = new ComposableLambdaEntry(CardLabel.illustrationThree, false, -1006568674);
        lambda8 = new ComposableLambdaEntry(CardSamples.INSTANCE, false, 159813678);
    }
}
