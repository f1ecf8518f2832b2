package app.progress

/** The label a goal bar leads with. */
class GoalLabel(val label: String)
