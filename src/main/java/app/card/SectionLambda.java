/*
 * Captures every argument of ComposableLambdas.SectionCard, including kind, so that invoke can
 * call it again with a new Composer. Nothing is switched on here: kind is forwarded as
 * SectionCard's first argument, followed by the stored values and three bit masks.
 */
package app.card;

import style.TextStyle2;

import functions.ComposableContentFunction;

import lambda.LambdaBase;

import runtime.Composer;
import runtime.ComposerUtils;

import androidx.compose.ui.Modifier;

import app.holder.TextHolder2;

import graphics.Color2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import cards.ComposableLambdas;

import state.CardState;

// Recomposition lambda that calls ComposableLambdas.SectionCard again with the captured arguments.
public final class SectionLambda extends LambdaBase implements Function2 {

    public final TextHolder2 content;
    public final Modifier modifier;
    public final CardState state;
    public final Color2 shape;
    public final TextHolder2 header;
    public final TextStyle2 style;
    /**
     * Stored as a primitive long and forwarded unchanged.
     */
    public final long padding;
    public final Function0 onClick;
    public final ComposableContentFunction title;
    public final ComposableContentFunction subtitle;
    public final ComposableContentFunction leading;
    public final ComposableContentFunction trailing;
    public final int changedBits;
    public final int defaultBits;
    /**
     * Third bit mask, forwarded to SectionCard untouched, without the adjustment the other two
     * masks get.
     */
    public final int extraBits;
    /**
     * Passed to SectionCard rather than used to pick a branch in this class.
     */
    public final int kind;

    public SectionLambda(
            int kind,
            TextHolder2 content,
            Modifier modifier,
            CardState state,
            Color2 shape,
            TextHolder2 header,
            TextStyle2 style,
            long padding,
            Function0 onClick,
            ComposableContentFunction title,
            ComposableContentFunction subtitle,
            ComposableContentFunction leading,
            ComposableContentFunction trailing,
            int changedBits,
            int defaultBits,
            int extraBits
    ) {
        super(2);
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
        this.state = state;
        this.shape = shape;
        this.header = header;
        this.style = style;
        this.padding = padding;
        this.onClick = onClick;
        this.title = title;
        this.subtitle = subtitle;
        this.leading = leading;
        this.trailing = trailing;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.extraBits = extraBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerSlot = (Composer) composer;
        ((Number) changed).intValue();
        // The changed argument was unboxed just above and its value discarded, so only the stored
        // masks reach SectionCard.
        int changedSlot = changedBits;
        int defaultSlot = defaultBits;
        ComposableContentFunction leadingSlot = leading;
        ComposableContentFunction trailingSlot = trailing;
        // changedBits gets bit 0 set and then goes through updateChangedFlags, defaultBits goes
        // through updateChangedFlags only, and extraBits is passed raw. The three masks must stay
        // in the order of SectionCard's trailing parameters.
        ComposableLambdas.SectionCard(
                kind, content, modifier, state, shape, header, style, padding,
                onClick, title, subtitle, leadingSlot, trailingSlot,
                composerSlot,
                ComposerUtils.updateChangedFlags(changedSlot | 1),
                ComposerUtils.updateChangedFlags(defaultSlot),
                extraBits);
        return Unit.INSTANCE;
    }
}
