package simpleplayer

/**
 * The use case the simple audio player is given for the intro to hypnosis' completion. The view
 * model holds it and calls none of its members.
 */
class IntroToHypnosisCompletedUseCase
