package app.player.end

/**
 * Whether the finished exercise is among the user's goals: Added, JustAdded (added back on the
 * end screen; kept while it stays added) or Removed.
 */
enum class ReminderState {
    Added,
    JustAdded,
    Removed,
}
