/*
 * Singleton settings entry with a resource title, the ThemeIcons.camera icon and the name
 * "PrivacyPolicy". equals checks only that the other object is a PrivacyPolicyItem, so title and
 * icon do not count. The hash code is a matching constant.
 */
package settings;

import app.holder.ResourceHolder;

import app.theme2.IconResource;
import app.theme2.ThemeIcons;

public final class PrivacyPolicyItem
extends SettingsItem {
    public static final PrivacyPolicyItem INSTANCE;

    static {
        INSTANCE = new PrivacyPolicyItem(new ResourceHolder(2131821253), ThemeIcons.camera);
    }

    public PrivacyPolicyItem(ResourceHolder resourceHolder, IconResource iconResource) {
        super(resourceHolder, iconResource);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean bl = object instanceof PrivacyPolicyItem;
        if (!bl) {
            return false;
        }
        object = (PrivacyPolicyItem)object;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1704729761;
    }

    @Override
    public final String toString() {
        return "PrivacyPolicy";
    }
}
