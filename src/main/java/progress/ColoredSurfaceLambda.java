package progress;

import androidx.compose.ui.Modifier;

import app.holder.TextHolder2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambda.LambdaBase;

import runtime.Composer;
import runtime.ComposerUtils;

import speech.ViewEvent;

/**
 * Restart lambda that re-invokes renderColoredSurface with everything it captured.
 */
public final class ColoredSurfaceLambda extends LambdaBase implements Function2 {
    public final Modifier modifier;

    public final int kind;
    public final TextHolder2 colors;

    public final FetchWeekContinuation typography;

    public final int flags;
    public final long background;
    public final long contentColor;
    public final int changed;
    public final int changedDefault;

    public ColoredSurfaceLambda(int kind, int flags, Modifier modifier, TextHolder2 colors, FetchWeekContinuation typography, long background, long contentColor, int changed, int changedDefault) {
        this.kind = kind;
        this.flags = flags;
        this.modifier = modifier;
        this.colors = colors;
        this.typography = typography;
        this.background = background;
        this.contentColor = contentColor;
        this.changed = changed;
        this.changedDefault = changedDefault;
        super(2);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        // The captured flags with the lowest bit set are forwarded, not the flags given to invoke.
        int updated = ComposerUtils.updateChangedFlags(changed | 1);
        long background = this.background;
        long contentColor = this.contentColor;
        // kind and flags are forwarded unchanged. The two longs are colour values passed straight
        // through.
        ViewEvent.renderColoredSurface(kind, flags, modifier, colors, typography, background, contentColor, composer, updated, changedDefault);
        return Unit.INSTANCE;
    }
}
