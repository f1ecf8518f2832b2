package tracking

/**
 * The usage tracker the main screen starts for a signed-out start.
 */
fun interface Tracker {
    suspend fun start()
}
