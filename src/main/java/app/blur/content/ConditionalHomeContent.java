/*
 * Renders one of two composable bodies, chosen by the visible flag. When it is true, invoke wraps
 * the title in a TextLambda, wraps enabled, onClick and navIcon in an AppColors lambda, and wraps
 * actions in a RouteDispatcher lambda. It then builds an l3_2 color set and passes all of them to
 * W_2.a. When visible is false, invoke makes one call to the a_2 layout helpers on a0.k_2.b
 * instead. The l3_2 defaults are computed once per j0_2 scheme and kept in its L field, so later
 * renders reuse them.
 */
package app.blur.content;

import L.W_2;
import L.j0_2;
import L.l0_2;
import L.l3_2;

import O.p1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import composables.ComposableLambdas;

import app.theme2.AppTheme;
import app.theme2.ButtonColors;

import app.ui6.RouteDispatcher;

import text.TextLambda;

public final class ConditionalHomeContent extends Eh.p_2 implements Function2 {
    public final boolean visible;
    public final String title;
    public final boolean enabled;
    public final Dh.l_2 onClick;
    public final Function0 navIcon;
    public final Dh.l_2 actions;

    public ConditionalHomeContent(boolean arg_visible, String arg_height, boolean arg_visible2, Dh.l_2 arg_height2, Function0 arg_visible3, Dh.l_2 arg_height3) {
        super(2);
        this.visible = arg_visible;
        this.title = arg_height;
        this.enabled = arg_visible2;
        this.onClick = arg_height2;
        this.navIcon = arg_visible3;
        this.actions = arg_height3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        O.m_2 composer = (O.m_2)object;
        // The skip test masks the incoming int with 11, needs the result 2 and needs B() to return
        // true. Changed 2 or 6 gives 2; changed 3 gives 3, so the bar renders. On a skip, only P()
        // runs before returning.
        if ((((Number)object2).intValue() & 11) == 2 && ((O.q_2)composer).B()) {
            ((O.q_2)composer).P();
            return Unit.a;
        }
        if (this.visible) {
            O.q_2 composerImpl = (O.q_2)composer;
            composerImpl.V(527839827);
            String titleText = this.title;
            W.a_2 titleLambda = ComposableLambdas.composableLambda(composerImpl, -1418396131, new TextLambda(titleText, 3));
            // The local named visible holds the enabled field; the visible field itself only chose
            // this branch.
            boolean visible = this.enabled;
            Dh.l_2 clickAction = this.onClick;
            Function0 navigationAction = this.navIcon;
            W.a_2 navigationIconLambda = ComposableLambdas.composableLambda(composerImpl, 776239647, new AppColors(visible, clickAction, navigationAction));
            Dh.l_2 actionsAction = this.actions;
            W.a_2 actionsLambda = ComposableLambdas.composableLambda(composerImpl, -1867832376, new RouteDispatcher(actionsAction, 4));
            // Each V call in this branch is matched by a t(false) by the end of the branch, three
            // of each, so a new V group needs its own t(false).
            composerImpl.V(771033202);
            long baseColor = f0.q_2.f;
            p1_2 colorsLocal = AppTheme.typeScaleMedium;
            // All three title and icon colors read the same contentColor from the ButtonColors
            // under AppTheme.typeScaleMedium. They stay equal unless one falls back on its own
            // below.
            long navigationIconColor = ((ButtonColors) composerImpl.m(colorsLocal)).contentColor;
            long titleColor = ((ButtonColors) composerImpl.m(colorsLocal)).contentColor;
            long actionIconColor = ((ButtonColors) composerImpl.m(colorsLocal)).contentColor;
            composerImpl.V(2142919275);
            j0_2 colorScheme = (j0_2) composerImpl.m(l0_2.a);
            l3_2 defaultColors = colorScheme.L;
            // First use builds the defaults from color-role lookups on the scheme and writes them
            // to colorScheme.L. Later renders with the same scheme go straight to resolution.
            if (defaultColors == null) {
                float tokenValue = M.s_2.a;
                long containerColor = l0_2.c(colorScheme, 35);
                // The scrolled container shares the container color unless f0.q_2.c matches it
                // against colorScheme.p. In that case l0_2.f with M.s_2.e supplies it.
                long scrolledContainerColor = f0.q_2.c(l0_2.c(colorScheme, 35), colorScheme.p) ? l0_2.f(colorScheme, M.s_2.e) : l0_2.c(colorScheme, 35);
                long defaultNavigationIconColor = l0_2.c(colorScheme, M.s_2.d);
                long defaultTitleColor = l0_2.c(colorScheme, M.s_2.b);
                long defaultActionIconColor = l0_2.c(colorScheme, M.s_2.f);
                defaultColors = new l3_2(containerColor, scrolledContainerColor, defaultNavigationIconColor, defaultTitleColor, defaultActionIconColor);
                colorScheme.L = defaultColors;
            }
            // Unspecified colors fall back to the cached scheme defaults
            long unspecified = f0.q_2.g;
            // Both container slots test baseColor. If it equals f0.q_2.g, they take
            // defaultColors.a and .b; otherwise both take baseColor.
            long resolvedContainer = baseColor != unspecified ? baseColor : defaultColors.a;
            long resolvedScrolledContainer = baseColor == unspecified ? defaultColors.b : baseColor;
            long resolvedNavigationIcon = navigationIconColor == unspecified ? defaultColors.c : navigationIconColor;
            long resolvedTitle = titleColor == unspecified ? defaultColors.d : titleColor;
            long resolvedActionIcon = actionIconColor == unspecified ? defaultColors.e : actionIconColor;
            l3_2 colors = new l3_2(resolvedContainer, resolvedScrolledContainer, resolvedNavigationIcon, resolvedTitle, resolvedActionIcon);
            composerImpl.t(false);
            composerImpl.t(false);
            W_2.a(titleLambda, null, navigationIconLambda, actionsLambda, null, colors, null, composerImpl, 3462, 82);
            composerImpl.t(false);
        } else {
            O.q_2 composerImpl = (O.q_2)composer;
            composerImpl.V(527841296);
            // The hidden branch emits only this call inside its own V/t(false) pair, with no
            // title, icon or action lambdas.
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.v(a0.k_2.b), composerImpl);
            composerImpl.t(false);
        }
        return Unit.a;
    }
}
