/*
 * Captures the arguments of one CoroutineLauncher.Chip call and re-issues it each time it is
 * invoked with a Composer and an int. The constructor order matches Chip's own order, modifier
 * first and text second, ending with changedBits and defaultBits. invoke therefore forwards the
 * twelve stored values straight through, with the composer inserted before the two ints.
 */
package app.blur.content;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import launcher.CoroutineLauncher;

public final class HomeChipContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final kotlin.jvm.functions.Function3 content;
    public final int changedBits;
    public final int defaultBits;
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final boolean selected;
    public final boolean checked;
    /**
     * elevation is a long and reaches Chip unchanged as its sixth argument.
     */
    public final long elevation;
    public final Function0 onClick;
    public final kotlin.jvm.functions.Function3 leadingIcon;
    public final kotlin.jvm.functions.Function3 trailingIcon;

    public HomeChipContent(Modifier arg_modifier, String arg_text, boolean arg_enabled, boolean arg_selected, boolean arg_checked, long arg_elevation, Function0 arg_onClick, kotlin.jvm.functions.Function3 arg_leadingIcon, kotlin.jvm.functions.Function3 arg_trailingIcon, kotlin.jvm.functions.Function3 arg_content, int arg_changedBits, int arg_defaultBits) {
        super(2);
        this.modifier = arg_modifier;
        this.text = arg_text;
        this.enabled = arg_enabled;
        this.selected = arg_selected;
        this.checked = arg_checked;
        this.elevation = arg_elevation;
        this.onClick = arg_onClick;
        this.leadingIcon = arg_leadingIcon;
        this.trailingIcon = arg_trailingIcon;
        this.content = arg_content;
        this.changedBits = arg_changedBits;
        this.defaultBits = arg_defaultBits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        ((Number)object2).intValue();
        // Bit 0 is forced on before updateChangedFlags: changedBits 4 becomes 5, and changedBits 5
        // stays 5. defaultBits is passed as stored.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        kotlin.jvm.functions.Function3 trailing = this.trailingIcon;
        kotlin.jvm.functions.Function3 body = this.content;
        CoroutineLauncher.Chip(this.modifier, this.text, this.enabled, this.selected, this.checked, this.elevation, this.onClick, this.leadingIcon, trailing, body, composer, changedFlags, this.defaultBits);
        return Unit.INSTANCE;
    }
}
