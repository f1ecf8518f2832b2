/*
 * Stores every argument of AppFilesDirs.TextFieldContent and replays that call as a two-argument
 * function of a Composer and an int. invoke casts the first argument to the androidx Composer and
 * unboxes but ignores the second. It derives two flag words with
 * RecomposeScopeImplKt.updateChangedFlags and forwards the captured values in constructor order,
 * followed by the composer and the flags. It matches SwitchRenderer except that it has no checked
 * value, so weight follows label directly.
 */
package exercise.ui;

import files.AppFilesDirs;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.holder.TextHolder2;
import app.theme2.IconResource;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class TextFieldRenderer extends Lambda implements Function2 {
    public final IconResource textFieldState;
    public final TextHolder2 hintState;
    public final TextHolder2 leadingState;
    public final TextHolder2 trailingState;
    public final TextHolder2 supportingState;
    public final ImmutableList textStyle;
    public final Modifier modifier;
    public final boolean enabled;
    public final String label;
    public final float weight;
    public final Function0 onClick;
    public final Function1 content;
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;

    public TextFieldRenderer(IconResource textFieldState, TextHolder2 hintState, TextHolder2 leadingState,
                             TextHolder2 trailingState, TextHolder2 supportingState, ImmutableList textStyle,
                             Modifier modifier, boolean enabled, String label, float weight, Function0 onClick,
                             Function1 content, int changedFlags, int defaultFlags, int extraFlags) {
        super(2);
        this.textFieldState = textFieldState;
        this.hintState = hintState;
        this.leadingState = leadingState;
        this.trailingState = trailingState;
        this.supportingState = supportingState;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.weight = weight;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // Bit 0 is forced on before the update, so for example a captured 16 becomes 17.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // defaultFlags is updated without the extra bit, while extraFlags below skips the update
        // and is passed through unchanged.
        int updatedDefaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        Function0 onClick = this.onClick;
        Function1 content = this.content;
        // The argument order must match the TextFieldContent signature exactly, because several
        // neighbouring parameters share the TextHolder2 type and a swap would still compile.
        AppFilesDirs.TextFieldContent(this.textFieldState, this.hintState, this.leadingState, this.trailingState, this.supportingState, this.textStyle, this.modifier, this.enabled, this.label, this.weight, onClick, content, composer, updatedChangedFlags, updatedDefaultFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
