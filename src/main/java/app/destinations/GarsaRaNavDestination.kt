package app.destinations

/** The outro's route with its arguments, as the outro's state handler names it. */
typealias GarsaRaNavDestination = GarsaRaOutroDestination
