package app.home.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.events2.ExerciseBucketOptions
import app.handlers.ExerciseNextEvent
import app.ui.content2.ScreenSectionLambda
import app.ui.theme.ItemKeyFunction
import app.ui5.LambdaBase

class LazyListContentLambda(
    val state: ExerciseBucketOptions,
    val callback: Function1<*, *>,
    val kind: Int,
) : LambdaBase(1), Function1<Any?, Any?> {
    /**
     * Kind 0 adds one lazy item per bucket; an empty list adds none. Every other kind adds a
     * header item and a body item.
     */
    fun populate(scope: LazyListScope) {
        when (kind) {
            0 -> {
                val buckets = state.availableBuckets
                val itemKindSwitch = ItemKindSwitchMap.instance
                val size = buckets.size
                val contentType = ItemKeyFunction(4, buckets, itemKindSwitch)
                // Each item reuses HomeContentLambda kind 0, which receives the item index and
                // looks the bucket up in this same list.
                val itemContent = HomeContentLambda(buckets, state, callback, 0)
                val block = androidx.compose.runtime.internal.ComposableLambdaImpl(itemContent, true, -632812321)
                (scope as androidx.compose.foundation.lazy.LazyListIntervalContent).l1(size, null, contentType, block)
            }
            else -> {
                val header = ExerciseNextEvent(11, state, callback)
                LazyListScope.y(scope, androidx.compose.runtime.internal.ComposableLambdaImpl(header, true, -982165023))
                val body = ScreenSectionLambda(1, callback)
                LazyListScope.y(scope, androidx.compose.runtime.internal.ComposableLambdaImpl(body, true, 105685834))
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        populate(p1 as LazyListScope)
        return Unit
    }
}
