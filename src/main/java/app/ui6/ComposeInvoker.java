package app.ui6;

import app.holder.TextHolder2;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import layout.LayoutOptions;

import androidx.compose.runtime.Composer;
import composition.ComposerUtils;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import cards.ClickableCard;

/**
 * Restart lambda that calls ClickableCard.render again with the captured arguments. The second
 * invoke argument is unboxed but not used.
 */
public final class ComposeInvoker extends Lambda implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final Function0 $action;
    public final Function3 $bodyContent;
    public final Function3 $footerContent;
    public final Function3 $headerContent;
    public final LayoutOptions $layoutOptions;
    public final Function3 $leadingContent;
    public final Modifier $modifier;
    public final TextHolder2 $primaryText;
    public final long $seedColor;
    public final TextStyle $secondaryTextTheme;
    public final TextHolder2 $secondaryText;
    public final Function3 $trailingContent;

    /**
     * The labelTheme and contentTheme parameters are stored as $primaryText and $secondaryText.
     */
    public ComposeInvoker(TextHolder2 labelTheme, TextHolder2 contentTheme, LayoutOptions layoutOptions, Modifier modifier, TextStyle secondaryTextTheme, long seedColor, Function0 action, Function3 leadingContent, Function3 trailingContent, Function3 headerContent, Function3 bodyContent, Function3 footerContent, int _changed, int _changed1, int _default) {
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
        Composer $composer = (Composer) p1;
        ((Number) p2).intValue();
        TextHolder2 textHolder2 = this.$primaryText;
        TextHolder2 textHolder22 = this.$secondaryText;
        LayoutOptions layoutOptions = this.$layoutOptions;
        Modifier modifier = this.$modifier;
        TextStyle textStyle2 = this.$secondaryTextTheme;
        long j = this.$seedColor;
        Function0 function0 = this.$action;
        Function3 composableContentFunction = this.$leadingContent;
        Function3 composableContentFunction2 = this.$trailingContent;
        Function3 composableContentFunction3 = this.$headerContent;
        Function3 composableContentFunction4 = this.$bodyContent;
        Function3 composableContentFunction5 = this.$footerContent;
        // Arguments must stay in render's parameter order. Only the first flag word gets the low
        // bit ORed in, which marks a forced recomposition. The second word gets no extra bit, and
        // $$default is passed unchanged.
        ClickableCard.render(textHolder2, textHolder22, layoutOptions, modifier, textStyle2, j, function0, composableContentFunction, composableContentFunction2, composableContentFunction3, composableContentFunction4, composableContentFunction5, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
