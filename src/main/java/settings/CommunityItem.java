/*
 * One shared settings entry with a resource title, the ThemeIcons.upload icon and the name
 * "Community". Equality depends on the class alone. Two CommunityItem objects with different
 * titles or icons still compare equal and share the same fixed hash code.
 */
package settings;

import app.holder.ResourceHolder;

import app.theme2.IconResource;
import app.theme2.ThemeIcons;

public final class CommunityItem
extends SettingsItem {
    public static final CommunityItem INSTANCE;

    static {
        INSTANCE = new CommunityItem(new ResourceHolder(2131821248), ThemeIcons.upload);
    }

    public CommunityItem(ResourceHolder resourceHolder, IconResource iconResource) {
        super(resourceHolder, iconResource);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean bl = object instanceof CommunityItem;
        if (!bl) {
            return false;
        }
        object = (CommunityItem)object;
        return true;
    }

    @Override
    public final int hashCode() {
        return -264425746;
    }

    @Override
    public final String toString() {
        return "Community";
    }
}
