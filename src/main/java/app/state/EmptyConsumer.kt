/*
 * Callback taking a TransformState, discarding it and doing nothing.
 */
package app.state

import kotlin.jvm.internal.Lambda
import transform.TransformState

object EmptyConsumer : Lambda<Unit>(1), Function1<TransformState, Unit> {
    override fun invoke(it: TransformState) {}
}
