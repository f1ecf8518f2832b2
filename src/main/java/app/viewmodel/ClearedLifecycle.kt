package app.viewmodel

import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.lifecycle.RetainedLifecycle

/** A view model's lifecycle: its listeners hear once when the view model is cleared. */
class ClearedLifecycle : ViewModelLifecycle {
    private val lifecycle = RetainedLifecycleImpl()

    override fun addOnClearedListener(listener: RetainedLifecycle.OnClearedListener) = lifecycle.addOnClearedListener(listener)

    override fun removeOnClearedListener(listener: RetainedLifecycle.OnClearedListener) = lifecycle.removeOnClearedListener(listener)

    fun dispatchCleared() = lifecycle.dispatchOnCleared()
}
