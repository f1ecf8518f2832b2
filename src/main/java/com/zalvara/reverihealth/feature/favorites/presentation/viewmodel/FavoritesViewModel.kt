/*
 * Shows the user's favorite exercises. The inherited stateFlow is combined with the favorites
 * stream, and each emitted list is mapped by stateHandler into items while the rest of the current
 * state is kept. The screen view is logged once when the view model is built. Actions set
 * viewEvent to a navigation, reset or close event, and ViewEventHandled clears it.
 */
package com.zalvara.reverihealth.feature.favorites.presentation.viewmodel

import favorites.FavoriteExercisesFlow
import app.analytics.events.FavoriteExercises
import favorites.CloseEvent
import favorites.CloseFavorites
import app.defaults.ExerciseItemClick
import app.defaults.ExerciseItemMapperHolder
import app.defaults.FavoritesAction
import app.defaults.FavoritesState
import app.defaults.NavigateToExercise
import favorites.ResetFavorites
import favorites.ResetFavoritesEvent
import favorites.ViewEventHandled
import analytics.bridge.StateAnalyticsObserver
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.collections.immutable.persistentListOf
import viewmodel.base.DelegatingViewModel

class FavoritesViewModel(
    observeFavoriteExercises: FavoriteExercisesFlow,
    analyticsHandler: StateAnalyticsObserver,
    private val stateHandler: ExerciseItemMapperHolder
) : DelegatingViewModel<FavoritesState, FavoritesAction>(analyticsHandler) {

    /**
     * This must be declared above favoritesState, because property initializers run in order.
     * Moving it below would pass an uninitialized value to collectWithTimeout.
     */
    private val state: FavoritesState = FavoritesState(
        items = persistentListOf(),
        viewEvent = null
    )

    override fun createInitialState(): FavoritesState = state

    /**
     * Both sources must emit before the first combined state, so until then the empty starting
     * list is shown. A new favorites list replaces items and leaves viewEvent as it is.
     */
    private val favoritesState: StateFlow<FavoritesState> = (
        combine(
            stateFlow,
            observeFavoriteExercises.observe()
        ) { current, favoriteExercises ->
            current.copy(
                items = stateHandler.mapExercises(favoriteExercises)
            )
        }).collectWithTimeout(
        state
    )

    override fun getStateSource(): StateFlow<FavoritesState> = favoritesState

    /**
     * The init block runs after the properties above are set, so the screen view is logged once
     * per instance, after the state flow exists.
     */
    init {
        analyticsHandler.analytics.logScreenView(FavoriteExercises.INSTANCE)
    }

    /**
     * Each branch copies the latest stateFlow value with only viewEvent changed. The screen is
     * expected to send ViewEventHandled to clear the event.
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
