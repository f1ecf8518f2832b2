package dalvirix

import evvofen.model.EvvoFenBannerState

/**
 * Guide view whose destination is the guided experience keyed by the banner's bannerId.
 */
data class GetStartedGuideView(
    val state: EvvoFenBannerState,
) : EvvoFenView(
    destination = EvvoFen(state.bannerId)
)
