/*
 * Singleton settings entry with a resource title, the ThemeIcons.lock icon and the name "FAQ".
 * Every FaqItem equals every other FaqItem, whatever its arguments, and all of them share one
 * constant hash code.
 */
package settings;

import app.holder.ResourceHolder;

import app.theme2.IconResource;
import app.theme2.ThemeIcons;

public final class FaqItem
extends SettingsItem {
    public static final FaqItem INSTANCE;

    static {
        INSTANCE = new FaqItem(new ResourceHolder(2131821251), ThemeIcons.lock);
    }

    public FaqItem(ResourceHolder resourceHolder, IconResource iconResource) {
        super(resourceHolder, iconResource);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean bl = object instanceof FaqItem;
        if (!bl) {
            return false;
        }
        object = (FaqItem)object;
        return true;
    }

    @Override
    public final int hashCode() {
        return -2045612581;
    }

    @Override
    public final String toString() {
        return "FAQ";
    }
}
