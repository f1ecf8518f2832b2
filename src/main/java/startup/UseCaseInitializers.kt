package startup

import kotlinx.coroutines.CoroutineScope

/**
 * A job the main screen starts when it is created, in the scope the job gives (so it can outlive
 * the screen).
 */
interface UseCaseInitializer {
    val scope: CoroutineScope

    suspend fun initialize()
}

/**
 * The jobs the main screen starts, each once.
 */
class UseCaseInitializers(val initializers: Set<UseCaseInitializer>)
