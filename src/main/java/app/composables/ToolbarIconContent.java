/*
 * Draws one of three small toolbar elements, chosen by kind and driven by a single showDate flag.
 * invoke unboxes the changed mask and calls render. render first checks whether the group can be
 * skipped and otherwise draws: for kind 0 a checkbox, for kind 1 an icon whose drawable depends on
 * showDate and whose tint comes from the theme, and for any other kind a toggle of size 24.
 */
package app.composables;

import composition.Composer;
import composition.ComposerImpl;
import composition.CompositionLocal;

import lambdas.LambdaBase;

import app.theme2.AppTheme;
import app.theme2.ButtonColors;

import app.ui.compose.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import widgets.ComposableLambdas;

import buttons.ButtonBuilder;

import launcher.CoroutineLauncher;

public final class ToolbarIconContent extends LambdaBase implements Function2 {
    public final int kind;
    public final boolean showDate;

    public ToolbarIconContent(boolean showDate, int kind) {
        super(2);
        this.kind = kind;
        this.showDate = showDate;
    }

    public final void render(Composer composer, int changed) {
        switch (kind) {
            case 0:
                // Skip when nothing changed and the composer allows skipping.
                if ((changed & 0xb) == 2) {
                    // Only this path casts to ComposerImpl. With changed 6 (6 & 0xb = 2) the cast
                    // happens; with changed 3 it is bypassed and the checkbox draws directly.
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                ComposableLambdas.renderCheckbox(null, this.showDate, 0.0F, composer, 0, 5);
                return;
            case 1:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    // The theme composition local is read and cast to ButtonColors, so the value
                    // it provides must be a ButtonColors. Its contentColor tints the icon.
                    CompositionLocal buttonColorsLocal = AppTheme.typeScaleMedium;
                    long contentColor = ((ButtonColors) ((ComposerImpl) composer).consume(buttonColorsLocal)).contentColor;
                    // showDate picks between two drawable resource ids, while the description text
                    // stays "Date button" in both states.
                    Icon.draw(ButtonBuilder.painterResource(this.showDate ? 2131231021 : 2131231043, composer), "Date button", null, contentColor, composer, 56, 4);
                    return;
                }
            default:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    float size = 24;
                    CoroutineLauncher.toggle(this.showDate, null, 0L, 0L, size, 0.0F, 0.0F, 0, composer, 24576, 238);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every branch calls render the same way; the split by kind happens inside render.
        switch (kind) {
            case 0:
                render((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 1:
                render((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }
}
