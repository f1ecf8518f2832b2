package toolkit

/**
 * Base of what the toolkit screen sends its view model.
 */
abstract class ToolkitAction

/**
 * Asks for the toolkit to be reset.
 */
data object ToolkitReset : ToolkitAction()

/**
 * The screen handled the pending view event.
 */
data object ToolkitClose : ToolkitAction()
