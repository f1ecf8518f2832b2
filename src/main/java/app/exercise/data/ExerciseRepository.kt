/*
 * Loads exercise metadata and maps it into moment or practice models. It prefers a JSON copy under
 * the app's files directory and falls back to a bundled asset. loadMetadata is the shared entry
 * point: if the file is missing, fails to parse or decodes to null, it hands off to
 * loadFromAssets, which runs on ioDispatcher. loadMoment and loadPractice each pass one id through
 * their mapper, and the getAll methods call them for fixed lists.
 */
package app.exercise.data

import android.content.Context
import app.exercise.model.ExerciseCatalog
import app.exercise.model.ExerciseCategories
import app.exercise2.MomentExercise
import app.exercise2.PracticeExercise
import app.exercise2.StorageLocation
import app.goal.mapping.ExerciseItemMapper
import app.goal.mapping.ExerciseSummaryMapper
import app.storage.appFilesDir
import com.zalvara.reverihealth.core.model.exercise.ExerciseMetadata
import com.squareup.moshi.Moshi
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okio.buffer
import okio.source
import timber.log.Timber

/**
 * ioDispatcher and moshi are public, as is context, so code holding the repository, such as
 * ExerciseMetadataLoader, can use them.
 */
class ExerciseRepository(
    private val appContext: Context,
    val ioDispatcher: CoroutineDispatcher,
    private val mapExerciseMetadataToPractice : ExerciseSummaryMapper,
    private val mapExerciseMetadataToMoment: ExerciseItemMapper,
    val moshi: Moshi
) {
    val context: Context get() = appContext

    suspend fun loadFromAssets( exerciseId: String): ExerciseMetadata =
        withContext(ioDispatcher) {
            // The loader is given the repository itself rather than a separate context and Moshi
            // instance, and nothing here catches what it throws, so its exceptions reach
            // loadMetadata's caller.
            ExerciseMetadataLoader(this@ExerciseRepository, exerciseId).load()
        }

    suspend fun loadMoment(category: ExerciseCategories): MomentExercise {
        val meta = loadMetadata(category.id)
        return mapExerciseMetadataToMoment.map(meta)
    }

    /**
     * Loads 29 categories one after another in the listed order, so list positions follow this
     * order. The first exception from an asset load aborts the whole call, and no partial list is
     * returned.
     */
    suspend fun getAllMoments(): List<MomentExercise> = listOf(
        loadMoment(ExerciseCategories.ChooseYourGoals),
        loadMoment(ExerciseCategories.FromChallengeToMastery),
        loadMoment(ExerciseCategories.PowerOfImagination),
        loadMoment(ExerciseCategories.ValueSurprise),
        loadMoment(ExerciseCategories.FeelYourAccomplishment),

        loadMoment(ExerciseCategories.EnhanceYourControl),
        loadMoment(ExerciseCategories.SearchForSolutions),
        loadMoment(ExerciseCategories.ProblemsAsInvitations),
        loadMoment(ExerciseCategories.BeForNotAgainst),
        loadMoment(ExerciseCategories.ChangeMeansMastery),

        loadMoment(ExerciseCategories.FocusOnWhatsFixable),
        loadMoment(ExerciseCategories.BeIntenseNotTense),
        loadMoment(ExerciseCategories.EmbraceDiscomfort),
        loadMoment(ExerciseCategories.MindYourBody),
        loadMoment(ExerciseCategories.CelebrateStrength),

        loadMoment(ExerciseCategories.FloatOn),
        loadMoment(ExerciseCategories.SootheYourBody),
        loadMoment(ExerciseCategories.MemoryTool),
        loadMoment(ExerciseCategories.BreatheBetter),
        loadMoment(ExerciseCategories.CalmControl),

        loadMoment(ExerciseCategories.ChooseYourBattles),
        loadMoment(ExerciseCategories.DrawTheLine),
        loadMoment(ExerciseCategories.KeepCool),
        loadMoment(ExerciseCategories.MendFriend),
        loadMoment(ExerciseCategories.MergeTheUrge),

        loadMoment(ExerciseCategories.PardonPain),
        loadMoment(ExerciseCategories.SeekSleep),
        loadMoment(ExerciseCategories.ThankYourBody),
        loadMoment(ExerciseCategories.PowerOfGiving)
        )

    suspend fun loadPractice(catalog: ExerciseCatalog): PracticeExercise {
        val meta = loadMetadata(catalog.id)
        return mapExerciseMetadataToPractice.map(meta)
    }

    /**
     * Follows the same pattern as getAllMoments for 24 catalog entries: the loads run in sequence,
     * order is kept, and any failure aborts the list.
     */
    suspend fun getAllPractices(): List<PracticeExercise> = listOf(
        loadPractice(ExerciseCatalog.RelieveStress),
        loadPractice(ExerciseCatalog.EnhanceFocus),
        loadPractice(ExerciseCatalog.ImproveSleep),
        loadPractice(ExerciseCatalog.EatWell),
        loadPractice(ExerciseCatalog.ManagePain),

        loadPractice(ExerciseCatalog.QuitSmoking),
        loadPractice(ExerciseCatalog.QuitAlcohol),
        loadPractice(ExerciseCatalog.GarsaRa),
        loadPractice(ExerciseCatalog.GetBackToSleep),
        loadPractice(ExerciseCatalog.FearOfFlying),

        loadPractice(ExerciseCatalog.BePresent),
        loadPractice(ExerciseCatalog.OvercomeProcrastination),
        loadPractice(ExerciseCatalog.UnwindFromWork),
        loadPractice(ExerciseCatalog.PrepareForYourWorkouts),
        loadPractice(ExerciseCatalog.ReviewYourWorkouts),

        loadPractice(ExerciseCatalog.QuitAnyHabit),
        loadPractice(ExerciseCatalog.QuitVaping),
        loadPractice(ExerciseCatalog.CyclicSighing),
        loadPractice(ExerciseCatalog.ControlAnyHabit),
        loadPractice(ExerciseCatalog.PerformanceAnxiety),

        loadPractice(ExerciseCatalog.ManageGrief),
        loadPractice(ExerciseCatalog.BoxBreathing),
        loadPractice(ExerciseCatalog.ImproveConcentration),
        loadPractice(ExerciseCatalog.ReachYourGoals)
        )


    suspend fun loadMetadata(exerciseId: String): ExerciseMetadata {
        // The path is built from the Downloads location and the id, relative to the app files
        // directory, so each id maps to exactly one candidate file.
        val file = File(appContext.appFilesDir(),  AppColors.exercisePath(StorageLocation.Downloads, exerciseId ))
        val decoded = if (file.exists()) {
            // The adapter is built only when a downloaded file exists, so the asset path never
            // creates one here.
            val adapter = moshi.adapter(ExerciseMetadata::class.java)
            // The exception is passed to Timber.a.d and swallowed, so callers never see it; only a
            // failure in the asset read reaches them.
            try {
                // use closes the buffered source even when parsing throws. Moshi returns null for
                // a JSON null body, which then falls back to the asset just like a failed parse.
                file.inputStream().source().buffer().use { adapter.fromJson(it) }
            } catch (e:Exception){
                Timber.d(e)
                null
            }
        } else {
            null
        }
        // For example, if Downloads holds a corrupt file for an id, parsing throws, decoded is
        // null and the bundled asset is returned. A valid downloaded file always wins over the
        // asset.
        return decoded
            ?: // read from assets
            loadFromAssets(exerciseId)
    }

}
