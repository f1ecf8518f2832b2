package analytics5

/**
 * An action on the guide's teaser home for non-members.
 */
abstract class ViewEvent
