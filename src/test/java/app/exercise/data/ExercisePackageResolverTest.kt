/*
 * Checks which copy of a variant's package resolveExercisePackage returns when a downloaded copy
 * may sit in filesDir and a bundled copy in the assets. Each case builds a fresh
 * ExerciseRepository over a context whose AssetManager reads a temporary APK. That lets the
 * bundled copy differ per call while the downloaded file stays the same. Results carry the chosen
 * package and its StorageLocation, or null when neither copy exists.
 */
package app.exercise.data

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.AssetManager
import app.continuation2.ExercisePackagePaths
import app.continuation2.resolveExercisePackage
import app.exercise2.ImprovedWhen
import app.exercise2.InteractionMode
import app.exercise2.StorageLocation
import app.goal.mapping.ExerciseItemMapper
import app.goal.mapping.ExerciseSummaryMapper
import com.squareup.moshi.Moshi
import com.zalvara.reverihealth.core.model.exercise.ExerciseVariantPackage
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Which copy of a variant's package the player gets: the downloaded one, unless the bundled one is newer in both parts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExercisePackageResolverTest {
    /**
     * Holds the temporary APK files and deletes them after each test.
     */
    @get:Rule val assetsDir = TemporaryFolder()

    private val app: Context = RuntimeEnvironment.getApplication()
    private val moshi = Moshi.Builder().build()

    /**
     * Only the graph and audio versions vary; the exercise and variant ids are always e1 and v1.
     */
    private fun pkg(graph: Int, audio: Int) =
        ExerciseVariantPackage("e1", "v1", graph, audio, null, null, false, ImprovedWhen.LOWER, listOf(InteractionMode.Interactive))

    private fun json(p: ExerciseVariantPackage) = moshi.adapter(ExerciseVariantPackage::class.java).toJson(p)

    private fun download(p: ExerciseVariantPackage) {
        val file = File(app.filesDir, ExercisePackagePaths.exercisePackagePath(StorageLocation.Downloads, "e1", "v1"))
        file.parentFile!!.mkdirs()
        file.writeText(json(p))
    }

    /** A repository whose context's assets are an APK holding [bundled] (none when null). */
    private fun repository(bundled: ExerciseVariantPackage?): ExerciseRepository {
        val apk = assetsDir.newFile()
        ZipOutputStream(apk.outputStream()).use { zip ->
            if (bundled != null) {
                // The entry sits under assets/ so the AssetManager exposes it at the path the
                // repository reads for bundled packages.
                zip.putNextEntry(ZipEntry("assets/" + ExercisePackagePaths.exercisePackagePath(StorageLocation.Assets, "e1", "v1")))
                zip.write(json(bundled).toByteArray())
                zip.closeEntry()
            }
            // ZipOutputStream fails on close when the zip holds no entry, so this entry keeps the
            // APK valid when nothing is bundled.
            zip.putNextEntry(ZipEntry("assets/placeholder"))
            zip.closeEntry()
        }
        // AssetManager's constructor and addAssetPath are hidden API.
        val assets = AssetManager::class.java.getDeclaredConstructor().newInstance()
        AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(assets, apk.path)
        val context = object : ContextWrapper(app) {
            override fun getAssets(): AssetManager = assets
            // Returning this keeps code that goes through applicationContext on the same
            // overridden assets.
            override fun getApplicationContext(): Context = this
        }
        return ExerciseRepository(context, Dispatchers.IO, ExerciseSummaryMapper(), ExerciseItemMapper(), moshi)
    }

    private fun resolve(bundled: ExerciseVariantPackage?) = runBlocking { repository(bundled).resolveExercisePackage("e1", "v1") }

    @Test
    fun theBundledPackageWinsOnlyWhenBothItsVersionsAreHigher() {
        download(pkg(3, 2))
        // The downloaded copy has graph 3 and audio 2. A bundled 4 and 2 raises only the graph
        // version, so the download is kept. A bundled 4 and 3 raises both, and the bundled copy
        // wins.
        assertEquals(StorageLocation.Downloads, resolve(pkg(4, 2))!!.storageType)

        val newer = resolve(pkg(4, 3))!!
        assertEquals(StorageLocation.Assets, newer.storageType)
        assertEquals(pkg(4, 3), newer.variantPackage)
    }

    @Test
    fun withoutADownloadTheBundledPackageIsUsed() {
        // Removing the exercises directory leaves no downloaded copy.
        File(app.filesDir, "exercises").deleteRecursively()
        assertEquals(StorageLocation.Assets, resolve(pkg(1, 1))!!.storageType)
        // With neither copy present, the result is null.
        assertEquals(null, resolve(null))
    }
}
