package home

/** The dot of a timeline row: FIRST is drawn filled, any other shape as an outline. */
enum class TimelineShape {
    FIRST,
}
