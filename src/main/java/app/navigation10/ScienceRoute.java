/*
 * The science navigation route, with a shared SCIENCE instance that uses the search icon and the
 * science label. Equality depends only on type, so any two ScienceRoute objects are equal and
 * share one hash, whatever arguments they were built with.
 */
package app.navigation10;

import app.R;
import app.holder.ResourceHolder;
import app.theme2.IconResource;
import app.theme2.ThemeIcons;

public final class ScienceRoute extends BaseRoute {

  public static final ScienceRoute SCIENCE = new ScienceRoute("science_graph_route", ThemeIcons.search, new ResourceHolder(R.string.home_route_science_label));

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // Route name, icon and title are not compared, so a ScienceRoute built with other arguments
    // still equals SCIENCE.
    if (!(other instanceof ScienceRoute)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -2047082736;
  }

  @Override
  public String toString() {
    return "Science";
  }

  public ScienceRoute(String routeName, IconResource iconResource, ResourceHolder titleHolder) {
    super(routeName, iconResource, titleHolder);
  }
}
