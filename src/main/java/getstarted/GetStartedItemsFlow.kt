package getstarted

import dalvirix.GetStartedGuideItem
import kotlinx.coroutines.flow.Flow

/**
 * The home screen's get-started entries (the intro guide and first steps), again on every change.
 */
fun interface GetStartedItemsFlow {
    fun observe(): Flow<List<GetStartedGuideItem>>
}
