/*
 * Backs two different composable bodies with one class; kind, set by whichever constructor was
 * used, decides which one renderContent draws. Kind 0 builds TopBarColors from AppTheme, wraps the
 * title, the click and back handlers, and the settings handler in composable lambdas, and calls
 * ButtonBuilder.TopBar with the stored navigation objects. Kind 1 forwards a PlayerState and five
 * Function0 handlers to OnboardingViewEvent.Content. Fields are typed Object or qh.b_2 so both
 * shapes fit, and renderContent casts them back according to kind.
 */
package app.blur.content;

import B0.B_2;

import L.B0_2;
import L.n3_2;

import O.p1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import composables.ComposableLambdas;

import components.ButtonBuilder;

import app.theme2.AppTheme;
import app.theme2.ButtonColors;

import app.ui6.RouteDispatcher;

import player.PlayerState;

import executors.OnboardingViewEvent;

import text.TextLambda;

import topbar.TopBarColors;

public final class HomeContentLambda extends Eh.p_2 implements Function2 {
    /**
     * Every other field must be read by casting it to the type that the matching constructor
     * stored in it.
     */
    public final int kind;
    public final Object navHost;
    public final Object navController;
    public final Object title;
    public final boolean enabled;
    public final Function0 onClick;
    public final qh.b_2 onBack;
    public final qh.b_2 onSettings;

    public HomeContentLambda(B0_2 arg_navhost, B_2 arg_navcontroller, String arg_alteredtitle, boolean arg_enable, Function0 arg_click, Dh.l_2 arg_back, Dh.l_2 arg_settings) {
        super(2);
        this.kind = 0;
        this.navHost = arg_navhost;
        this.navController = arg_navcontroller;
        this.title = arg_alteredtitle;
        this.enabled = arg_enable;
        this.onClick = arg_click;
        this.onBack = arg_back;
        this.onSettings = arg_settings;
    }

    /**
     * The kind-1 constructor stores its arguments in fields named for kind 0: arg_back goes to
     * navController, arg_controller to title and arg_stack to onBack.
     */
    public HomeContentLambda(PlayerState arg_viewmodel, boolean arg_enable, Function0 arg_click, Function0 arg_back, Function0 arg_controller, Function0 arg_stack, Function0 arg_settings) {
        super(2);
        this.kind = 1;
        this.navHost = arg_viewmodel;
        this.enabled = arg_enable;
        this.onClick = arg_click;
        this.navController = arg_back;
        this.title = arg_controller;
        this.onBack = arg_stack;
        this.onSettings = arg_settings;
    }

    public final void renderContent(O.m_2 composer, int changed) {
        switch (this.kind) {
            case 0: {
                // Skips when changed & 11 is 2 and B() is true: changed 2 or 6 skips after P(),
                // while changed 0 renders.
                if ((changed & 11) == 2 && ((O.q_2) composer).B()) {
                    ((O.q_2) composer).P();
                    break;
                }
                O.q_2 composerImpl = (O.q_2) composer;
                composerImpl.V(894434696);
                long baseColor = f0.q_2.f;
                p1_2 colorsLocal = AppTheme.typeScaleMedium;
                long navigationIconColor = ((ButtonColors) composerImpl.m(colorsLocal)).contentColor;
                long titleColor = ((ButtonColors) composerImpl.m(colorsLocal)).contentColor;
                long actionIconColor = ((ButtonColors) composerImpl.m(colorsLocal)).contentColor;
                // Container and scrolled container both get baseColor. The three remaining slots
                // all get the same contentColor, read three times.
                TopBarColors colors = new TopBarColors(baseColor, baseColor, navigationIconColor, titleColor, actionIconColor);
                composerImpl.t(false);
                String titleText = (String)this.title;
                W.a_2 titleLambda = ComposableLambdas.composableLambda(composer, -210919165, new TextLambda(titleText, 2));
                Dh.l_2 backAction = (Dh.l_2)this.onBack;
                boolean visible = this.enabled;
                Function0 clickAction = this.onClick;
                W.a_2 navigationIconLambda = ComposableLambdas.composableLambda(composer, 758354497, new AppColors(visible, clickAction, backAction));
                Dh.l_2 settingsAction = (Dh.l_2)this.onSettings;
                W.a_2 actionsLambda = ComposableLambdas.composableLambda(composer, -1774823368, new RouteDispatcher(settingsAction, 2));
                // navHost is cast to n3_2 and navController to B_2 here, so only objects stored by
                // the kind-0 constructor reach this call.
                ButtonBuilder.TopBar(titleLambda, null, navigationIconLambda, actionsLambda, null, colors, (n3_2)this.navHost, (B_2)this.navController, null, composer, 3462, 274);
                break;
            }
            default: {
                if ((changed & 11) == 2 && ((O.q_2) composer).B()) {
                    ((O.q_2) composer).P();
                    break;
                }
                Function0 backAction = (Function0)this.onBack;
                Function0 titleAction = (Function0)this.title;
                Function0 settingsAction = (Function0)this.onSettings;
                Function0 clickAction = this.onClick;
                // The arguments land back in constructor order: click, then arg_back
                // (navController), arg_controller (title), arg_stack (onBack) and arg_settings
                // (onSettings).
                OnboardingViewEvent.Content((PlayerState)this.navHost, this.enabled, clickAction, (Function0)this.navController, titleAction, backAction, settingsAction, composer, 0);
                break;
            }
        }
        return;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Both branches make the same call; renderContent does the kind dispatch.
        switch (this.kind) {
            case 0: {
                this.renderContent((O.m_2)object, ((Number)object2).intValue());
                return Unit.a;
            }
            default: {
                this.renderContent((O.m_2)object, ((Number)object2).intValue());
                return Unit.a;
            }
        }
    }
}
