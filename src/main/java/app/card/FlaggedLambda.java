/*
 * Stores the content and modifier of one of three card composables, plus their change and default
 * bit masks, and calls that composable again when invoked. The three composables are ProductCard,
 * SubscribeCard and SoloCard. All three take (TextHolder2, Modifier, Composer, int, int), so a
 * single constructor serves them all, and kind is passed in by the caller rather than fixed per
 * constructor. invoke unboxes its arguments and hands off to render, which picks the target from
 * kind.
 */
package app.card;

import kotlin.jvm.internal.Lambda;

import files.AppFilesDirs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.holder.TextHolder2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import builders.ButtonBuilder;

// Recomposition lambda; kind selects which card composable is invoked again.
public final class FlaggedLambda extends Lambda implements Function2 {

    public final TextHolder2 content;
    public final Modifier modifier;
    public final int changedBits;
    public final int defaultBits;
    public final int kind;

    public FlaggedLambda(
            TextHolder2 content,
            Modifier modifier,
            int changedBits,
            int defaultBits,
            int kind
    ) {
        // Arity 2 matches invoke(composer, changed).
        super(2);
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public final void render(Composer composer, int changed) {
        // The changed parameter of render is never read; only the stored changedBits, with bit 0
        // set, reach the target.
        switch (kind) {
            case 0: {
                TextHolder2 content = this.content;
                Modifier modifier = this.modifier;
                int changedBits = this.changedBits;
                int defaultBits = this.defaultBits;
                // changedBits | 1 sets the lowest bit before updateChangedFlags, so a stored 4
                // enters it as 5.
                ButtonBuilder.ProductCard(content, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return;
            }
            case 1: {
                TextHolder2 content = this.content;
                Modifier modifier = this.modifier;
                int changedBits = this.changedBits;
                int defaultBits = this.defaultBits;
                ButtonBuilder.SubscribeCard(content, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return;
            }
            // Kind 2 and any value other than 0 or 1 go to SoloCard.
            default: {
                TextHolder2 content = this.content;
                Modifier modifier = this.modifier;
                int changedBits = this.changedBits;
                int defaultBits = this.defaultBits;
                AppFilesDirs.SoloCard(content, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
