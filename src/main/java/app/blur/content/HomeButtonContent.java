/*
 * Holds every argument of one ButtonBuilder.Button call and replays that call when invoked as a
 * two-argument function with a Composer and an int. The constructor stores the values once. Each
 * invoke casts the first argument to Composer, ignores the int's value and forwards the stored
 * fields in Button's order: text, modifier, enabled, selected, onClick, leading icon, trailing
 * icon and content, then the two ints.
 */
package app.blur.content;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import components.ButtonBuilder;

public final class HomeButtonContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final String text;
    public final kotlin.jvm.functions.Function3 trailingIcon;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final kotlin.jvm.functions.Function3 leadingIcon;
    public final kotlin.jvm.functions.Function3 content;
    public final int flags;
    public final int bits;
    public final boolean selected;

    public HomeButtonContent(String arg_text, Modifier arg_modifier, boolean arg_enabled, boolean arg_selected, Function0 arg_onClick, kotlin.jvm.functions.Function3 arg_leadingIcon, kotlin.jvm.functions.Function3 arg_trailingIcon, kotlin.jvm.functions.Function3 arg_content, int arg_flags, int arg_bits) {
        super(2);
        this.text = arg_text;
        this.modifier = arg_modifier;
        this.enabled = arg_enabled;
        this.selected = arg_selected;
        this.onClick = arg_onClick;
        this.leadingIcon = arg_leadingIcon;
        this.trailingIcon = arg_trailingIcon;
        this.content = arg_content;
        this.flags = arg_flags;
        this.bits = arg_bits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        ((Number)object2).intValue();
        // OR-ing with 1 sets bit 0 of the stored flags before updateChangedFlags runs, so flags 6
        // become 7; bits goes through unchanged.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        kotlin.jvm.functions.Function3 trailing = this.trailingIcon;
        kotlin.jvm.functions.Function3 body = this.content;
        ButtonBuilder.Button(this.text, this.modifier, this.enabled, this.selected, this.onClick, this.leadingIcon, trailing, body, composer, changedFlags, this.bits);
        return Unit.INSTANCE;
    }
}
