/*
 * Singleton settings entry that pairs a title resource with ThemeIcons.star and the name
 * "DeleteAccount". The public constructor can make further instances. equals returns true for any
 * of them and hashCode is a constant, so comparing entries effectively tests only the type.
 */
package settings;

import app.holder.ResourceHolder;

import app.theme2.IconResource;
import app.theme2.ThemeIcons;

public final class DeleteAccountItem
extends SettingsItem {
    public static final DeleteAccountItem INSTANCE;

    static {
        INSTANCE = new DeleteAccountItem(new ResourceHolder(2131821250), ThemeIcons.star);
    }

    public DeleteAccountItem(ResourceHolder resourceHolder, IconResource iconResource) {
        super(resourceHolder, iconResource);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean bl = object instanceof DeleteAccountItem;
        if (!bl) {
            return false;
        }
        object = (DeleteAccountItem)object;
        return true;
    }

    @Override
    public final int hashCode() {
        return -330962297;
    }

    @Override
    public final String toString() {
        return "DeleteAccount";
    }
}
