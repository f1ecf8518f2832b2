/*
 * A composable content slot that draws one text line from a captured GarsaRaResultState. invoke
 * unboxes the changed flags and calls renderText. Each branch in renderText first checks whether
 * it may skip, then turns the chosen field into display content with the current composer. It
 * draws that content with the body2 style read from the theme's typeScaleLarge composition local.
 */
package app.list.ui;

import app.theme2.AppTheme;
import app.theme2.TypographyScheme;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import speech.ViewEvent;

import app.strings.StringResources;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.coroutine.CoroutineLauncher;

import androidx.compose.ui.text.AnnotatedString;

import app.garsara.state.GarsaRaResultState;

/**
 * Content lambda that renders one line of the hypno test result. Variant 0 shows frequency, 1
 * shows impact, and any other value shows mellaLio as annotated text.
 */
public final class HypnoResultTextComposable extends Lambda implements Function2 {

    /**
     * Fixed at construction; only 0 and 1 have dedicated branches, so negative values also take
     * the default.
     */
    public final int variant;
    public final GarsaRaResultState state;

    public HypnoResultTextComposable(GarsaRaResultState state, int i) {
        super(2);
        this.variant = i;
        this.state = state;
    }

    public final void renderText(Composer composer, int i) {
        int variant = this.variant;
        GarsaRaResultState state = this.state;
        switch (variant) {
            case 0: {
                // Skip when the changed flags report no change and the composer allows skipping.
                if ((i & 11) == 2) {
                    // The mask 11 keeps bits 0, 1 and 3, and a result of exactly 2 allows a skip:
                    // i = 2 or i = 6 both give 2 and may skip, while i = 3 gives 3 and always
                    // renders.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        // Skipping leaves the previously emitted text in place and draws nothing
                        // new on this call.
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The field is resolved with the composer on every render that is not skipped.
                String text = CoroutineLauncher.resolveText(state.frequency, composer);
                O.p1_2 compositionLocal = AppTheme.typeScaleLarge;
                // consume reads the composition local's current value, so the style follows
                // whatever theme is provided above this content.
                ViewEvent.Text(text, null, 0L, ((TypographyScheme) ((ComposerImpl) composer).consume(compositionLocal)).body2, null, null, null, 0, false, 0, null, composer, 0, 0, 2038);
                return;
            }
            case 1: {
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                String text = CoroutineLauncher.resolveText(state.impact, composer);
                O.p1_2 compositionLocal = AppTheme.typeScaleLarge;
                // Uses the same style and trailing arguments as branch 0, so only the source field
                // differs.
                ViewEvent.Text(text, null, 0L, ((TypographyScheme) ((ComposerImpl) composer).consume(compositionLocal)).body2, null, null, null, 0, false, 0, null, composer, 0, 0, 2038);
                return;
            }
            default: {
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Unlike the other branches, this one combines mellaLio with a pair made of a
                // string resource and an empty string into an AnnotatedString. It then renders it
                // with AnnotatedText instead of Text.
                AnnotatedString annotatedString = ViewEvent.buildAnnotatedString(CoroutineLauncher.resolveText(state.mellaLio, composer), rh.z_2.b(new Pair(StringResources.stringResource(2131820916, composer), "")), "");
                O.p1_2 compositionLocal = AppTheme.typeScaleLarge;
                // Uses the same body2 style and trailing arguments as the Text branches, so only
                // the content type changes.
                ViewEvent.AnnotatedText(annotatedString, null, 0L, ((TypographyScheme) ((ComposerImpl) composer).consume(compositionLocal)).body2, null, null, null, 0, false, 0, null, composer, 0, 0, 2038);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // A null flags value throws NullPointerException when unboxed.
        renderText((Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }
}
