package app.holder

/**
 * A holder of plain text, as the payment mappers name it: TextHolder.
 */
typealias TextHolderPlain = TextHolder
