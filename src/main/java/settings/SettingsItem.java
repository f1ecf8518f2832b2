/*
 * Base for settings entries that stores a title and an icon. The ResourceHolder argument is kept
 * as the TextHolder2 title.
 */
package settings;

import app.holder.ResourceHolder;
import app.holder.TextHolder2;

import app.theme2.IconResource;

public abstract class SettingsItem {
    public final IconResource icon;
    public final TextHolder2 title;

    public SettingsItem(ResourceHolder resourceHolder, IconResource iconResource) {
        this.title = resourceHolder;
        this.icon = iconResource;
    }
}
