package dalvirix

import speech.ViewEvent

/**
 * An entry of the home screen's get-started list; tapping it leads to [destination].
 */
abstract class GetStartedGuideItem(val destination: ViewEvent)
