package app.theme2;

import O.s_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import shared.AppFilesDirs;

/**
 * Each invoke calls themeIconButton with the stored arguments, so every call repeats the same
 * values.
 */
public final class ThemeIconButton extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int iconId;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final boolean loading;
    public final long tint;
    public final androidx.compose.ui.layout.ContentScale iconState;
    public final androidx.compose.ui.Alignment colorScheme;
    public final Function2 content;
    public final int changed;
    public final int defaultFlags;

    public ThemeIconButton(int iconId, Modifier modifier, boolean enabled, boolean selected, boolean loading, long tint, androidx.compose.ui.layout.ContentScale iconState, androidx.compose.ui.Alignment colorScheme, Function2 content, int changed, int defaultFlags) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ((Number) changedObject).intValue();
        // Bit 1 is always set before the call; for example, changed 4 becomes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(5).
        // defaultFlags is passed through untouched.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        androidx.compose.ui.Alignment colorScheme = this.colorScheme;
        Function2 content = this.content;
        AppFilesDirs.themeIconButton(iconId, modifier, enabled, selected, loading, tint, iconState, colorScheme, content, composer, updatedChanged, defaultFlags);
        return Unit.INSTANCE;
    }
}
