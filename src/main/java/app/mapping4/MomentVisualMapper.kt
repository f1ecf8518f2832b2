/*
 * Holds two moment mappers, one for home background resources and one for durations, as read-only
 * properties set once in init.
 */
package app.mapping4

import ui.mapping.MomentDurationMapper
import ui.mapping.MomentIconMapper

class MomentVisualMapper(
    mapMomentToHomeBackgroundResource: MomentIconMapper,
    mapMomentToDuration: MomentDurationMapper
) {
    public val homeBackgroundMapper: MomentIconMapper
    public val durationMapper: MomentDurationMapper

    init {
        this.homeBackgroundMapper = mapMomentToHomeBackgroundResource
        this.durationMapper = mapMomentToDuration
    }
}
