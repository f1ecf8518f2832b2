/*
 * Singleton settings entry with a resource title, the ThemeIcons.filter icon and the name
 * "PushNotifications". Any PushNotificationsItem equals any other regardless of constructor
 * arguments. hashCode returns the same constant for all of them, which keeps equal objects hashing
 * alike.
 */
package settings;

import app.holder.ResourceHolder;

import app.theme2.IconResource;
import app.theme2.ThemeIcons;

public final class PushNotificationsItem
extends SettingsItem {
    public static final PushNotificationsItem INSTANCE;

    static {
        INSTANCE = new PushNotificationsItem(new ResourceHolder(2131821254), ThemeIcons.filter);
    }

    public PushNotificationsItem(ResourceHolder resourceHolder, IconResource iconResource) {
        super(resourceHolder, iconResource);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean bl = object instanceof PushNotificationsItem;
        if (!bl) {
            return false;
        }
        object = (PushNotificationsItem)object;
        return true;
    }

    @Override
    public final int hashCode() {
        return -293922317;
    }

    @Override
    public final String toString() {
        return "PushNotifications";
    }
}
