package app.events.nav

import com.zalvara.reverihealth.feature.science.presentation.viewmodel.ScienceViewModel

class ScienceLoadAction(private val model: ScienceViewModel) {

    /**
     * Suspends until the post-assessment fetch finishes; any failure propagates to the caller.
     */
    suspend operator fun invoke() {
        model.sessionRepository.fetchPostAssessment()
    }
}
