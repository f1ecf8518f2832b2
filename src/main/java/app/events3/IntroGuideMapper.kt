package app.events3

import app.evvofen.ExerciseContentMapper
import app.evvofen.EvvoFenContentProvider

/**
 * Only holds the two mappers as public properties, with no logic of its own.
 */
class IntroGuideMapper(
    val mapEvvoFenProgressToIntroGuideTaskItem: ExerciseContentMapper,
    val mapEvvoFenIdToEvvoFenViewContent: EvvoFenContentProvider,
)
