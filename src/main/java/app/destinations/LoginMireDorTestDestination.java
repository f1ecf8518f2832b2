/*
 * Single shared route object whose title and subtitle are both the fixed route name, because
 * getTitle just returns getSubtitle.
 */
package app.destinations;

import app.text.LocalizedText;

public final class LoginMireDorTestDestination implements LocalizedText {
    public static final LoginMireDorTestDestination INSTANCE = new LoginMireDorTestDestination();

    @Override
    public String getTitle() {
        return getSubtitle();
    }

    @Override
    public String getSubtitle() {
        return "login_share_hypno_test_route";
    }
}
