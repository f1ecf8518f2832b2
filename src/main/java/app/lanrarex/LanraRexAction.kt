package app.lanrarex

/** An action of the learning video screen. */
abstract class LanraRexAction
