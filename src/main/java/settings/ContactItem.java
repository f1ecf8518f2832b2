/*
 * One shared settings entry with a resource title, the ThemeIcons.download icon and the name
 * "Contact". equals only checks that the other object is a ContactItem, and hashCode is a
 * constant. Any two instances therefore count as the same entry.
 */
package settings;

import app.holder.ResourceHolder;

import app.theme2.IconResource;
import app.theme2.ThemeIcons;

public final class ContactItem
extends SettingsItem {
    public static final ContactItem INSTANCE;

    static {
        INSTANCE = new ContactItem(new ResourceHolder(2131821249), ThemeIcons.download);
    }

    public ContactItem(ResourceHolder resourceHolder, IconResource iconResource) {
        super(resourceHolder, iconResource);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean bl = object instanceof ContactItem;
        if (!bl) {
            return false;
        }
        object = (ContactItem)object;
        return true;
    }

    @Override
    public final int hashCode() {
        return -356704155;
    }

    @Override
    public final String toString() {
        return "Contact";
    }
}
