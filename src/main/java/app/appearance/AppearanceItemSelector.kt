/*
 * Holds two function objects that map an appearance item to an optional mode.
 */
package app.appearance


object AppearanceItemSelector {
    /**
     * Returns null whatever item is given.
     */
    val nullGetter = object : (AppearanceItem) -> AppearanceMode? {
        override fun invoke(item: AppearanceItem): AppearanceMode? {
            return null
        }
    }
    val modeGetter = object : (AppearanceItem) -> AppearanceMode? {
        override fun invoke(item: AppearanceItem): AppearanceMode? {
            return item.appearanceMode
        }
    }
}
