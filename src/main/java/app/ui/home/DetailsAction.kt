package app.ui.home

/**
 * An action on the guide's details screen.
 */
abstract class DetailsAction
