/*
 * Stores every argument of AppFilesDirs.SwitchContent and replays that call as a two-argument
 * function of a Composer and an int. invoke casts the first argument to the androidx Composer and
 * unboxes but ignores the second. It derives two flag words with
 * RecomposeScopeImplKt.updateChangedFlags and forwards the captured values in constructor order,
 * followed by the composer and the three flag words. Every field is final, so each invocation
 * renders with identical inputs.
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

public final class SwitchRenderer extends Lambda implements Function2 {
    public final IconResource state;
    public final TextHolder2 hintState;
    public final TextHolder2 leadingState;
    public final TextHolder2 trailingState;
    public final TextHolder2 supportingState;
    public final ImmutableList textStyle;
    public final Modifier modifier;
    public final boolean enabled;
    public final String label;
    public final boolean checked;
    public final float weight;
    public final Function0 onClick;
    public final Function1 content;
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;

    public SwitchRenderer(IconResource state, TextHolder2 hintState, TextHolder2 leadingState, TextHolder2 trailingState,
                          TextHolder2 supportingState, ImmutableList textStyle, Modifier modifier, boolean enabled,
                          String label, boolean isChecked, float weight, Function0 onClick, Function1 content,
                          int changedFlags, int defaultFlags, int extraFlags) {
        super(2);
        this.state = state;
        this.hintState = hintState;
        this.leadingState = leadingState;
        this.trailingState = trailingState;
        this.supportingState = supportingState;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        // The parameter isChecked is stored as checked and is forwarded right after label, which
        // sets this class apart from TextFieldRenderer.
        this.checked = isChecked;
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
        // Only this first word has bit 0 set before the update, so for example a captured 8
        // becomes 9.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // defaultFlags goes through the same update but without the extra bit, so its lowest bit
        // stays as captured.
        int updatedDefaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        Function1 content = this.content;
        // extraFlags bypasses updateChangedFlags entirely and reaches SwitchContent exactly as
        // captured.
        int extraFlags = this.extraFlags;
        AppFilesDirs.SwitchContent(this.state, this.hintState, this.leadingState, this.trailingState, this.supportingState, this.textStyle, this.modifier, this.enabled, this.label, this.checked, this.weight, this.onClick, content, composer, updatedChangedFlags, updatedDefaultFlags, extraFlags);
        return Unit.INSTANCE;
    }
}
