/*
 * No-argument callback that navigates the held Navigator to a destination chosen by classId: 0
 * appearance, 1 delete-account disclaimer, 2 account with false, 3 delete-account survey, 4
 * notifications, and any other value account with true. invoke always delegates to navigate and
 * returns Unit; its switch branches are identical.
 */
package app.navigation4;

import Eh.p_2;

import account.AccountRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import navigator.Navigator;

public final class NavigationAction extends p_2 implements Function0 {
    public final Navigator navigator;
    public final int classId;

    public NavigationAction(Navigator navigator, int classId) {
        super(0);
        this.classId = classId;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.classId) {
            case 0:
                navigate();
                unit = Unit.INSTANCE;
                break;
            case 1:
                navigate();
                unit = Unit.INSTANCE;
                break;
            case 2:
                navigate();
                unit = Unit.INSTANCE;
                break;
            case 3:
                navigate();
                unit = Unit.INSTANCE;
                break;
            case 4:
                navigate();
                unit = Unit.INSTANCE;
                break;
            default:
                navigate();
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }

    public final void navigate() {
        switch (this.classId) {
            case 0:
                // Singleton routes pass null for the second and third arguments.
                this.navigator.navigate(AppearanceRoute.INSTANCE, null, null);
                return;
            case 1:
                this.navigator.navigate(DeleteAccountDisclaimerRoute.INSTANCE, null, null);
                return;
            case 2:
                // AccountRoute is built fresh on each call, and its own getRoute string is passed
                // as the second argument.
                AccountRoute accountRoute = new AccountRoute(false);
                this.navigator.navigate(accountRoute, accountRoute.getRoute(), null);
                return;
            case 3:
                // DeleteAccountSurveyRoute is a Destination rather than a Route, yet it is passed
                // the same way.
                this.navigator.navigate(DeleteAccountSurveyRoute.INSTANCE, null, null);
                return;
            case 4:
                this.navigator.navigate(NotificationsRoute.INSTANCE, null, null);
                return;
            // Any classId outside 0 to 4 lands here, for example 5 or -1.
            default:
                AccountRoute accountRoute2 = new AccountRoute(true);
                this.navigator.navigate(accountRoute2, accountRoute2.getRoute(), null);
                return;
        }
    }
}
