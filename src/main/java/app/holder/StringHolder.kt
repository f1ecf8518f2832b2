package app.holder

/**
 * The text a screen shows, as a plain string, a string resource or nothing: StringHolder is the name
 * that TextHolder and ResourceHolder extend, TextHolder2 the base that states declare.
 */
typealias StringHolder = TextHolder2
