package app.exercise2

/** A node of an exercise graph (a segment). */
interface ExerciseItem
