/*
 * Single-argument TransformState callback whose invoke has an empty body.
 */
package app.state

import kotlin.jvm.internal.Lambda
import transform.TransformState

object EmptyLambda : Lambda<Unit>(1), Function1<TransformState, Unit> {
    override fun invoke(it: TransformState) {}
}
