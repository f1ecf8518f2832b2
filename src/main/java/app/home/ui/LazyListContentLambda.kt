/*
 * Fills a lazy list scope for an exercise bucket picker. Kind 0 adds one item per available
 * bucket, each drawn by a kind-0 HomeContentLambda chip. Any other kind adds a header and a body
 * as two single items sharing the same callback.
 */
package app.home.ui

import A.A_2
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
    fun populate(scope: A_2) {
        when (kind) {
            0 -> {
                // With an empty availableBuckets list the count is 0 and no items are added. The
                // content type and the item content both index this same list.
                val buckets = state.availableBuckets
                val itemKindSwitch = ItemKindSwitchMap.instance
                val size = buckets.size
                val contentType = ItemKeyFunction(4, buckets, itemKindSwitch)
                val itemContent = HomeContentLambda(buckets, state, callback, 0)
                val block = W.a_2(itemContent, true, -632812321)
                (scope as A.i_2).l1(size, null, contentType, block)
            }
            else -> {
                val header = ExerciseNextEvent(11, state, callback)
                A_2.y(scope, W.a_2(header, true, -982165023))
                val body = ScreenSectionLambda(1, callback)
                A_2.y(scope, W.a_2(body, true, 105685834))
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        populate(p1 as A_2)
        return Unit
    }
}
