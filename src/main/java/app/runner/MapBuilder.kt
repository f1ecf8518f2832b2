package app.runner

import immutable.ViewModelMapBinding
import javax.inject.Provider

/** Collects the view-model providers by class name; [build] gives the map that ViewModelFactory reads. */
class MapBuilder(expectedSize: Int) {
    private val entries = LinkedHashMap<String, Provider<*>>(expectedSize)

    fun put(key: String, value: Provider<*>): MapBuilder = apply { entries[key] = value }

    fun build(): ViewModelMapBinding = ViewModelMapBinding(entries.toMap())
}
