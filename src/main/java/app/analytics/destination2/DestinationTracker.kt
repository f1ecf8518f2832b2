/*
 * Implements a two-method callback interface, but both overrides are empty, so the class only
 * holds its constructor values.
 */
package app.analytics.destination2

import He.a_2
import Le.h_2
import Le.i_2
import T8.P1_2
import T8.o3

public class DestinationTracker(
    @JvmField public val analytics: P1_2,
    @JvmField public val destination: a_2,
) : o3<h_2, i_2> {
    public override fun g(item: h_2, state: i_2) {}

    public override fun f(state: i_2, oldState: i_2) {}
}
