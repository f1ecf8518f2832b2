/*
 * Captures every argument of AppFilesDirs.LabeledContent so the call can be replayed later as a
 * two-argument function of a Composer and an int. Each invoke casts the Composer and unboxes the
 * int but does not use its value. It then recomputes the changed flags with the lowest bit set and
 * forwards all the captured values together with the composer. Every field is final, so repeated
 * invocations render with the same captured inputs.
 */
package exercise.ui;

import text.TextStyle2;
import files.AppFilesDirs;
import runtime.Composer;
import runtime.ComposerUtils;
import app.interaction.InteractionViewState;
import androidx.compose.ui.Modifier;
import lambdas.LambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import list.MainNavDestinationList;

public final class ComposableRenderer extends LambdaBase implements Function2 {
    public final MainNavDestinationList scope;
    public final InteractionViewState state;
    public final String label;
    public final Modifier modifier;
    public final int flags;
    public final TextStyle2 textStyle;
    public final long duration;
    public final float weight;
    public final Function1 onClick;
    public final Function2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableRenderer(MainNavDestinationList scope, InteractionViewState state, String label,
                              Modifier modifier, int flags, TextStyle2 textStyle, long duration, float weight,
                              Function1 onClick, Function2 content, int changedFlags, int defaultFlags) {
        super(2);
        this.scope = scope;
        this.state = state;
        this.label = label;
        this.modifier = modifier;
        this.flags = flags;
        this.textStyle = textStyle;
        this.duration = duration;
        this.weight = weight;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // For example, a captured 4 becomes 5 before updateChangedFlags; defaultFlags is forwarded
        // unchanged as the last argument.
        int updatedChangedFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        Function1 onClick = this.onClick;
        Function2 content = this.content;
        AppFilesDirs.LabeledContent(this.scope, this.state, this.label, this.modifier, this.flags, this.textStyle, this.duration, this.weight, onClick, content, composer, updatedChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
