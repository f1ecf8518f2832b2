package holder

/** The text a state holds (app.holder's base), as these states name it. */
typealias TextHolder = app.holder.TextHolder2
