/*
 * Exposes a fixed single-element list that holds only Goal.INSTANCE.
 */
package app.startup2;

import java.util.List;

import app.analytics.events.Goal;

import kotlin.collections.CollectionsKt;

public abstract class RouteTypes {
    public static final List allRoutes = CollectionsKt.listOf(Goal.INSTANCE);
}
