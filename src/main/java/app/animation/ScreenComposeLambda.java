package app.animation;

import androidx.compose.ui.Modifier;

import app.content.ComposableContentFunction;
import app.core.ComposeRuntimeChecks;
import app.core.LambdaBase;
import app.interaction.SliderColors;
import app.ui.content2.BoxScope;
import app.layout.ColumnScope;
import app.material.OverlayComposables;
import app.material.OverlayModel;
import app.material.OverlayStyle;
import player.PlayerState;
import app.runtime.Composer;
import app.runtime.ComposerUtils;
import app.theme2.AppSpacing;
import app.theme2.AppTheme;
import app.theme2.ButtonColors;
import app.theme2.IconSizes;
import app.theme2.Spacing;
import app.theme2.TypographyScheme;

import com.zalvara.reverihealth.feature.player.presentation.player.viewmodel.PlayerViewModel;

import executors.OnboardingViewEvent;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Uses the same slot scheme for calls with one boolean. $defaultFlags is forwarded as the changed
 * mask with bit 0 set, and $arg5 is forwarded as the last argument unchanged.
 */
public final class ScreenComposeLambda extends LambdaBase implements Function2 {
    public final int $$dispatchId;
    public final boolean $arg1;
    public final Object $arg2;
    public final Object $arg3;
    public final Object $arg4;
    public final int $arg5;
    public final Object $modifier;
    public final Object $state;
    public final Function $onDismiss$delegate;
    public final int $defaultFlags;

    /**
     * Writes exactly the same fields as the next constructor, and only the parameter order
     * differs. Either one fits any id, as long as the slots match the case.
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
     * The boolean still lands in $arg1 and the first object in $state. Case 3 reads it as
     * ButtonColors and case 4 as PlayerViewModel.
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
     * Id 2 puts the first content function in $onDismiss$delegate and the second in $arg4.
     * renderOverlay receives them in that order.
     */
    public ScreenComposeLambda(OverlayModel overlayModel, Modifier modifier, boolean z, OverlayStyle overlayStyle, SliderColors sliderColors, ComposableContentFunction composableContentFunction, ComposableContentFunction composableContentFunction2, int i, int i2) {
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
     * The int parameter is not read. A stored mask of 6 is forwarded as 7.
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
                ComposeRuntimeChecks.animatedVisibilityInBox((BoxScope) obj5, z, (Modifier) obj4, (LabelStyle) obj3, (LabelState) obj2, (String) obj, (ComposableContentFunction) function, composer, ComposerUtils.changedFlags(i3 | 1), this.$arg5);
                // Break ends the render here just as return does, because nothing follows the
                // switch.
                break;
            case 1:
                ComposeRuntimeChecks.animatedVisibilityInColumn((ColumnScope) obj5, z, (Modifier) obj4, (LabelStyle) obj3, (LabelState) obj2, (String) obj, (ComposableContentFunction) function, composer, ComposerUtils.changedFlags(i3 | 1), this.$arg5);
                return;
            case 2:
                OverlayComposables.renderOverlay((OverlayModel) obj5, (Modifier) obj4, z, (OverlayStyle) obj3, (SliderColors) obj2, (ComposableContentFunction) function, (ComposableContentFunction) obj, composer, ComposerUtils.changedFlags(i3 | 1), this.$arg5);
                return;
            case 3:
                // ProvideAppTheme takes the boolean first, then the $state object as ButtonColors.
                AppTheme.ProvideAppTheme(z, (ButtonColors) obj5, (TypographyScheme) obj4, (AppSpacing) obj3, (Spacing) obj2, (IconSizes) obj, (Function2) function, composer, ComposerUtils.changedFlags(i3 | 1), this.$arg5);
                break;
            case 4:
                OnboardingViewEvent.PlayerRoute(z, (PlayerViewModel) obj5, (Function0) obj4, (Function0) obj3, (Function0) obj2, (Function0) obj, (Function0) function, composer, ComposerUtils.changedFlags(i3 | 1), this.$arg5);
                return;
            // Any id above 4 renders PlayerContent, with $state cast to PlayerState.
            default:
                OnboardingViewEvent.PlayerContent((PlayerState) obj5, z, (Function0) obj4, (Function0) obj3, (Function0) obj2, (Function0) obj, (Function0) function, composer, ComposerUtils.changedFlags(i3 | 1), this.$arg5);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every id takes the same path. The arguments must be a Composer and a Number, and the
        // result is always Unit.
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
