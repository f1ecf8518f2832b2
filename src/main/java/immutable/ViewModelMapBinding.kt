package immutable

import javax.inject.Provider

/** The view-model providers by class name, as ViewModelFactory looks them up. */
class ViewModelMapBinding(private val map: Map<String, Provider<*>>) : Map<String, Provider<*>> by map {
    companion object {
        /** The assisted factories by class name: no view model of the app is built with @AssistedInject. */
        @JvmField val SHARED: Map<String, Any> = emptyMap()
    }
}
