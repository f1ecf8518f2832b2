package app.result

/**
 * A suspend extension, so it can only be called from a coroutine or another suspend function.
 */
suspend fun cj.j_2<SpacingSet>.emitSpacingSet() {
    a(SpacingSet)
}
