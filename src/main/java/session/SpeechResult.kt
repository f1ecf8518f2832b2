package session

/**
 * Speech result.
 */

data class SpeechResult(val alternatives: List<SpeechAlternative>)
