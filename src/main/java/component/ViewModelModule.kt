package component

/**
 * Builds a view model's component (Hilt's view-model component builder): [a] the app component,
 * [b] the activity-retained component, [c] the request's SavedStateHandle, [d] the view model's
 * lifecycle. ViewModelFactory sets c and d for each request and builds the graph from all four.
 */
open class ViewModelModule(
    @JvmField var a: Any?,
    @JvmField var b: Any?,
) {
    @JvmField var c: androidx.lifecycle.SavedStateHandle? = null
    @JvmField var d: dagger.hilt.android.ViewModelLifecycle? = null
}
