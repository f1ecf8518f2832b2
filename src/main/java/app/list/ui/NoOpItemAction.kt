package app.list.ui

import app.garsara.state.GarsaRaAction

/**
 * Handler that ignores every GarsaRaAction, for callers that need no response.
 */
val NoOpItemAction: (GarsaRaAction) -> Unit = {}
