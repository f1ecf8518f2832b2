package com.zalvara.reverihealth.feature.science.presentation.viewmodel

import Pe.ScienceAnalyticsHandler
import Re.ArticleClick
import Re.NavigateToStartTest
import Re.NavigateToTestResult
import Re.OpenWebCustomTab
import Re.ScienceState
import Re.ShareDependencies
import Re.ShareButtonClick
import Re.ShareText
import Re.StartGarsaRaButtonClick
import Re.ViewEventCompletedNav
import Re.ViewRecommendationsButtonClick
import Re.WidgetShareTestClick
import Re.ScienceArticle
import Re.ScienceEvent
import T8.ScienceCategory
import Uc.HypnoWidgetState
import app.auth3.SessionRepository
import cj.j0_2
import cj.z0_2
import C0.z_2
import mg.u_2
import viewmodel.base.DelegatingViewModel
import v7.l_2
import app.holder.ResourceHolder

class ScienceViewModel(
    analyticsHandler: ScienceAnalyticsHandler,
    private val stateHandler: ShareDependencies,

    // App Dependencies
    private val sessionRepository: SessionRepository,
) : DelegatingViewModel<ScienceEvent>(analyticsHandler) {
    private val stateFlow: j0_2<ScienceState>
    override val state: ScienceState
    override val stateSource: z0_2<ScienceState>
        get() = stateFlow

    init {
        // Read synchronously so the first state already carries the cached score before the
        // combined flow emits anything.
        val lastTestScore = sessionRepository.postAssessmentFlow.value
        val widgetState = HypnoWidgetState(
            score = lastTestScore,
            hypnotizabilityGroup = lastTestScore?.let { l_2.e5(it) },
        )
        state = ScienceState(
            lastTestScore = lastTestScore,
            hypnoWidgetState = widgetState,
            viewEvent = null,
        )
        // Combine the view state with the latest assessment score
        stateFlow = stateFlowOf(
            u_2.e1(mutableState, sessionRepository.postAssessmentFlow) { currentState, score ->
                currentState.copy(
                    lastTestScore = score,
                    hypnoWidgetState = HypnoWidgetState(
                        score = score,
                        hypnotizabilityGroup = score?.let { l_2.e5(it) },
                    ),
                )
            },
            state,
        )

        analyticsHandler.analytics.logEvent(ScienceCategory)

        // Any new value this puts on postAssessmentFlow reaches stateFlow through the combine
        // above, with no direct state update here.
        l_2.m4(z_2.O(this)) {
            sessionRepository.refreshPostAssessment()
        }
    }

    override fun onAction(action: ScienceEvent) {
        super.onAction(action)
        when (action) {
            is StartGarsaRaButtonClick -> {
                // Copies are taken from stateFlow rather than mutableState so the combined score
                // is kept in the copy.
                val currentState = stateFlow.value
                updateState(currentState.copy(viewEvent = NavigateToStartTest))
            }
            is ViewRecommendationsButtonClick -> {
                val currentState = stateFlow.value
                // With no score, viewEvent becomes null, so the click does nothing and also drops
                // any pending event.
                updateState(
                    currentState.copy(viewEvent = currentState.lastTestScore?.let { NavigateToTestResult(it) }),
                )
            }
            is WidgetShareTestClick -> {
                val currentState = stateFlow.value
                val shareText = ResourceHolder(2131821231, arrayOf<Any>(stateHandler.buildConfig.shareLink))
                updateState(currentState.copy(viewEvent = ShareText(shareText)))
            }
            is ArticleClick -> {
                val source = stateFlow.value
                val url = when (action.article) {
                    ScienceArticle.HypnotizabilityArticle ->
                        "https://www.company.example/knowledge/the-science-of-hypnotizability"
                    ScienceArticle.BrainArticle ->
                        "https://www.company.example/knowledge/what-happens-in-the-brain-during-hypnosis"
                }
                updateState(source.copy(viewEvent = OpenWebCustomTab(url)))
            }
            is ShareButtonClick -> {
                val currentState = stateFlow.value
                val shareText = ResourceHolder(2131821281, arrayOf<Any>("https://link.company.example/science"))
                updateState(currentState.copy(viewEvent = ShareText(shareText)))
            }
            is ViewEventCompletedNav -> {
                val currentState = stateFlow.value
                updateState(currentState.copy(viewEvent = null))
            }
            else -> {}
        }
    }
}
