package scoped

import androidx.lifecycle.ViewModel
import graph.RetainedGraph

/** Keeps an activity's retained component (and the extras it was made with) across configuration changes. */
class ViewModelProviderResult(
    @JvmField val retainedGraph: RetainedGraph,
    @JvmField val savedStateHolder: SavedStateHolder,
) : ViewModel()
