/*
 * Abstract base whose events all use the name "settings_webview" and carry the constructor's title
 * and url as parameters.
 */
package app.analytics.events;

import kotlin.collections.MapsKt;
import kotlin.Pair;

public abstract class SettingsWebViewEvent extends AnalyticsEvent {
    public SettingsWebViewEvent(String str, String str2) {
        super("settings_webview", MapsKt.mapOf(new Pair("title", str), new Pair("url", str2)));
    }
}
