package app.events2

/**
 * Updates replace selectedBucket through copy instead of mutating it.
 */
data class ExerciseBucketOptions(
    val bottomSheetVisible: Boolean,
    // The currently selected option.
    val selectedBucket: ExerciseBucketItem,
    // The list of available options.
    val availableBuckets: List<ExerciseBucketItem>,
)
