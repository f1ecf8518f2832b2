package app.blur.content;

import L.W_2;
import androidx.compose.material3.ColorScheme;
import L.l0_2;
import androidx.compose.material3.TopAppBarColors;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import composables.ComposableLambdas;

import app.theme2.AppTheme;
import app.theme2.ButtonColors;

import app.ui6.RouteDispatcher;

import text.TextLambda;

/**
 * Draws a top bar through W_2.a when visible is true. Otherwise it makes one layout call from a_2
 * and draws no bar.
 */
public final class ConditionalHomeContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final boolean visible;
    public final String title;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function3 onClick;
    public final Function0 navIcon;
    public final kotlin.jvm.functions.Function3 actions;

    /**
     * The parameter names do not match the fields: arg_height becomes title, arg_height2 becomes
     * onClick, and arg_visible3 becomes navIcon.
     */
    public ConditionalHomeContent(boolean arg_visible, String arg_height, boolean arg_visible2, kotlin.jvm.functions.Function3 arg_height2, Function0 arg_visible3, kotlin.jvm.functions.Function3 arg_height3) {
        this.visible = arg_visible;
        this.title = arg_height;
        this.enabled = arg_visible2;
        this.onClick = arg_height2;
        this.navIcon = arg_visible3;
        this.actions = arg_height3;
        super(2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        if ((((Number)object2).intValue() & 11) == 2 && ((androidx.compose.runtime.Composer)composer).B()) {
            ((androidx.compose.runtime.Composer)composer).P();
            return Unit.a;
        }
        if (this.visible) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
            // The visible branch has three V calls and three t(false) calls, and the else branch
            // has one of each. Keep the counts matched when editing.
            composerImpl.V(527839827);
            String titleText = this.title;
            androidx.compose.runtime.internal.ComposableLambdaImpl titleLambda = ComposableLambdas.composableLambda(composerImpl, -1418396131, new TextLambda(titleText, 3));
            boolean visible = this.enabled;
            kotlin.jvm.functions.Function3 clickAction = this.onClick;
            Function0 navigationAction = this.navIcon;
            androidx.compose.runtime.internal.ComposableLambdaImpl navigationIconLambda = ComposableLambdas.composableLambda(composerImpl, 776239647, new AppColors(visible, clickAction, navigationAction));
            kotlin.jvm.functions.Function3 actionsAction = this.actions;
            androidx.compose.runtime.internal.ComposableLambdaImpl actionsLambda = ComposableLambdas.composableLambda(composerImpl, -1867832376, new RouteDispatcher(actionsAction, 4));
            composerImpl.V(771033202);
            long baseColor = androidx.compose.ui.graphics.Color.f;
            StaticProvidableCompositionLocal colorsLocal = AppTheme.typeScaleMedium;
            long navigationIconColor = ((ButtonColors) composerImpl.m(colorsLocal)).contentColor;
            long titleColor = ((ButtonColors) composerImpl.m(colorsLocal)).contentColor;
            long actionIconColor = ((ButtonColors) composerImpl.m(colorsLocal)).contentColor;
            composerImpl.V(2142919275);
            ColorScheme colorScheme = (ColorScheme) composerImpl.m(l0_2.a);
            TopAppBarColors defaultColors = colorScheme.L;
            // Defaults are computed once per color scheme and stored back into colorScheme.L, so
            // later calls reuse the same TopAppBarColors.
            if (defaultColors == null) {
                float tokenValue = M.s_2.a;
                long containerColor = androidx.compose.material3.ColorSchemeKt.fromToken(colorScheme, 35);
                // The scrolled container uses color 35 unless that color matches colorScheme.p. In
                // that case l0_2.f with M.s_2.e is used instead.
                long scrolledContainerColor = androidx.compose.ui.graphics.Color.c(androidx.compose.material3.ColorSchemeKt.fromToken(colorScheme, 35), colorScheme.p) ? l0_2.f(colorScheme, M.s_2.e) : androidx.compose.material3.ColorSchemeKt.fromToken(colorScheme, 35);
                long defaultNavigationIconColor = androidx.compose.material3.ColorSchemeKt.fromToken(colorScheme, M.s_2.d);
                long defaultTitleColor = androidx.compose.material3.ColorSchemeKt.fromToken(colorScheme, M.s_2.b);
                long defaultActionIconColor = androidx.compose.material3.ColorSchemeKt.fromToken(colorScheme, M.s_2.f);
                defaultColors = new TopAppBarColors(containerColor, scrolledContainerColor, defaultNavigationIconColor, defaultTitleColor, defaultActionIconColor);
                colorScheme.L = defaultColors;
            }
            // Unspecified colors fall back to the cached scheme defaults
            long unspecified = androidx.compose.ui.graphics.Color.g;
            // The first two checks are written with opposite conditions but resolve the same way:
            // keep baseColor unless it equals unspecified.
            long resolvedContainer = baseColor != unspecified ? baseColor : defaultColors.a;
            long resolvedScrolledContainer = baseColor == unspecified ? defaultColors.b : baseColor;
            long resolvedNavigationIcon = navigationIconColor == unspecified ? defaultColors.c : navigationIconColor;
            long resolvedTitle = titleColor == unspecified ? defaultColors.d : titleColor;
            long resolvedActionIcon = actionIconColor == unspecified ? defaultColors.e : actionIconColor;
            TopAppBarColors colors = new TopAppBarColors(resolvedContainer, resolvedScrolledContainer, resolvedNavigationIcon, resolvedTitle, resolvedActionIcon);
            composerImpl.t(false);
            composerImpl.t(false);
            // Unlike HomeContentLambda, this passes an TopAppBarColors colors object to W_2.a, not
            // TopBarColors.
            androidx.compose.material3.AppBarKt.TopAppBar(titleLambda, null, navigationIconLambda, actionsLambda, null, colors, null, composerImpl, 3462, 82);
            composerImpl.t(false);
        } else {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
            composerImpl.V(527841296);
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(a0.k_2.b), composerImpl);
            composerImpl.t(false);
        }
        return Unit.a;
    }
}
