package graph

/**
 * The activity-retained component: one per activity (kept across configuration changes), between
 * the app component and each view model's component.
 */
class RetainedGraph(@JvmField val appGraph: AppGraph)
