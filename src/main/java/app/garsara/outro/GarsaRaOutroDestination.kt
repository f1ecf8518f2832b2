package app.garsara.outro

import app.destinations.GarsaRaNavDestination

/**
 * Wraps a single GarsaRaNavDestination so it can be passed as its own value.
 */
class GarsaRaOutroDestination(
    val destination: GarsaRaNavDestination,
)
