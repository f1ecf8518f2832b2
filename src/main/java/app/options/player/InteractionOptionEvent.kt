package app.options.player

/**
 * An action of the options screen (the interaction option and variant picker).
 */
abstract class InteractionOptionEvent
