/*
 * Extras that copies the initial entries into its own map, then reads and writes them by typed
 * key.
 */
package extras

class MutableExtras(initialExtras: Extras = AppColors) : Extras() {
    init { map.putAll(initialExtras.map) }
    operator fun <T : Any> get(key: ExtrasKey<T>): T? = map[key] as T?
    operator fun <T : Any> set(key: ExtrasKey<T>, value: T?) { map[key] = value }
}
