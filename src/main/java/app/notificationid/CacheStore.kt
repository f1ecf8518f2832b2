package app.notificationid

/**
 * Gives each exercise key a fixed number below 1000 (its position in its catalogue), so an
 * exercise keeps its notification and alarm id across app starts; a key the catalogue lacks (null)
 * gives 0.
 */
class CacheStore : (Enum<*>?) -> Int {
    override fun invoke(key: Enum<*>?): Int = key?.ordinal ?: 0
}
