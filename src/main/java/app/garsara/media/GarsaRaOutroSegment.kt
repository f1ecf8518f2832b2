package app.garsara.media

/** The audio segments of the test's outro. */
enum class GarsaRaOutroSegment {
    Intro,
}
