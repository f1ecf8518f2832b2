/*
 * When composition cannot be skipped, builds a modifier from CardModifierScope.Default through
 * a_2.r with double the spacing. It passes that modifier, box alignment and a keyed composable
 * lambda wrapping ProgressBoxContent to a_2.a. The spacing, content function and theme given to
 * the constructor flow on into ProgressBoxContent.
 */
package progress;

import androidx.compose.ui.Modifier;

import composition.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambda.LambdaBase;

import runtime.ComposeState;
import runtime.Composer;
import runtime.ComposerImpl;

import theme.ThemeConfig;

import ui3.Alignment;
import ui3.AlignmentValue;
import ui3.CardModifierScope;

public final class ScaledRowLambda extends LambdaBase implements Function2 {
    public final float spacing;

    public final ThemeConfig theme;

    public final ComposeState contentFunction;

    public ScaledRowLambda(float spacing, ComposeState contentFunction, ThemeConfig theme) {
        this.spacing = spacing;
        this.contentFunction = contentFunction;
        this.theme = theme;
        super(2);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ComposerImpl composerImpl;
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((((Number) p1).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).canSkip()) {
            composerImpl.skip();
        } else {
            // Spacing is doubled before use, so a spacing of 8 yields 16 here.
            Modifier modifier = androidx.compose.foundation.layout.a_2.r(CardModifierScope.Default, spacing * 2);
            AlignmentValue alignment = Alignment.BOX_ALIGNMENT;
            // The composable lambda is created with a fixed key and a new ProgressBoxContent on
            // each pass that is not skipped.
            androidx.compose.foundation.layout.a_2.a(modifier, alignment, false,
                    ComposableLambdas.composableLambda(composer, -196321612, new ProgressBoxContent(spacing, contentFunction, theme)),
                    composer, 3120, 4);
        }
        return Unit.INSTANCE;
    }
}
