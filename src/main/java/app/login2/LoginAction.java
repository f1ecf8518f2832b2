/*
 * Click callback that turns one of three login buttons into a LoginViewModel action, chosen by the
 * kind given at construction.
 */
package app.login2;

import com.zalvara.reverihealth.feature.login.presentation.home.viewmodel.LoginViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import login.signin.events.ForgotPasswordClicked;
import login.signin.events.RegisterClicked;
import login.signin.events.SignInClicked;

public final class LoginAction extends Lambda implements Function0 {
    public final int kind;
    public final LoginViewModel viewModel;

    @Override
    public final Object invoke() {
        // The three branches are identical; the choice of action is made in perform.
        switch (this.kind) {
            case 0:
                perform();
                return Unit.INSTANCE;
            case 1:
                perform();
                return Unit.INSTANCE;
            default:
                perform();
                return Unit.INSTANCE;
        }
    }

    /**
     * kind 0 sends SignInClicked, 1 sends RegisterClicked, and any other value, for example 2 or
     * 7, sends ForgotPasswordClicked.
     */
    public final void perform() {
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                this.viewModel.onAction(ForgotPasswordClicked.INSTANCE);
            } else {
                this.viewModel.onAction(RegisterClicked.INSTANCE);
            }
        } else {
            this.viewModel.onAction(SignInClicked.INSTANCE);
        }
    }

    public LoginAction(LoginViewModel viewModel, int kind) {
        // Arity 0 means the callback takes no arguments.
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
