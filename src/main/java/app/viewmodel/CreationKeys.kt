package app.viewmodel

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/** The creation-extras keys ViewModelFactory reads. */
object CreationKeys {
    /** The callback that builds a view model from its assisted factory (hiltViewModel(creationCallback = ...)). */
    @JvmField val CALLBACK = HiltViewModelFactory.CREATION_CALLBACK_KEY
}
