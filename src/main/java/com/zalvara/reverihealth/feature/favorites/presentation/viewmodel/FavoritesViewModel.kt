package com.zalvara.reverihealth.feature.favorites.presentation.viewmodel

import com.google.firebase.messaging.g_2
import app.analytics.events.FavoriteExercises
import favorites.CloseEvent
import favorites.CloseFavorites
import favorites.ExerciseItemClick
import app.defaults.ExerciseItemMapperHolder
import favorites.FavoritesAction
import app.defaults.FavoritesState
import favorites.NavigateToExercise
import favorites.ResetFavorites
import favorites.ResetFavoritesEvent
import favorites.ViewEventHandled
import analytics.bridge.StateAnalyticsObserver
import flowutil.asFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import viewmodel.base.DelegatingViewModel

/**
 * Favourite exercises screen. Items follow the favourites source, and actions only set or clear
 * viewEvent.
 */
class FavoritesViewModel(
    observeFavoriteExercises: g_2,
    analyticsHandler: StateAnalyticsObserver,
    private val stateHandler: ExerciseItemMapperHolder
) : DelegatingViewModel<FavoritesState, FavoritesAction>(analyticsHandler) {

    override val state: FavoritesState = FavoritesState(
        items = emptyList(),
        viewEvent = null
    )

    /**
     * Every favourites emission replaces items entirely. viewEvent is kept from the current state,
     * so a data update does not drop a pending event.
     */
    override val stateFlow: StateFlow<FavoritesState> = collectWithTimeout(
        combine(
            stateChanges,
            observeFavoriteExercises.m().asFlow()
        ) { current, favoriteExercises ->
            current.copy(
                items = stateHandler.mapExercises(favoriteExercises)
            )
        },
        state
    )

    /**
     * Runs after the property initializers above, in declaration order. It logs the screen view
     * once per view model instance.
     */
    init {
        analyticsHandler.analytics.logScreenView(FavoriteExercises)
    }

    /**
     * ViewEventHandled is the only action that clears the event. The other three each set one.
     */
    override fun onAction(action: FavoritesAction) {
        super.onAction(action)
        when (action) {
            is ExerciseItemClick -> updateState(
                stateFlow.value.copy(viewEvent = NavigateToExercise(action.exerciseId))
            )
            is ResetFavorites -> updateState(
                stateFlow.value.copy(viewEvent = ResetFavoritesEvent)
            )
            is CloseFavorites -> updateState(
                stateFlow.value.copy(viewEvent = CloseEvent)
            )
            is ViewEventHandled -> updateState(
                stateFlow.value.copy(viewEvent = null)
            )
        }
    }
}
