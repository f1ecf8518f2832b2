package app.card;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

// Singleton composable lambdas shared by the card composables.
public abstract class ComposeConstants {

    public static final ComposableLambdaImpl lambda0;
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda2;
    public static final ComposableLambdaImpl lambda3;
    public static final ComposableLambdaImpl lambda4;
    public static final ComposableLambdaImpl lambda5;
    public static final ComposableLambdaImpl lambda6;
    public static final ComposableLambdaImpl lambda7;
    public static final ComposableLambdaImpl lambda8;

    static {
        // Each entry is built once in the static initializer and then shared. The false flag and
        // the int literal are passed unchanged to ComposableLambdaImpl, and each entry has its
        // own literal.
        lambda0 = new ComposableLambdaImpl(CardLabel.recommended, false, 207633820);
        lambda1 = new ComposableLambdaImpl(CardLabel.startNow, false, 270042650);
        lambda2 = new ComposableLambdaImpl(CardLabel.completed, false, -1425980709);
        lambda3 = new ComposableLambdaImpl(CardLabel.illustration, false, 84041116);
        lambda4 = new ComposableLambdaImpl(CardLabel.duration, false, 1172963228);
        lambda5 = new ComposableLambdaImpl(CardLabel.free, false, -1611982243);
        lambda6 = new ComposableLambdaImpl(CardLabel.illustrationTwo, false, -2095490786);
        lambda7 = new ComposableLambdaImpl(CardLabel.illustrationThree, false, -1006568674);
        // Unlike the others, this entry wraps CardSamples.INSTANCE rather than a CardLabel member.
        lambda8 = new ComposableLambdaImpl(CardSamples.INSTANCE, false, 159813678);
    }
}
