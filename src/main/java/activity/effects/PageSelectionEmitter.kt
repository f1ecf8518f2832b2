package activity.effects

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

// Forwards each collected page index, optionally logging it first
class PageSelectionEmitter(
    private val logSelection: Boolean,
    private val onPageSelected: (Int) -> Unit
) : FlowCollector<Int> {
    /**
     * Logging runs before the callback, so the page is logged even if onPageSelected throws.
     */
    override suspend fun emit(value: Int) {
        if (logSelection) {
            Timber.d("Activity calendar selected page: $value")
        }
        onPageSelected(value)
    }
}
