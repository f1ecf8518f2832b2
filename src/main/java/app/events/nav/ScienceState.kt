/*
 * Holds a nullable score, widget state and an optional CoroutineLauncher; copy() changes single
 * fields.
 */
package app.events.nav

import hypno.widget.HypnoWidgetState
import v7.CoroutineLauncher

data class ScienceState(val score: Double?, val widgetState: HypnoWidgetState, val viewEvent: CoroutineLauncher?)
