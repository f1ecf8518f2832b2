/*
 * Two-argument function that renders ClickableCard again from a captured set of arguments. The
 * constructor stores every render argument plus three int masks. invoke takes a Composer and an
 * int, ignores the int, and passes the stored values with that Composer to ClickableCard.render.
 * Each call therefore repeats the same render with the same inputs, so a composer can rebuild the
 * card without going back to the original call site.
 */
package app.ui6;

import app.holder.TextHolder2;

import text.TextStyle2;

import content.ComposableContentFunction;

import functions.LambdaBase;

import layout.LayoutOptions;

import composition.Composer;
import composition.ComposerUtils;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import cards.ClickableCard;

public final class ComposeInvoker extends LambdaBase implements Function2 {
    /**
     * Bit masks handed on to render. $$changed and $$changed1 go through
     * ComposerUtils.updateChangedFlags on every call, while $$default is passed as stored.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final Function0 $action;
    public final ComposableContentFunction $bodyContent;
    public final ComposableContentFunction $footerContent;
    public final ComposableContentFunction $headerContent;
    public final LayoutOptions $layoutOptions;
    public final ComposableContentFunction $leadingContent;
    public final Modifier $modifier;
    public final TextHolder2 $primaryText;
    public final long $seedColor;
    public final TextStyle2 $secondaryTextTheme;
    public final TextHolder2 $secondaryText;
    public final ComposableContentFunction $trailingContent;

    public ComposeInvoker(TextHolder2 labelTheme, TextHolder2 contentTheme, LayoutOptions layoutOptions, Modifier modifier, TextStyle2 secondaryTextTheme, long seedColor, Function0 action, ComposableContentFunction leadingContent, ComposableContentFunction trailingContent, ComposableContentFunction headerContent, ComposableContentFunction bodyContent, ComposableContentFunction footerContent, int _changed, int _changed1, int _default) {
        // The arity passed to LambdaBase is 2, matching the Composer and int taken by invoke.
        super(2);
        this.$primaryText = labelTheme;
        this.$secondaryText = contentTheme;
        this.$layoutOptions = layoutOptions;
        this.$modifier = modifier;
        this.$secondaryTextTheme = secondaryTextTheme;
        this.$seedColor = seedColor;
        this.$action = action;
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
        this.$headerContent = headerContent;
        this.$bodyContent = bodyContent;
        this.$footerContent = footerContent;
        this.$$changed = _changed;
        this.$$changed1 = _changed1;
        this.$$default = _default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer, or the cast throws ClassCastException.
        Composer $composer = (Composer) p1;
        ((Number) p2).intValue();
        TextHolder2 textHolder2 = this.$primaryText;
        TextHolder2 textHolder22 = this.$secondaryText;
        LayoutOptions layoutOptions = this.$layoutOptions;
        Modifier modifier = this.$modifier;
        TextStyle2 textStyle2 = this.$secondaryTextTheme;
        long j = this.$seedColor;
        Function0 function0 = this.$action;
        ComposableContentFunction composableContentFunction = this.$leadingContent;
        ComposableContentFunction composableContentFunction2 = this.$trailingContent;
        ComposableContentFunction composableContentFunction3 = this.$headerContent;
        ComposableContentFunction composableContentFunction4 = this.$bodyContent;
        ComposableContentFunction composableContentFunction5 = this.$footerContent;
        // Only the first mask is ORed with 1 before updateChangedFlags, so bit 0 is always set in
        // it. For example, a stored 4 becomes 5 before the update, while $$changed1 goes in
        // unchanged.
        ClickableCard.render(textHolder2, textHolder22, layoutOptions, modifier, textStyle2, j, function0, composableContentFunction, composableContentFunction2, composableContentFunction3, composableContentFunction4, composableContentFunction5, $composer, ComposerUtils.updateChangedFlags(this.$$changed | 1), ComposerUtils.updateChangedFlags(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
