/*
 * Singleton settings entry built from a title resource and ThemeIcons.location, which toString
 * reports as "ChangeGoal". Any ChangeGoalItem equals any other, because equals checks only the
 * class. The constant hashCode matches that, so sets and maps treat all instances as one key.
 */
package settings;

import app.holder.ResourceHolder;

import app.theme2.IconResource;
import app.theme2.ThemeIcons;

public final class ChangeGoalItem
extends SettingsItem {
    public static final ChangeGoalItem INSTANCE;

    static {
        INSTANCE = new ChangeGoalItem(new ResourceHolder(2131821247), ThemeIcons.location);
    }

    public ChangeGoalItem(ResourceHolder resourceHolder, IconResource iconResource) {
        super(resourceHolder, iconResource);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean bl = object instanceof ChangeGoalItem;
        if (!bl) {
            return false;
        }
        object = (ChangeGoalItem)object;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1198493822;
    }

    @Override
    public final String toString() {
        return "ChangeGoal";
    }
}
