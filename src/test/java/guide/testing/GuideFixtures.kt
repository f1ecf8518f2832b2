/*
 * Builds the mappers and content provider that guide tests pass to the code under test, plus a
 * practice factory and a throwaway DataStore. Each function constructs its wrappers again on every
 * call, so tests do not share these objects. The mappers pair a practice part with a moment part
 * in that order.
 */
package guide.testing

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import app.evvofen.EvvoFenContentProvider
import app.exercise.model.ExerciseCatalog
import app.exercise2.PracticeExercise
import app.holder.TextHolder
import app.practice.mapping.PracticeDescriptionMapper
import app.practice.mapping.PracticeDurationMapper
import app.practice.mapping.PracticeIconResMapper
import app.presentation.mapper.DurationMapper
import app.presentation.mapper.ListBgResourceMapper
import app.presentation.mapper.SmallDescriptionMapper
import app.tips.BetterSleepTips
import app.tips.ControlAnyHabitTips
import app.tips.EatIntuitivelyTips
import app.tips.ExerciseStrongerTips
import app.tips.ImproveFocusTips
import app.tips.ManagePainTips
import app.tips.QuitAlcoholTips
import app.tips.QuitAnyHabitTips
import app.tips.QuitSmokingTips
import app.tips.QuitVapingTips
import app.tips.ReduceStressTips
import java.io.File
import java.nio.file.Files
import program.topics.CravingsTopic
import program.topics.EatWellTopic
import program.topics.FocusTopic
import program.topics.QuitSmokingTopic
import program.topics.QuitVapingTopic
import program.topics.SleepTopic
import program.topics.StressTopic
import ui.mapping.IconMapper
import ui.mapping.MomentDescriptionMapper
import ui.mapping.MomentDurationMapper

/** The guide's screens' texts, as the app's content classes give them. */
fun contentProvider() = EvvoFenContentProvider(
    BetterSleepTips(), QuitSmokingTips(), QuitVapingTips(), ImproveFocusTips(), ReduceStressTips(), EatIntuitivelyTips(),
    ManagePainTips(), ExerciseStrongerTips(), QuitAlcoholTips(), QuitAnyHabitTips(), ControlAnyHabitTips(),
    SleepTopic(), StressTopic(), QuitSmokingTopic(), FocusTopic(), EatWellTopic(), QuitVapingTopic(), CravingsTopic(),
)

/**
 * PracticeDurationMapper is passed without a constructor call, so it is one shared object, while
 * the moment mapper is new on each call.
 */
fun durationMapper() = DurationMapper(PracticeDurationMapper, MomentDurationMapper())

/**
 * The pairing follows the same order as durationMapper: the practice mapper comes first and the
 * moment mapper second.
 */
fun descriptionMapper() = SmallDescriptionMapper(PracticeDescriptionMapper, MomentDescriptionMapper())

/**
 * The background-resource mapper uses the same practice-then-moment order.
 */
fun listBgResourceMapper() = ListBgResourceMapper(PracticeIconResMapper, IconMapper())

/** A practice of the catalogue, titled after its id. */
fun practice(catalog: ExerciseCatalog) =
    PracticeExercise(catalog, 5..10, TextHolder("Practice ${catalog.id}"), TextHolder("About ${catalog.id}"), emptyList())

/** A preferences DataStore in a fresh temporary file. */
fun newDataStore(): DataStore<Preferences> {
    // Each call gets its own temporary directory. DataStore refuses two active instances over one
    // file, so separate tests must not share a path.
    val dir = Files.createTempDirectory("guide-store").toFile()
    // createNewFile only makes an empty file if none exists, and produceFile runs when DataStore
    // first needs the file.
    return PreferenceDataStoreFactory.create(produceFile = { File(dir, "store.preferences_pb").also { it.createNewFile() } })
}
