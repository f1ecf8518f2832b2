package app.blur.content;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.EnterAlwaysScrollBehavior;
import androidx.compose.material3.TopAppBarScrollBehavior;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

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

import androidx.compose.material3.TopAppBarColors;

/**
 * One class serves two composable bodies, chosen by kind: 0 builds a top bar and 1 renders
 * OnboardingViewEvent.Content. The fields are shared, so what each one holds depends on kind.
 */
public final class HomeContentLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int kind;
    public final Object navHost;
    public final Object navController;
    public final Object title;
    public final boolean enabled;
    public final Function0 onClick;
    public final kotlin.Function onBack;
    public final kotlin.Function onSettings;

    public HomeContentLambda(EnterAlwaysScrollBehavior arg_navhost, TextStyle arg_navcontroller, String arg_alteredtitle, boolean arg_enable, Function0 arg_click, kotlin.jvm.functions.Function3 arg_back, kotlin.jvm.functions.Function3 arg_settings) {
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
     * For kind 1 the fields do not match their names: navHost holds the PlayerState, navController
     * holds arg_back, title holds arg_controller and onBack holds arg_stack. The casts in
     * renderContent rely on this layout.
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

    public final void renderContent(androidx.compose.runtime.Composer composer, int changed) {
        switch (this.kind) {
            case 0: {
                // The body is skipped only when the changed mask masked with 11 equals 2 and B()
                // is true. For example, changed 2 gives 2 & 11 = 2, and changed 6 gives 2 as well.
                if ((changed & 11) == 2 && ((androidx.compose.runtime.Composer) composer).B()) {
                    ((androidx.compose.runtime.Composer) composer).P();
                    break;
                }
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                // This V call and the t(false) after the colors bracket only the color lookup.
                // Keep them paired.
                composerImpl.V(894434696);
                long baseColor = androidx.compose.ui.graphics.Color.f;
                StaticProvidableCompositionLocal colorsLocal = AppTheme.typeScaleMedium;
                long navigationIconColor = ((ButtonColors) composerImpl.m(colorsLocal)).contentColor;
                long titleColor = ((ButtonColors) composerImpl.m(colorsLocal)).contentColor;
                long actionIconColor = ((ButtonColors) composerImpl.m(colorsLocal)).contentColor;
                // Both container slots get the same base color. The three content colors are the
                // same contentColor, read three times from the theme value.
                TopAppBarColors colors = new TopAppBarColors(baseColor, baseColor, navigationIconColor, titleColor, actionIconColor);
                composerImpl.t(false);
                String titleText = (String)this.title;
                androidx.compose.runtime.internal.ComposableLambdaImpl titleLambda = ComposableLambdas.composableLambda(composer, -210919165, new TextLambda(titleText, 2));
                kotlin.jvm.functions.Function3 backAction = (kotlin.jvm.functions.Function3)this.onBack;
                boolean visible = this.enabled;
                Function0 clickAction = this.onClick;
                androidx.compose.runtime.internal.ComposableLambdaImpl navigationIconLambda = ComposableLambdas.composableLambda(composer, 758354497, new AppColors(visible, clickAction, backAction));
                kotlin.jvm.functions.Function3 settingsAction = (kotlin.jvm.functions.Function3)this.onSettings;
                androidx.compose.runtime.internal.ComposableLambdaImpl actionsLambda = ComposableLambdas.composableLambda(composer, -1774823368, new RouteDispatcher(settingsAction, 2));
                // navHost and navController are cast back to their kind-0 constructor types.
                // Building a kind-0 instance any other way would break these casts.
                ButtonBuilder.TopBar(titleLambda, null, navigationIconLambda, actionsLambda, null, colors, (TopAppBarScrollBehavior)this.navHost, (TextStyle)this.navController, null, composer, 3462, 274);
                break;
            }
            default: {
                if ((changed & 11) == 2 && ((androidx.compose.runtime.Composer) composer).B()) {
                    ((androidx.compose.runtime.Composer) composer).P();
                    break;
                }
                Function0 backAction = (Function0)this.onBack;
                Function0 titleAction = (Function0)this.title;
                Function0 settingsAction = (Function0)this.onSettings;
                Function0 clickAction = this.onClick;
                // For kind 1 the arguments follow the constructor slots, not the field names:
                // navController goes in the fourth position and title in the fifth.
                OnboardingViewEvent.Content((PlayerState)this.navHost, this.enabled, clickAction, (Function0)this.navController, titleAction, backAction, settingsAction, composer, 0);
                break;
            }
        }
        return;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Both branches are identical; the kind split happens inside renderContent.
        switch (this.kind) {
            case 0: {
                this.renderContent((androidx.compose.runtime.Composer)object, ((Number)object2).intValue());
                return Unit.a;
            }
            default: {
                this.renderContent((androidx.compose.runtime.Composer)object, ((Number)object2).intValue());
                return Unit.a;
            }
        }
    }
}
