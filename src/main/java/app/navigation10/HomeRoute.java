/*
 * The home navigation route, with a shared HOME instance that uses the home icon and label.
 * Equality depends only on type, so any two HomeRoute objects are equal and share one hash, even
 * when they were built with different arguments.
 */
package app.navigation10;

import app.R;
import app.holder.ResourceHolder;
import app.theme2.IconResource;
import app.theme2.ThemeIcons;

public final class HomeRoute extends BaseRoute {

  public static final HomeRoute HOME = new HomeRoute("home_graph_route", ThemeIcons.home, new ResourceHolder(R.string.home_route_home_label));

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // Route name, icon and title are not compared, so a HomeRoute built with other arguments still
    // equals HOME.
    if (!(other instanceof HomeRoute)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 861319091;
  }

  @Override
  public String toString() {
    return "Home";
  }

  public HomeRoute(String routeName, IconResource iconResource, ResourceHolder titleHolder) {
    super(routeName, iconResource, titleHolder);
  }
}
