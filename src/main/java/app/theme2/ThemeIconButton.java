/*
 * Captures every argument of one themed icon button call as a two-argument function. When invoked
 * with a composer, it replays those arguments into AppFilesDirs.themeIconButton. Everything is
 * stored at construction, and each call changes only the change-flag word. Running the same
 * instance again therefore redraws the button with identical inputs, which lets it be kept and
 * re-invoked to recompose.
 */
package app.theme2;

import O.s_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import shared.AppFilesDirs;

public final class ThemeIconButton extends Eh.p_2 implements Function2 {
    public final int iconId;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final boolean loading;
    public final long tint;
    public final s0.l_2 iconState;
    public final a0.d_2 colorScheme;
    public final Function2 content;
    /**
     * changed and defaultFlags are flag words handed straight to themeIconButton. changed gets bit
     * 0 set on every invoke before it is passed.
     */
    public final int changed;
    public final int defaultFlags;

    public ThemeIconButton(int iconId, Modifier modifier, boolean enabled, boolean selected, boolean loading, long tint, s0.l_2 iconState, a0.d_2 colorScheme, Function2 content, int changed, int defaultFlags) {
        super(2);
        this.iconId = iconId;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.loading = loading;
        this.tint = tint;
        this.iconState = iconState;
        this.colorScheme = colorScheme;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        O.m_2 composer = (O.m_2) composerObject;
        ((Number) changedObject).intValue();
        // changed | 1 forces the lowest bit before s_2.o runs, so for example a stored 4 goes in
        // as 5. defaultFlags is passed through untouched.
        int updatedChanged = s_2.o(changed | 1);
        a0.d_2 colorScheme = this.colorScheme;
        Function2 content = this.content;
        AppFilesDirs.themeIconButton(iconId, modifier, enabled, selected, loading, tint, iconState, colorScheme, content, composer, updatedChanged, defaultFlags);
        return Unit.INSTANCE;
    }
}
