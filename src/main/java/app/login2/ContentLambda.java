/*
 * Composable content lambda of shape (Int, Composer, Int) that draws a label from
 * ButtonBuilder.buttonLabel for the given id. Two shared instances exist: buttonVariant (arity 0)
 * uses a FillElement, CenterVertically and outlinedColors, while iconVariant (arity 1) uses a
 * modifier built from CardModifierScope.Default and 24, plus textColors. invoke unboxes its three
 * arguments and forwards them to render.
 */
package app.login2;

import lambdas.LambdaBase;

import functions.ComposableContentFunction;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import runtime.Composer;
import runtime.ComposerImpl;

import buttons.ButtonBuilder;

import styles.ButtonStyles;

import ui3.Alignment;
import ui3.AlignmentValue;
import ui3.CardModifierScope;

import utils.ArrayUtils;

public final class ContentLambda extends LambdaBase implements ComposableContentFunction {
    public static final ContentLambda buttonVariant;
    public static final ContentLambda iconVariant;
    public final int arity;

    static {
        buttonVariant = new ContentLambda(0);
        iconVariant = new ContentLambda(1);
    }

    public ContentLambda(int arity) {
        // Super arity 3 matches the three arguments that invoke unpacks.
        super(3);
        this.arity = arity;
    }

    public final void render(int id, Composer composer, int changed) {
        int arity = this.arity;
        int unchangedFlag = 2;
        // Skip test in each branch: if bits 1 to 3 of changed are empty, composer.changed(id) adds
        // 4 when id differs and 2 when it matches, and the result masked with 0x5b must equal 18.
        // For example, changed 16 with an unchanged id gives 18 and skips while the composer is
        // skipping; changed 0 gives 2 or 4 and always draws.
        switch (arity) {
            case 0: {
                // Skip when the input is unchanged and the composer allows skipping.
                if ((((changed & 0xe) == 0 ? changed | (((ComposerImpl) composer).changed(id) ? 4 : unchangedFlag) : changed) & 0x5b) == 18) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                ArrayUtils outlinedColors = ButtonStyles.outlinedColors;
                AlignmentValue alignment = Alignment.CenterVertically;
                androidx.compose.foundation.a_2.c(ButtonBuilder.buttonLabel(id, composer), null, fillElement, alignment, outlinedColors, 0.0F, null, composer, 28088, 96);
                return;
            }
            default: {
                // This is the same skip rule as the arity 0 branch, so both variants reuse an
                // earlier draw under identical conditions.
                if ((((changed & 0xe) == 0 ? changed | (((ComposerImpl) composer).changed(id) ? 4 : unchangedFlag) : changed) & 0x5b) == 18) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Modifier modifier = androidx.compose.foundation.layout.c_2.e(CardModifierScope.Default, 24);
                ArrayUtils textColors = ButtonStyles.textColors;
                androidx.compose.foundation.a_2.c(ButtonBuilder.buttonLabel(id, composer), null, modifier, null, textColors, 0.0F, null, composer, 25016, 104);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.arity) {
            case 0:
                render(((Number) object).intValue(), (Composer) object2, ((Number) object3).intValue());
                return Unit.INSTANCE;
            default:
                render(((Number) object).intValue(), (Composer) object2, ((Number) object3).intValue());
                return Unit.INSTANCE;
        }
    }
}
