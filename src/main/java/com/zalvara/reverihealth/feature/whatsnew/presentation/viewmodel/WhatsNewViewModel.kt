/*
 * Drives a two-page pager of new-feature screens. The page list is fixed when the view model is
 * built, and button and page actions arrive through onAction. Each action either sets a one-shot
 * pendingEvent in the state or records through the repository that the screens were shown.
 * pendingEvent holds at most one event at a time and stays set until the screen reports
 * ViewEventCompleted, which resets it to null.
 */
package com.zalvara.reverihealth.feature.whatsnew.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import prinevel.CloseScreen
import prinevel.DoneButtonClick
import prinevel.LastPageSelected
import prinevel.NextButtonClick
import prinevel.ScrollToNextPage
import prinevel.ViewEventCompleted
import prinevel.PagerAction
import app.ui.compose.WhatsNewState
import app.analytics.events.WhatsNewEvent
import app.exercise.model.WhatsNewPage
import app.auth3.WhatsNewRepository
import app.holder.ResourceHolder
import viewmodel.base.DelegatingViewModel
import whatsnew.WhatsNewStateMapper
import whatsnewanalytics.WhatsNewAnalytics
import com.zalvara.reverihealth.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

@HiltViewModel
class WhatsNewViewModel @Inject constructor(
    private val stateHandler: WhatsNewStateMapper,
    private val whatsNewRepository: WhatsNewRepository,
    analyticsHandler: WhatsNewAnalytics
) : DelegatingViewModel<WhatsNewState, PagerAction>(analyticsHandler) {

    /**
     * Both pages are fixed here, and createInitialState hands back this same instance, so the
     * pager starts with these two pages and no pending event.
     */
    private val state = WhatsNewState(
        pages = listOf(
            WhatsNewPage(
                imageRes = R.drawable.img_whats_new_1,
                title = ResourceHolder(com.zalvara.reverihealth.R.string.whats_new_page_1_title),
                subtitle = ResourceHolder(com.zalvara.reverihealth.R.string.whats_new_page_1_description)
            ),
            WhatsNewPage(
                imageRes = R.drawable.img_whats_new_2,
                title = ResourceHolder(com.zalvara.reverihealth.R.string.whats_new_page_2_title),
                subtitle = ResourceHolder(com.zalvara.reverihealth.R.string.whats_new_page_2_description)
            )
        ).toImmutableList(),
        pendingEvent = null
    )

    init {
        // Logged once per view model instance, at construction, not on each page view.
        analyticsHandler.analytics.logEvent(WhatsNewEvent.INSTANCE)
    }

    override fun onAction(action: PagerAction) {
        // The base class handles every action first, before the cases below.
        super.onAction(action)

        when (action) {
            is NextButtonClick -> {
                // Each case copies the current state, so only pendingEvent changes and the page
                // list is kept.
                updateState(stateFlow.value.copy(pendingEvent = ScrollToNextPage.INSTANCE))
            }
            is ViewEventCompleted -> {
                updateState(stateFlow.value.copy(pendingEvent = null))
            }
            is LastPageSelected -> {
                viewModelScope.launch {
                    // Runs in viewModelScope, so it is cancelled if the view model is cleared
                    // before the call finishes; this case leaves the state unchanged.
                    whatsNewRepository.markAsShown()
                }
            }
            is DoneButtonClick -> {
                updateState(stateFlow.value.copy(pendingEvent = CloseScreen.INSTANCE))
            }
            else -> Unit
        }
    }

    override fun createInitialState(): WhatsNewState = state
}
