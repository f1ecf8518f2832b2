package app.events3

/**
 * An action on the intro guide home for members.
 */
abstract class IntroGuideMemberHomeAction
