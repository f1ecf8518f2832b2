package app.expandable

/** What the expandable section reports; Toggle is a tap on its switch row. */
sealed interface ElementId {
    data object Toggle : ElementId
}
