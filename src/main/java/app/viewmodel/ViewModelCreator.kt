package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/** A view-model factory whose [f] makes the view model for a class and the request's extras. */
interface ViewModelCreator : ViewModelProvider.Factory {
    fun f(modelClass: Class<*>, extras: CreationExtras): ViewModel

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = modelClass.cast(f(modelClass, extras))!!
}
