package app.events.nav

import com.zalvara.reverihealth.feature.science.presentation.viewmodel.ScienceViewModel

class ScienceLoadAction(private val model: ScienceViewModel) {

    /**
     * Suspends until the data loader finishes; any failure propagates to the caller.
     */
    suspend operator fun invoke() {
        model.dataLoader.load()
    }
}
