/*
 * Singleton settings entry that pairs a title resource with the ThemeIcons.more icon and the name
 * "AppearanceSettings". equals accepts any AppearanceSettingsItem, even one built through the
 * public constructor with other arguments, so title and icon never affect equality. The fixed
 * hashCode keeps hashing consistent with that.
 */
package settings;

import app.holder.ResourceHolder;

import app.theme2.IconResource;
import app.theme2.ThemeIcons;

public final class AppearanceSettingsItem
extends SettingsItem {
    public static final AppearanceSettingsItem INSTANCE;

    static {
        INSTANCE = new AppearanceSettingsItem(new ResourceHolder(2131821246), ThemeIcons.more);
    }

    public AppearanceSettingsItem(ResourceHolder resourceHolder, IconResource iconResource) {
        super(resourceHolder, iconResource);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean bl = object instanceof AppearanceSettingsItem;
        if (!bl) {
            return false;
        }
        object = (AppearanceSettingsItem)object;
        return true;
    }

    @Override
    public final int hashCode() {
        return 607801154;
    }

    @Override
    public final String toString() {
        return "AppearanceSettings";
    }
}
