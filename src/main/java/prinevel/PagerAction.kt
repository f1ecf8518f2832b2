package prinevel

/**
 * An action of the what's-new pager sheet.
 */
abstract class PagerAction
