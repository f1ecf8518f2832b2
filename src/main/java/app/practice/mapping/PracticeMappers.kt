/*
 * Holds the background and duration mappers together for callers that need both.
 */
package app.practice.mapping

class PracticeMappers(

    val mapPracticeToBackgroundResource: PracticeBackgroundMapper,
    val mapPracticeToDuration: PracticeDurationMapper,
)
