package app.lanrarex

/** An action of the learning video's player and controls; the Java actions beside it extend it. */
abstract class PlayerAction : LanraRexAction()
