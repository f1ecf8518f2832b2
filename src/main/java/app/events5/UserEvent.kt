package app.events5

/**
 * An action of the simple audio player screen (play, pause, skip, back, view event completed).
 */
abstract class UserEvent
