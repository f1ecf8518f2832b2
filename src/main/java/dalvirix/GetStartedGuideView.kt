package dalvirix

import evvofen.model.EvvoFenBannerState

/**
 * Guide view whose destination is the guided experience keyed by the banner's id.
 */
data class GetStartedGuideView(
    val state: EvvoFenBannerState,
) : GetStartedGuideItem(
    destination = EvvoFen(state.id)
)
