/*
 * Backs the science screen with a ScienceState whose score and widget state are rebuilt each time
 * the session repository's post-assessment score changes, and turns clicks into a one-shot
 * viewEvent that the view consumes. Construction seeds the state from the score's current value
 * and wraps the merged flow as the exposed state source. It then logs a screen event and launches
 * the load action. Each click copies the merged state, sets viewEvent and pushes the copy through
 * updateState; ViewEventCompletedNav clears viewEvent back to null.
 */
package com.zalvara.reverihealth.feature.science.presentation.viewmodel

import app.analytics.events.ScienceCategory
import app.events.nav.ArticleClick
import app.events.nav.NavigateToStartTest
import app.events.nav.NavigateToTestResult
import app.events.nav.NavigationEvent
import app.events.nav.OpenWebCustomTab
import app.events.nav.ScienceArticle
import app.events.nav.ScienceLoadAction
import app.events.nav.ScienceState
import app.events.nav.ShareButtonClick
import app.events.nav.ShareDependencies
import app.events.nav.ShareText
import app.events.nav.StartGarsaRaButtonClick
import app.events.nav.ViewEventCompletedNav
import app.events.nav.ViewRecommendationsButtonClick
import app.events.nav.WidgetShareTestClick
import app.garsara.state.HypnoWidgetResult
import androidx.lifecycle.viewModelScope
import app.auth3.SessionRepository
import hypno.widget.HypnoWidgetState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import scienceanalytics.ScienceAnalytics
import viewmodel.base.DelegatingViewModel
import app.holder.ResourceHolder

class ScienceViewModel(
    analyticsHandler: ScienceAnalytics,
    private val stateHandler: ShareDependencies,

    // App Dependencies
    internal val sessionRepository: SessionRepository,
) : DelegatingViewModel<ScienceState, NavigationEvent>(analyticsHandler) {
    /**
     * Merges the base stateFlow with the assessment score; getStateSource returns it, and every
     * click handler reads its value.
     */
    private val scienceState: StateFlow<ScienceState>
    /**
     * Built once in init from the score at construction time; createInitialState returns it, and
     * it is also passed to collectWithTimeout.
     */
    private val state: ScienceState

    override fun createInitialState(): ScienceState = state

    override fun getStateSource(): StateFlow<ScienceState> = scienceState

    init {
        // The score is read synchronously so the first state already shows it; a null score leaves
        // both the score and the widget result null.
        val lastTestScore = sessionRepository.postAssessmentFlow.value
        val widgetState = HypnoWidgetState(
            score = lastTestScore,
            result = lastTestScore?.let { HypnoWidgetResult.forScore(it) },
        )
        state = ScienceState(
            score = lastTestScore,
            widgetState = widgetState,
            viewEvent = null,
        )
        // Combine the view state with the latest assessment score
        scienceState =
            combine(stateFlow, sessionRepository.postAssessmentFlow) { currentState, score ->
                currentState.copy(
                    score = score,
                    widgetState = HypnoWidgetState(
                        score = score,
                        result = score?.let { HypnoWidgetResult.forScore(it) },
                    ),
                )
            }.collectWithTimeout(
            state,
        )

        // Runs in init, so it is logged once for each view model instance.
        analyticsHandler.analytics.logEvent(ScienceCategory.INSTANCE)

        // Launched in viewModelScope, so the load work is cancelled together with the view model.
        viewModelScope.launch {
            ScienceLoadAction(this@ScienceViewModel)()
        }
    }

    override fun onAction(action: NavigationEvent) {
        super.onAction(action)
        when (action) {
            is StartGarsaRaButtonClick -> {
                // Copies are taken from scienceState rather than stateFlow so the combined score
                // is kept in the copy.
                val currentState = scienceState.value
                updateState(currentState.copy(viewEvent = NavigateToStartTest.INSTANCE))
            }
            is ViewRecommendationsButtonClick -> {
                // With a score of 7 the event becomes NavigateToTestResult(7); with no score the
                // event is set to null, so the click leads nowhere.
                val currentState = scienceState.value
                updateState(
                    currentState.copy(viewEvent = currentState.score?.let { NavigateToTestResult(it) }),
                )
            }
            is WidgetShareTestClick -> {
                val currentState = scienceState.value
                // The numeric id and the test link from the share dependencies are wrapped
                // together in a ResourceHolder as the text to share.
                val shareText = ResourceHolder(2131821231, stateHandler.shareTestLinks.mireDorTestLink)
                updateState(currentState.copy(viewEvent = ShareText(shareText)))
            }
            is ArticleClick -> {
                val source = scienceState.value
                // This when has no else branch, so it must cover every ScienceArticle; each
                // article maps to a fixed page that opens in a custom tab.
                val url = when (action.article) {
                    ScienceArticle.HypnotizabilityArticle ->
                        "https://www.company.example/knowledge/the-science-of-hypnotizability"
                    ScienceArticle.BrainArticle ->
                        "https://www.company.example/knowledge/what-happens-in-the-brain-during-hypnosis"
                }
                updateState(source.copy(viewEvent = OpenWebCustomTab(url)))
            }
            is ShareButtonClick -> {
                val currentState = scienceState.value
                val shareText = ResourceHolder(2131821281, "https://link.company.example/science")
                updateState(currentState.copy(viewEvent = ShareText(shareText)))
            }
            is ViewEventCompletedNav -> {
                // The view sends this after acting on an event, so the same navigation or share is
                // not replayed on the next state emission.
                val currentState = scienceState.value
                updateState(currentState.copy(viewEvent = null))
            }
            else -> {}
        }
    }
}
