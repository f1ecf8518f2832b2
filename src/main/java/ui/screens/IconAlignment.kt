package ui.screens

/** The side of a text that its icon goes on. */
enum class IconAlignment { Start, End }
