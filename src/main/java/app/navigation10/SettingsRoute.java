/*
 * The settings navigation route, with a shared SETTINGS instance that uses the close icon and the
 * settings label. Equality depends only on type, so any two SettingsRoute objects are equal and
 * share one hash, whatever arguments they were built with.
 */
package app.navigation10;

import app.R;
import app.holder.ResourceHolder;
import app.theme2.IconResource;
import app.theme2.ThemeIcons;

public final class SettingsRoute extends BaseRoute {

  public static final SettingsRoute SETTINGS = new SettingsRoute("settings_graph_route", ThemeIcons.close, new ResourceHolder(R.string.home_route_settings_label));

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // Route name, icon and title are not compared, so a SettingsRoute built with other arguments
    // still equals SETTINGS.
    if (!(other instanceof SettingsRoute)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -1226380041;
  }

  @Override
  public String toString() {
    return "Settings";
  }

  public SettingsRoute(String routeName, IconResource iconResource, ResourceHolder titleHolder) {
    super(routeName, iconResource, titleHolder);
  }
}
