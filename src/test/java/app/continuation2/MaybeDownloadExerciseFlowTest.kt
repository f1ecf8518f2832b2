/*
 * Checks MaybeDownloadExerciseFlow for an exercise whose downloaded package file already matches
 * the catalogue's versions. The flow should emit a single SuccessResult pointing at the Downloads
 * copy and leave no unique download work in WorkManager. The package JSON is written with the
 * repository's own Moshi to the path ExercisePackagePaths gives for downloads. WorkManager is
 * initialised over the test context before the flow is built.
 */
package app.continuation2

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import app.exercise.model.ExerciseCatalog
import app.exercise2.ExerciseVariantPackageInfo
import app.exercise2.ImprovedWhen
import app.exercise2.InteractionMode
import app.exercise2.StorageLocation
import app.result.SuccessResult
import com.zalvara.reverihealth.core.model.exercise.ExerciseVariantPackage
import exercisebucket.ObserveIxvoBexStateUseCase
import exercises.testing.ExerciseTestEnv
import exercises.testing.newDataStore
import exercises.testing.writeCatalog
import java.io.File
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaybeDownloadExerciseFlowTest {

    @Test
    fun anUpToDateDownloadedPackageIsUsedWithoutADownload() = runBlocking {
        val env = ExerciseTestEnv()
        writeCatalog(env.context)
        val id = ExerciseCatalog.ImproveSleep.id
        val local = env.exerciseRepository.localExerciseDataSource
        // The catalogue's variant has graph and audio version 1, as this copy.
        val pkg = ExerciseVariantPackage(id, "$id-v1", 1, 1, null, null, false, ImprovedWhen.LOWER, listOf(InteractionMode.Interactive))
        // The file sits where the repository looks for a downloaded copy of the variant.
        val file = File(env.context.filesDir, ExercisePackagePaths.exercisePackagePath(StorageLocation.Downloads, id, "$id-v1"))
        file.parentFile!!.mkdirs()
        file.writeText(local.moshi.adapter(ExerciseVariantPackage::class.java).toJson(pkg))
        androidx.work.impl.WorkManagerImpl.setDelegate(null) // a fresh WorkManager for this test's application
        // getInstance below needs WorkManager initialised for this context first.
        WorkManager.initialize(env.context, Configuration.Builder().build())
        val flow = MaybeDownloadExerciseFlow(
            env.exerciseRepository, WorkManager.getInstance(env.context), env.context, ObserveIxvoBexStateUseCase(newDataStore()),
        )

        // The arguments are the exercise, the variant id and s1. toList waits for the flow to
        // finish, so every emission is compared.
        val results = flow(env.exerciseRepository.fetchExercise(id), "$id-v1", "s1").toList()

        assertEquals(listOf(SuccessResult(ExerciseVariantPackageInfo(pkg, StorageLocation.Downloads))), results)
        // No work under the variant's download tag shows that nothing was enqueued.
        assertEquals(emptyList<Any>(), WorkManager.getInstance(env.context).getWorkInfosForUniqueWork(ExercisePackagePaths.downloadWorkerTag(id, "$id-v1")).get())
    }
}
