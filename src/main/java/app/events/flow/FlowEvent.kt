package app.events.flow

/**
 * Base of the reactivate-trial screen's actions: reactivate the trial, continue with full access,
 * and the report that a view event was handled.
 */
abstract class FlowEvent

typealias ReactivateTrialEvent = FlowEvent

typealias ReactivateTrialAction = FlowEvent
