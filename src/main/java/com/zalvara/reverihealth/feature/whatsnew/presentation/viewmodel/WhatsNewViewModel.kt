package com.zalvara.reverihealth.feature.whatsnew.presentation.viewmodel

import text.layout.viewModelScope
import prinevel.CloseScreen
import prinevel.DoneButtonClick
import prinevel.LastPageSelected
import prinevel.NextButtonClick
import prinevel.ScrollToNextPage
import prinevel.ViewEventCompleted
import app.ui.compose.WhatsNewAction
import app.ui.compose.WhatsNewState
import app.ui.compose.WhatsNewStateHandler
import app.analytics.events.WhatsNewEvent
import app.exercise.model.WhatsNewPage
import app.auth3.WhatsNewRepository
import app.text.OrResourceIds
import viewmodel.base.DelegatingViewModel
import analytics.AnalyticsHandler
import com.zalvara.reverihealth.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

@HiltViewModel
class WhatsNewViewModel @Inject constructor(
    private val stateHandler: WhatsNewStateHandler,
    private val whatsNewRepository: WhatsNewRepository,
    analyticsHandler: AnalyticsHandler
) : DelegatingViewModel<WhatsNewState, WhatsNewAction>(analyticsHandler) {

    /**
     * The pages are built once per ViewModel, and createInitialState always returns this same
     * instance.
     */
    private val state = WhatsNewState(
        pages = listOf(
            WhatsNewPage(
                imageRes = R.drawable.img_whats_new_1,
                title = OrResourceIds.StringResource(com.zalvara.reverihealth.R.string.whats_new_page_1_title),
                description = OrResourceIds.StringResource(com.zalvara.reverihealth.R.string.whats_new_page_1_description)
            ),
            WhatsNewPage(
                imageRes = R.drawable.img_whats_new_2,
                title = OrResourceIds.StringResource(com.zalvara.reverihealth.R.string.whats_new_page_2_title),
                description = OrResourceIds.StringResource(com.zalvara.reverihealth.R.string.whats_new_page_2_description)
            )
        ).toImmutableList(),
        pendingEvent = null
    )

    init {
        // Tracked once per ViewModel instance, when it is constructed.
        analyticsHandler.analytics.track(WhatsNewEvent)
    }

    override fun onAction(action: WhatsNewAction) {
        // The base handling runs first for every action, including the ones ignored below.
        super.onAction(action)

        when (action) {
            is NextButtonClick -> {
                // ScrollToNextPage stays set until a ViewEventCompleted action resets pendingEvent
                // to null, so the same event is not applied again.
                setState(stateFlow.value.copy(pendingEvent = ScrollToNextPage))
            }
            is ViewEventCompleted -> {
                setState(stateFlow.value.copy(pendingEvent = null))
            }
            is LastPageSelected -> {
                viewModelScope.launch {
                    // The screen is marked as shown when the last page is reached, not on Done, so
                    // leaving after seeing the last page still counts.
                    whatsNewRepository.markAsShown()
                }
            }
            is DoneButtonClick -> {
                setState(stateFlow.value.copy(pendingEvent = CloseScreen))
            }
            else -> Unit
        }
    }

    override fun createInitialState(): WhatsNewState = state
}
