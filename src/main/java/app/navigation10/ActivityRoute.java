/*
 * A navigation route with a fixed route name, the back icon and the activity label resource, which
 * also carries its own badge flag. isBadgeVisible, equals, hashCode and toString all use that flag
 * and ignore the base class's badge field.
 */
package app.navigation10;

import app.R;
import app.holder.ResourceHolder;
import app.theme2.ThemeIcons;

public final class ActivityRoute extends BaseRoute {
  /**
   * This flag is separate from the base class's badgeVisible, which the base constructor always
   * sets to false.
   */
  public final boolean badgeVisible2;

  @Override
  public boolean isBadgeVisible() {
    return this.badgeVisible2;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ActivityRoute)) return false;
    ActivityRoute that = (ActivityRoute) other;
    // Only the flag is compared, since the route name, icon and title are the same for every
    // instance.
    return this.badgeVisible2 == that.badgeVisible2;
  }

  @Override
  public int hashCode() {
    return Boolean.hashCode(this.badgeVisible2);
  }

  @Override
  public String toString() {
    return "Activity(isBadgeVisible=" + this.badgeVisible2 + ")";
  }

  public ActivityRoute(boolean badgeVisible) {
    super("activity_graph_route", ThemeIcons.back, new ResourceHolder(R.string.home_route_activity_label));
    this.badgeVisible2 = badgeVisible;
  }
}
