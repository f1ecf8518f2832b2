package app.blur.content;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import launcher.CoroutineLauncher;

/**
 * Calls CoroutineLauncher.Chip again with every captured argument, so the same chip can be drawn
 * again from stored values.
 */
public final class HomeChipContent extends Eh.p_2 implements Function2 {
    public final Dh.l_2 content;
    public final int changedBits;
    public final int defaultBits;
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final boolean selected;
    public final boolean checked;
    public final long elevation;
    public final Function0 onClick;
    public final Dh.l_2 leadingIcon;
    public final Dh.l_2 trailingIcon;

    public HomeChipContent(Modifier arg_modifier, String arg_text, boolean arg_enabled, boolean arg_selected, boolean arg_checked, long arg_elevation, Function0 arg_onClick, Dh.l_2 arg_leadingIcon, Dh.l_2 arg_trailingIcon, Dh.l_2 arg_content, int arg_changedBits, int arg_defaultBits) {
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
        super(2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        O.m_2 composer = (O.m_2)object;
        ((Number)object2).intValue();
        // Only the lowest bit is forced on before O.s_2.o; for example, changedBits 0x30 becomes
        // 0x31. defaultBits is passed unchanged, and the incoming int is read and ignored.
        int changedFlags = O.s_2.o(this.changedBits | 1);
        Dh.l_2 trailing = this.trailingIcon;
        Dh.l_2 body = this.content;
        CoroutineLauncher.Chip(this.modifier, this.text, this.enabled, this.selected, this.checked, this.elevation, this.onClick, this.leadingIcon, trailing, body, composer, changedFlags, this.defaultBits);
        return Unit.a;
    }
}
