/*
 * Combines three sources into the screen state: the base view model's state, the session
 * statistics and the selected week and day. Actions either emit a new week and day into
 * selectedDate, which recomputes the title, the week-button flags and the page index, or set a
 * one-shot viewEvent through updateState, which stays until the screen reports it loaded, closed
 * or dismissed. A PageAction runs the two continuations in order and then reloads the statistics,
 * all in viewModelScope. loadCalendar reads the currently selected day, so it marks whatever
 * selection is current when it runs.
 */
package com.zalvara.reverihealth.feature.activity.presentation.viewmodel

import activity.calendar.ActivityState
import activity.calendar.Calendar
import activity.calendar.CalendarClose
import activity.calendar.CalendarDismiss
import activity.calendar.CalendarLoaded
import activity.calendar.CalendarMapper
import activity.calendar.CalendarPageSelected
import activity.calendar.CalendarReset
import activity.calendar.ClickEvent
import activity.calendar.CollectSettingsContinuation
import activity.calendar.DayItemClick
import activity.calendar.LoadCalendarContinuation
import activity.calendar.MarkSelectedDayContinuation
import activity.calendar.NavigateToExercise
import activity.calendar.NavigateToShareStats
import activity.calendar.ObserveActivityTabRefreshSessionsUseCase
import activity.calendar.PageAction
import activity.calendar.PageScrollAction
import activity.calendar.PageSelectionAction
import activity.calendar.ScrollToCalendarPage
import activity.calendar.SelectedWeekAndDate
import activity.calendar.SessionClick
import activity.calendar.ShareStatsClick
import androidx.lifecycle.viewModelScope
import app.analytics10.StateAnalyticsObserver
import app.auth3.FetchWeekWithSessionsUseCase
import app.auth3.SessionRepository
import app.exercise.model.SessionStatistics
import app.exercise.reminder.RemoveActivityTabVisitedUseCase
import app.holder.ResourceHolder
import app.holder.TextHolder
import app.holder.TextHolder2
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Date
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import viewmodel.base.DelegatingViewModel

/**
 * The activity tab: a calendar of completed sessions, one page per week (page 0 is this week,
 * page n is n weeks back, up to 52, and page -1 the coming week), the sessions of the selected day, and the session statistics
 * with a share button.
 */
