/*
 * Stores the arguments of one of three composable calls and replays that call when invoked with a
 * Composer and an int. The constructor that is used fixes $$dispatchId, which selects
 * AnimatedVisibility, IconButton or ViewEvent.OptionRow. Each constructor spreads its values over
 * the same shared fields in its own arrangement. renderContent reads those fields back in the
 * order its chosen callee takes them. invoke only unboxes its arguments, delegates to
 * renderContent and returns Unit.
 */
package app.animation;

import androidx.compose.ui.Modifier;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.holder.TextHolder;

import speech.ViewEvent;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ComposeCallLambda extends Lambda implements Function2 {
    /**
     * Selects the branch: 0 replays AnimatedVisibility, 1 replays IconButton and 2 replays
     * OptionRow. Any other value would also fall to the OptionRow branch.
     */
    public final int $$dispatchId;
    /**
     * For ids 0 and 1 this holds the caller's changed flags. For id 2 it is OptionRow's first int
     * argument and is passed on unchanged.
     */
    public final int $changed;
    public final Object $arg3;
    public final boolean $arg2;
    public final Object $arg4;
    public final Object $arg5;
    public final Object $arg6;
    public final Function $lambda;
    /**
     * For ids 0 and 1 this is the defaults mask, passed as the last argument. For id 2 it is the
     * changed flags, which get their lowest bit set before updateChangedFlags.
     */
    public final int $message$delegate;

    /**
     * Id 2. Values land in the slots that the default branch of renderContent casts back to
     * String, TextHolder, TextHolder, PaddingValues and Function0, so the assignments and casts
     * must move together.
     */
    public ComposeCallLambda(int i, String str, boolean z, TextHolder textHolder, TextHolder textHolder2, PaddingValues animation, Function0 function0, int i2) {
        super(2);
        this.$$dispatchId = 2;
        this.$changed = i;
        this.$arg3 = str;
        this.$arg2 = z;
        this.$arg4 = textHolder;
        this.$arg5 = textHolder2;
        this.$arg6 = animation;
        this.$lambda = function0;
        this.$message$delegate = i2;
    }

    /**
     * Id 1. The Function0 goes to $arg5 and the interaction source to $arg3, which is where
     * IconButton's first and fifth arguments are read from.
     */
    public ComposeCallLambda(Function0 function0, Modifier modifier, boolean z, IconButtonColors switchState, MutableInteractionSource sliderColors, Function2 function2, int i, int i2) {
        super(2);
        this.$$dispatchId = 1;
        this.$arg5 = function0;
        this.$arg4 = modifier;
        this.$arg2 = z;
        this.$arg6 = switchState;
        this.$arg3 = sliderColors;
        this.$lambda = function2;
        this.$changed = i;
        this.$message$delegate = i2;
    }

    /**
     * Id 0. The boolean and the label string take $arg2 and $arg3, matching AnimatedVisibility's
     * first and fifth arguments.
     */
    public ComposeCallLambda(boolean z, Modifier modifier, EnterTransition labelStyle, ExitTransition labelState, String str, Function3 composableContentFunction, int i, int i2) {
        super(2);
        this.$$dispatchId = 0;
        this.$arg2 = z;
        this.$arg4 = modifier;
        this.$arg5 = labelStyle;
        this.$arg6 = labelState;
        this.$arg3 = str;
        this.$lambda = composableContentFunction;
        this.$changed = i;
        this.$message$delegate = i2;
    }

    /**
     * The int parameter is not read; the stored flags are used instead. Stored flags of 6, for
     * example, become 7 before updateChangedFlags.
     */
    public final void renderContent(Composer composer, int i) {
        int i2 = this.$$dispatchId;
        int i3 = this.$changed;
        Function function = this.$lambda;
        Object obj = this.$arg6;
        Object obj2 = this.$arg5;
        Object obj3 = this.$arg4;
        boolean z = this.$arg2;
        Object obj4 = this.$arg3;
        switch (i2) {
            case 0:
                AnimatedVisibilityKt.AnimatedVisibility(z, (Modifier) obj3, (EnterTransition) obj2, (ExitTransition) obj, (String) obj4, (Function3) function, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1), this.$message$delegate);
                return;
            case 1:
                IconButtonKt.IconButton((Function0) obj2, (Modifier) obj3, z, (IconButtonColors) obj, (MutableInteractionSource) obj4, (Function2) function, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1), this.$message$delegate);
                return;
            default:
                ViewEvent.OptionRow(this.$changed, (String) obj4, z, (TextHolder) obj3, (TextHolder) obj2, (PaddingValues) obj, (Function0) function, composer, RecomposeScopeImplKt.updateChangedFlags(this.$message$delegate | 1));
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$$dispatchId) {
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
