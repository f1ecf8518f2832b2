/*
 * A common base for navigation routes. It holds a route name, an icon, a title resource and a
 * badge flag that is always false. getTitle and getSubtitle both return the route name, and
 * subclasses override isBadgeVisible to supply their own badge state.
 */
package app.navigation10;

import app.holder.ResourceHolder;
import app.holder.TextHolder2;
import app.text.LocalizedText;
import app.theme2.IconResource;

public abstract class BaseRoute implements LocalizedText {
  public final String routeName;
  /**
   * Despite the name label, this field holds the icon passed to the constructor.
   */
  public final IconResource label;
  public final TextHolder2 title;
  public final boolean badgeVisible;

  public BaseRoute(String routeName, IconResource iconResource, ResourceHolder titleHolder) {
    this.routeName = routeName;
    this.label = iconResource;
    this.title = titleHolder;
    // Set to false for every route; a subclass that needs a badge keeps its own field and
    // overrides isBadgeVisible.
    this.badgeVisible = false;
  }

  @Override
  public final String getTitle() {
    return getSubtitle();
  }

  @Override
  public final String getSubtitle() {
    return this.routeName;
  }

  public boolean isBadgeVisible() {
    return this.badgeVisible;
  }
}
