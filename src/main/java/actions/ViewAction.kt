package actions

/** An action that a screen's callbacks receive. */
abstract class ViewAction
