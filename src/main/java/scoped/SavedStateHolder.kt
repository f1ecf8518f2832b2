package scoped

import androidx.lifecycle.viewmodel.CreationExtras

/** Carries the creation extras of the request that made the activity-retained component. */
class SavedStateHolder {
    @JvmField var extras: CreationExtras? = null
}
