package ui.mapping

/**
 * A wrapper for [MomentIconMapper] and [MomentDurationMapper].
 */
class HomeMomentMapping(
    val mapMomentToHomeBackgroundResource: MomentIconMapper,
    val mapMomentToDuration: MomentDurationMapper,
)
