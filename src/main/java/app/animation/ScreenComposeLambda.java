/*
 * Holds the arguments of one of six composable calls and replays the chosen one on invoke.
 * $$dispatchId comes from the caller in the two general constructors, and the Slider constructor
 * fixes it at 2. The general constructors differ only in whether the boolean or an Object comes
 * first, to suit the callee's argument order. renderContent casts the shared fields back per id
 * and passes the stored flags, with their lowest bit set, through updateChangedFlags. invoke only
 * unboxes, delegates and returns Unit.
 */
package app.animation;

import androidx.compose.ui.Modifier;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import player.PlayerState;
import app.theme2.AppSpacing;
import app.theme2.AppTheme;
import app.theme2.ButtonColors;
import app.theme2.IconSizes;
import app.theme2.Spacing;
import app.theme2.TypographyScheme;

import com.zalvara.reverihealth.feature.player.presentation.player.viewmodel.PlayerViewModel;

import executors.PlayerScaffoldScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ScreenComposeLambda extends Lambda implements Function2 {
    /**
     * Selects the call: 0 and 1 AnimatedVisibility in a RowScope or a ColumnScope, 2 Slider, 3
     * ProvideAppTheme, 4 PlayerRoute, and any other value PlayerContent.
     */
    public final int $$dispatchId;
    public final boolean $arg1;
    public final Object $arg2;
    public final Object $arg3;
    public final Object $arg4;
    /**
     * The defaults mask for ids 0 to 3. The calls for id 4 and the default take no such argument,
     * so it is not passed there.
     */
    public final int $arg5;
    public final Object $modifier;
    public final Object $state;
    /**
     * Holds the function-typed argument for every id: the content for 0, 1 and 3, the first
     * Function3 for 2, and the last Function0 for 4 and the default.
     */
    public final Function $onDismiss$delegate;
    /**
     * The caller's changed flags; renderContent sets their lowest bit before updateChangedFlags.
     */
    public final int $defaultFlags;

    /**
     * Object first, then boolean: this matches ids 0, 1 and the default, whose callees take the
     * scope or PlayerState before the boolean.
     */
    public ScreenComposeLambda(Object obj, boolean z, Object obj2, Object obj3, Object obj4, Object obj5, Function function, int i, int i2, int i3) {
        super(2);
        this.$$dispatchId = i3;
        this.$state = obj;
        this.$arg1 = z;
        this.$modifier = obj2;
        this.$arg2 = obj3;
        this.$arg3 = obj4;
        this.$arg4 = obj5;
        this.$onDismiss$delegate = function;
        this.$defaultFlags = i;
        this.$arg5 = i2;
    }

    /**
     * Boolean first: this matches ids 3 and 4, whose callees start with the boolean.
     */
    public ScreenComposeLambda(boolean z, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Function function, int i, int i2, int i3) {
        super(2);
        this.$$dispatchId = i3;
        this.$arg1 = z;
        this.$state = obj;
        this.$modifier = obj2;
        this.$arg2 = obj3;
        this.$arg3 = obj4;
        this.$arg4 = obj5;
        this.$onDismiss$delegate = function;
        this.$defaultFlags = i;
        this.$arg5 = i2;
    }

    /**
     * Id 2. The first content function goes to $onDismiss$delegate and the second to $arg4, and
     * Slider receives them in that order.
     */
    public ScreenComposeLambda(SliderState overlayModel, Modifier modifier, boolean z, SliderColors overlayStyle, MutableInteractionSource sliderColors, Function3 composableContentFunction, Function3 composableContentFunction2, int i, int i2) {
        super(2);
        this.$$dispatchId = 2;
        this.$state = overlayModel;
        this.$modifier = modifier;
        this.$arg1 = z;
        this.$arg2 = overlayStyle;
        this.$arg3 = sliderColors;
        this.$onDismiss$delegate = composableContentFunction;
        this.$arg4 = composableContentFunction2;
        this.$defaultFlags = i;
        this.$arg5 = i2;
    }

    /**
     * The int parameter is not read. Stored flags of 2 reach the callee as updateChangedFlags(3).
     */
    public final void renderContent(Composer composer, int i) {
        int i2 = this.$$dispatchId;
        int i3 = this.$defaultFlags;
        Function function = this.$onDismiss$delegate;
        Object obj = this.$arg4;
        Object obj2 = this.$arg3;
        Object obj3 = this.$arg2;
        Object obj4 = this.$modifier;
        boolean z = this.$arg1;
        Object obj5 = this.$state;
        switch (i2) {
            case 0:
                AnimatedVisibilityKt.AnimatedVisibility((RowScope) obj5, z, (Modifier) obj4, (EnterTransition) obj3, (ExitTransition) obj2, (String) obj, (Function3) function, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1), this.$arg5);
                // Here break and return have the same effect, since nothing follows the switch.
                break;
            case 1:
                AnimatedVisibilityKt.AnimatedVisibility((ColumnScope) obj5, z, (Modifier) obj4, (EnterTransition) obj3, (ExitTransition) obj2, (String) obj, (Function3) function, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1), this.$arg5);
                return;
            case 2:
                SliderKt.Slider((SliderState) obj5, (Modifier) obj4, z, (SliderColors) obj3, (MutableInteractionSource) obj2, (Function3) function, (Function3) obj, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1), this.$arg5);
                return;
            case 3:
                AppTheme.ProvideAppTheme(z, (ButtonColors) obj5, (TypographyScheme) obj4, (AppSpacing) obj3, (Spacing) obj2, (IconSizes) obj, (Function2) function, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1), this.$arg5);
                break;
            case 4:
                PlayerScaffoldScreenKt.PlayerRoute(z, (PlayerViewModel) obj5, (Function0) obj4, (Function0) obj3, (Function0) obj2, (Function0) obj, (Function0) function, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return;
            default:
                PlayerScaffoldScreenKt.PlayerContent((PlayerState) obj5, z, (Function0) obj4, (Function0) obj3, (Function0) obj2, (Function0) obj, (Function0) function, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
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
            case 2:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 3:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 4:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
