/*
 * TransformState callback that ignores its argument and does nothing.
 */
package app.state

import kotlin.jvm.internal.Lambda
import transform.TransformState

object DiscardingLambda : Lambda<Unit>(1), Function1<TransformState, Unit> {
    override fun invoke(it: TransformState) {}
}
