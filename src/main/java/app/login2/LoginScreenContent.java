/*
 * Lambda of (Composer, Int) that draws a login route with a captured LoginViewModel, three click
 * callbacks, an enabled flag and three flag ints. The route it draws depends on which constructor
 * made it: the first sets arity 0 and targets OnboardingViewEvent.LoginRouteLegacy, and the second
 * sets arity 1 and targets ScreenComposables.LoginRoute. invoke unboxes the (Composer, Int) pair
 * and calls render, which ignores the passed change value.
 */
package app.login2;

import lambdas.LambdaBase;

import runtime.Composer;
import runtime.ComposerUtils;

import app.ui4.ScreenComposables;

import executors.OnboardingViewEvent;

import com.zalvara.reverihealth.feature.login.presentation.home.viewmodel.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginScreenContent extends LambdaBase implements Function2 {
    public final LoginViewModel viewModel;
    public final Function0 onSignIn;
    public final Function0 onRegister;
    public final Function0 onForgot;
    public final boolean enabled;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;
    public final int arity;

    public final void render(Composer composer, int changed) {
        int arity = this.arity;
        int flagsB = this.flagsB;
        switch (arity) {
            case 0: {
                // Only flagsB gets the force bit and goes through updateChangedFlags; flagsA and
                // flagsC reach the route as stored, and both routes take them in the order flagsA,
                // adjusted flagsB, flagsC.
                int flags = ComposerUtils.updateChangedFlags(flagsB | 1);
                Function0 onSignIn = this.onSignIn;
                Function0 onRegister = this.onRegister;
                OnboardingViewEvent.LoginRouteLegacy(this.flagsA, flags, this.flagsC, composer, this.viewModel, onSignIn, onRegister, this.onForgot, this.enabled);
                return;
            }
            default: {
                int flags = ComposerUtils.updateChangedFlags(flagsB | 1);
                Function0 onSignIn = this.onSignIn;
                Function0 onRegister = this.onRegister;
                ScreenComposables.LoginRoute(this.flagsA, flags, this.flagsC, composer, this.viewModel, onSignIn, onRegister, this.onForgot, this.enabled);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.arity) {
            case 0:
                render((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Constructor for the legacy route. Its parameters come in a different order from the other
     * constructor, with the view model sixth, so callers must match positions exactly.
     */
    public LoginScreenContent(Function0 function0, Function0 function2, Function0 arrayUtils, boolean bl, int n, LoginViewModel loginViewModel, int n2, int n3) {
        super(2);
        this.arity = 0;
        this.onSignIn = function0;
        this.onRegister = function2;
        this.onForgot = arrayUtils;
        this.enabled = bl;
        this.flagsA = n;
        this.viewModel = loginViewModel;
        this.flagsB = n2;
        this.flagsC = n3;
    }

    /**
     * Constructor for LoginRoute, taking the view model first; both constructors fill the same
     * fields and differ only in the arity they set.
     */
    public LoginScreenContent(LoginViewModel loginViewModel, Function0 function0, Function0 function2, Function0 arrayUtils, boolean bl, int n, int n2, int n3) {
        super(2);
        this.arity = 1;
        this.viewModel = loginViewModel;
        this.onSignIn = function0;
        this.onRegister = function2;
        this.onForgot = arrayUtils;
        this.enabled = bl;
        this.flagsA = n;
        this.flagsB = n2;
        this.flagsC = n3;
    }
}
