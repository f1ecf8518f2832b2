/*
 * Singleton settings entry with a resource title, the ThemeIcons.favorite icon and the toString
 * name "ShareExampleApp". equals depends only on the class, so every ShareReviewItem matches every
 * other. hashCode returns one constant to stay consistent with that.
 */
package settings;

import app.holder.ResourceHolder;

import app.theme2.IconResource;
import app.theme2.ThemeIcons;

public final class ShareReviewItem
extends SettingsItem {
    public static final ShareReviewItem INSTANCE;

    static {
        INSTANCE = new ShareReviewItem(new ResourceHolder(2131821255), ThemeIcons.favorite);
    }

    public ShareReviewItem(ResourceHolder resourceHolder, IconResource iconResource) {
        super(resourceHolder, iconResource);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean bl = object instanceof ShareReviewItem;
        if (!bl) {
            return false;
        }
        object = (ShareReviewItem)object;
        return true;
    }

    @Override
    public final int hashCode() {
        return 197383261;
    }

    @Override
    public final String toString() {
        return "ShareExampleApp";
    }
}
