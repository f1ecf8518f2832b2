/*
 * Singleton settings entry built from a title resource and ThemeIcons.chevronLeft, printed as
 * "ManageMembership". equals ignores the stored title and icon and checks only the class. The
 * fixed hashCode agrees with that, so any ManageMembershipItem works as the same map key.
 */
package settings;

import app.holder.ResourceHolder;

import app.theme2.IconResource;
import app.theme2.ThemeIcons;

public final class ManageMembershipItem
extends SettingsItem {
    public static final ManageMembershipItem INSTANCE;

    static {
        INSTANCE = new ManageMembershipItem(new ResourceHolder(2131821252), ThemeIcons.chevronLeft);
    }

    public ManageMembershipItem(ResourceHolder resourceHolder, IconResource iconResource) {
        super(resourceHolder, iconResource);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean bl = object instanceof ManageMembershipItem;
        if (!bl) {
            return false;
        }
        object = (ManageMembershipItem)object;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1754613878;
    }

    @Override
    public final String toString() {
        return "ManageMembership";
    }
}
