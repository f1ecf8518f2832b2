/*
 * Checks that observeExercise first emits the device's catalogue copy of an exercise and then the
 * copy fetched from remote storage. That storage is served here from files in a temporary
 * directory named by the firebase.storage.dir system property. An exercise missing from the device
 * comes only from the remote source. One missing from both ends the flow with a StorageException.
 */
package app.auth3

import app.holder.TextHolder
import exercises.testing.ExerciseTestEnv
import exercises.testing.metadataJson
import exercises.testing.writeCatalog
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GoalExerciseRepositoryTest {
    private val env = ExerciseTestEnv()
    private val storage = Files.createTempDirectory("storage").toFile()
    /**
     * JUnit builds a new instance for each test, so each test gets its own directory, and
     * restore() puts back the value seen before it.
     */
    private val previousStorage = System.getProperty("firebase.storage.dir")

    init {
        System.setProperty("firebase.storage.dir", storage.path)
    }

    @After
    fun restore() {
        // System.setProperty rejects a null value, so a property that was unset before is cleared
        // instead.
        if (previousStorage == null) System.clearProperty("firebase.storage.dir") else System.setProperty("firebase.storage.dir", previousStorage)
    }

    private fun putRemote(id: String, title: String) {
        val file = File(storage, "exercises-test/exercises/v2/$id/exerciseMetadata.json")
        file.parentFile!!.mkdirs()
        file.writeText(metadataJson(id, title))
    }

    @Test
    fun anExerciseIsShownFromTheDeviceThenFromTheRemoteSource() = runBlocking {
        writeCatalog(env.context)
        putRemote("improveSleep", "Sleep deeper")

        // toList waits for the flow to complete, so the assertion covers every emission: first the
        // catalogue title, which equals the id here, then the remote title.
        val titles = env.exerciseRepository.observeExercise("improveSleep").toList().map { it.title }

        assertEquals(listOf(TextHolder("improveSleep"), TextHolder("Sleep deeper")), titles)
        // The fetched metadata is kept on the device for every later read.
        assertEquals(TextHolder("Sleep deeper"), env.exerciseRepository.fetchExercise("improveSleep").title)
    }

    @Test
    fun anExerciseTheDeviceLacksComesFromTheRemoteSourceOrFails() = runBlocking {
        putRemote("moment_floatOn", "Float on")
        assertEquals(TextHolder("Float on"), env.exerciseRepository.observeExercise("moment_floatOn").first().title)

        val failure = runCatching { env.exerciseRepository.observeExercise("moment_keepCool").toList() }.exceptionOrNull()
        assertTrue(failure is com.google.firebase.storage.StorageException)
    }
}
