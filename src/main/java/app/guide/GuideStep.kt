package app.guide

import app.analytics.events.EventName

/**
 * A task of a guide that is identified by more than its type, such as one exercise; [name] is the
 * task type stored with a completed task.
 */
abstract class GuideStep(name: String) : EventName(name)
