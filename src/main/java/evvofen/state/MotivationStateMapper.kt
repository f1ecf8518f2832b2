package evvofen.state

import app.evvofen.EvvoFenContentMapper

/**
 * Only stores the content mapper and declares no methods.
 */
class MotivationStateMapper(
    private val mapEvvoFenProgressToEvvoFenMotivation: EvvoFenContentMapper,
) {

}
