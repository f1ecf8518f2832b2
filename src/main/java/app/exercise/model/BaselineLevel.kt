package app.exercise.model

/**
 * The kind of plan a guide follows; [value] is how analytics names it. Mappers key on the
 * declaration order: 0 is the baseline plan (tips and exercises, finished early once enough are
 * done), 1 the intro guide (tasks per day).
 */
enum class BaselineLevel(val value: String) {
    Baseline("baseline"),
    IntroGuide("intro_guide"),
}
