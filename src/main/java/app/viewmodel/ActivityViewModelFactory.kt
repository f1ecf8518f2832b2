package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * An activity's default view-model factory (what Hilt's generated activity sets): the classes in
 * [keys] are made by [factory] (ViewModelFactory type 0 over the activity's component), any other
 * class by the activity's own [delegate].
 */
class ActivityViewModelFactory(
    private val keys: Map<Class<*>, Boolean>,
    private val delegate: ViewModelProvider.Factory,
    private val factory: ViewModelProvider.Factory,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        if (keys.containsKey(modelClass)) factory.create(modelClass, extras) else delegate.create(modelClass, extras)
}
