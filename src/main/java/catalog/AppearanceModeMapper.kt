/*
 * Turns the selected AppearanceMode into one AppearanceItem per enum entry, each with a
 * string-resource label and a selected flag. Because the object is itself a function, it can be
 * passed wherever such a mapper is required.
 */
package catalog

import app.appearance.AppearanceItem
import app.appearance.AppearanceMode
import app.holder.ResourceHolder
import com.zalvara.reverihealth.R

object AppearanceModeMapper : (AppearanceMode) -> List<AppearanceItem> {
    override fun invoke(mode: AppearanceMode): List<AppearanceItem> {
        return mapAppearanceModes(mode)
    }

    /**
     * This mapping function receives the selected [AppearanceMode]
     * and then returns an item for every [AppearanceMode] option, marking the selected one.
     */
    fun mapAppearanceModes(selectedAppearanceMode: AppearanceMode): List<AppearanceItem> {
        // Items follow the enum's entry order, and only the entry equal to the selection is
        // flagged; for SYSTEM, only the SYSTEM item has isSelected true.
        return AppearanceMode.entries.map { option ->
            AppearanceItem(
                appearanceMode = option,
                name = when (option) {
                    // The when covers every entry, so adding a mode fails to compile until it has
                    // a label here.
                    AppearanceMode.DARK_MODE -> ResourceHolder(R.string.label_dark)
                    AppearanceMode.LIGHT_MODE -> ResourceHolder(R.string.label_light)
                    AppearanceMode.SYSTEM -> ResourceHolder(R.string.label_follow_system)
                },
                isSelected = option == selectedAppearanceMode
            )
        }
    }
}
