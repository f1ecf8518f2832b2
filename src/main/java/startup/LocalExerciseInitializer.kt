/*
 * Five seconds after startup, on the IO dispatcher, this removes the exercises/1 folder under the
 * app files directory, which it finds through the repository's context, while startup itself does
 * not wait.
 */
package startup

import android.app.Application
import app.exercise.data.ExerciseRepository
import app.storage.appFilesDir
import app.startup.AppStartupInitializer
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * [LocalExerciseInitializer] deletes the local exercise files in the background shortly after start-up.
 */
class LocalExerciseInitializer(
    private val localExerciseDataSource: ExerciseRepository,
    private val appScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
) : AppStartupInitializer {

    override fun initialize(application: Application) {
        appScope.launch(ioDispatcher) {
            delay(5.seconds)

            // delete the local exercise files
            val exercisesDir = localExerciseDataSource.context.appFilesDir()
            // The boolean result of deleteRecursively is ignored, so a partial deletion goes
            // unnoticed.
            val outputFile = File(exercisesDir, "exercises/1")
            // Any exception is caught here, so none escapes the launched coroutine.
            try {
                outputFile.deleteRecursively()
            } catch (e: Exception) {
                // deletion failures are ignored
            }
        }
    }
}