class ActivityViewModel(
    analyticsHandler: StateAnalyticsObserver,
    val sessionRepository: SessionRepository,
    val stateMapper: CalendarMapper,
    val updateActivityTabVisitedUseCase: RemoveActivityTabVisitedUseCase,
    val observeActivityTabRefreshSessionsUseCase: ObserveActivityTabRefreshSessionsUseCase,
    val fetchWeekWithSessionsUseCase: FetchWeekWithSessionsUseCase,
) : DelegatingViewModel<ActivityState, ClickEvent>(analyticsHandler) {

    private val initialState = ActivityState(
        selectedDate = ResourceHolder(TODAY_TITLE),
        stats = persistentListOf(),
        isNextButtonVisible = true,
        isPrevButtonVisible = true,
        initialPageIndex = 0,
        viewEvent = null,
    )

    override fun createInitialState(): ActivityState = initialState

    /**
     * The selected week page and day; it starts at today.
     */
    val selectedDate = MutableSharedFlow<SelectedWeekAndDate>(replay = 1).apply {
        // With replay 1 and no collectors yet, tryEmit succeeds and seeds the replay cache, so
        // selectedWeek can always read a value.
        tryEmit(SelectedWeekAndDate(0, stateMapper.today))
    }

    /**
     * The totals of all completed sessions, null until loaded.
     */
    private val statistics = MutableStateFlow<SessionStatistics?>(null)

    /**
     * Must stay declared after selectedDate and statistics, since combine reads both while the
     * view model is being constructed.
     */
    val state: StateFlow<ActivityState> =
        combine(stateFlow, statistics, selectedDate) { currentState, statistics, selectedWeek ->
            val weekIndex = selectedWeek.weekIndex
            val selectedDate = selectedWeek.date
            // With no statistics the list is empty.
            val stats = statistics?.let { stateMapper.mapSessionStatsToStatsListItems.map(it).toImmutableList() } ?: persistentListOf()
            // The title is the "Today" resource only when the selected day equals the mapper's
            // today; any other day is shown as a medium-style localized date.
            val title: TextHolder2 = if (selectedDate == stateMapper.today) {
                ResourceHolder(TODAY_TITLE)
            } else {
                TextHolder(selectedDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)))
            }
            // Week -1 gives weekNumber 0, so previous is hidden; week 52 gives 53, so next is
            // hidden. This matches the bounds that PageScrollAction and PageSelectionAction check.
            val weekNumber = weekIndex + 1
            // Updates to currentState through updateState copy these derived fields too, but every
            // new emission recomputes them here.
            currentState.copy(
                selectedDate = title,
                stats = stats,
                isPrevButtonVisible = weekNumber > 0,
                isNextButtonVisible = weekNumber <= LAST_WEEK_INDEX,
                initialPageIndex = weekIndex,
            )
        }.collectWithTimeout(initialState)

    override fun getStateSource(): StateFlow<ActivityState> = state

    override fun onAction(action: ClickEvent) {
        super.onAction(action)
        when (action) {
            // The screen came to the front: the tab counts as visited, and the data is reloaded.
            is PageAction -> viewModelScope.launch {
                CollectSettingsContinuation(this@ActivityViewModel)()
                LoadCalendarContinuation(this@ActivityViewModel)()
                loadStatistics()
            }
            is CalendarPageSelected -> {
                val date = selectedWeek().date
                // Keeps the selected weekday on the new page. For example, with Wednesday selected
                // and page 2, the selection becomes the Wednesday of the Monday-to-Sunday week of
                // the date two weeks before today. Page -1 adds a week.
                selectedDate.tryEmit(SelectedWeekAndDate(action.page, stateMapper.today.minusWeeks(action.page.toLong()).with(date.dayOfWeek)))
            }
            is DayItemClick -> selectedDate.tryEmit(SelectedWeekAndDate(selectedWeek().weekIndex, action.date))
            is SessionClick -> updateState(state.value.copy(viewEvent = NavigateToExercise(action.exerciseId)))
            // Next goes one week further back, previous one week towards today.
            is PageScrollAction -> {
                val weekIndex = selectedWeek().weekIndex
                // This only asks the screen to scroll; the selected week changes once the screen
                // reports the page through CalendarPageSelected.
                if (weekIndex < LAST_WEEK_INDEX) updateState(state.value.copy(viewEvent = ScrollToCalendarPage(weekIndex + 1)))
            }
            is PageSelectionAction -> {
                val weekIndex = selectedWeek().weekIndex
                if (weekIndex > FIRST_WEEK_INDEX) updateState(state.value.copy(viewEvent = ScrollToCalendarPage(weekIndex - 1)))
            }
            is CalendarReset -> {
                // Sets the selection back to today before scrolling, so the title and the buttons
                // reset even before the page settles.
                selectedDate.tryEmit(SelectedWeekAndDate(0, stateMapper.today))
                updateState(state.value.copy(viewEvent = ScrollToCalendarPage(0)))
            }
            is ShareStatsClick -> {
                // Until loadStatistics has run, a tap on share sets no event.
                val statistics = statistics.value ?: return
                updateState(state.value.copy(viewEvent = NavigateToShareStats(statistics)))
            }
            // The screen has handled, closed or dismissed the pending event.
            is CalendarLoaded, is CalendarClose, is CalendarDismiss -> updateState(state.value.copy(viewEvent = null))
        }
    }

    /**
     * The calendar page [weekIndex] weeks back: its days with their completed sessions and
     * reminders, the selected day marked.
     */
    suspend fun loadCalendar(weekIndex: Int): Calendar {
        val calendar = stateMapper.mapWeeksWithSessionsToCalendar.map(fetchWeekWithSessionsUseCase(weekIndex))
        // Marks the day selected at the time of the call, not the day that was selected when
        // loading began.
        return MarkSelectedDayContinuation(stateMapper, selectedWeek().date)(calendar)
    }

    private suspend fun loadStatistics() {
        // Epoch to now covers all recorded sessions, the same range the end screen's statistics
        // use.
        val sessions = sessionRepository.fetchSessionsBetween(Date(0), Date())
        statistics.value = stateMapper.mapSessionStatsToStatsListItems.statistics(sessions)
    }

    /**
     * last() cannot fail, because the flow was seeded on construction and replay 1 keeps the
     * latest value.
     */
    private fun selectedWeek(): SelectedWeekAndDate = selectedDate.replayCache.last()

    private companion object {
        /** "Today". */
        const val TODAY_TITLE = 2131820575

        // The oldest page, 52 weeks back; next stops here.
        const val LAST_WEEK_INDEX = 52

        // The coming week; previous stops here.
        const val FIRST_WEEK_INDEX = -1
    }
}
