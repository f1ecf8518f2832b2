/*
 * Singleton settings entry with a resource title, the ThemeIcons.camera icon and the name "Terms".
 * Because equals checks the class, a TermsItem never equals a PrivacyPolicyItem even though both
 * use the same icon. All TermsItem instances compare equal and share one hash code.
 */
package settings;

import app.holder.ResourceHolder;

import app.theme2.IconResource;
import app.theme2.ThemeIcons;

public final class TermsItem
extends SettingsItem {
    public static final TermsItem INSTANCE;

    static {
        INSTANCE = new TermsItem(new ResourceHolder(2131821256), ThemeIcons.camera);
    }

    public TermsItem(ResourceHolder resourceHolder, IconResource iconResource) {
        super(resourceHolder, iconResource);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean bl = object instanceof TermsItem;
        if (!bl) {
            return false;
        }
        object = (TermsItem)object;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1275368204;
    }

    @Override
    public final String toString() {
        return "Terms";
    }
}
