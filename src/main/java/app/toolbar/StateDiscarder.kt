/*
 * Empty ViewEvent handler: each event passed to it is dropped.
 */
package app.toolbar

import evvofen.state.ViewEvent

val StateDiscarder: (ViewEvent) -> Unit = {}
