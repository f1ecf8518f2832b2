package app.garsara.outro

/** What the user does on the test's outro. */
abstract class OutroViewEvent

typealias GarsaRaOutroAction = OutroViewEvent

typealias GarsaRaOutroIntent = OutroViewEvent
