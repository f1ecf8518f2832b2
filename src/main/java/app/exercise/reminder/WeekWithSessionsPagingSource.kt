/*
 * Loads weeks of sessions, one week per page, keyed by week number. The first load uses key 0. Key
 * -1 has no previous page and key 52 has no next page: key 52 gives prevKey 51 and nextKey null,
 * while key -1 gives prevKey null and nextKey 0.
 */
package app.exercise.reminder

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.exercise.model.WeekWithSessions
import app.auth3.FetchWeekWithSessionsUseCase

class WeekWithSessionsPagingSource constructor(
    private val getWeekWithSessions: FetchWeekWithSessionsUseCase,
) : PagingSource<Int, WeekWithSessions>() {

    override suspend fun load(
        params: LoadParams<Int>,
    ): LoadResult<Int, WeekWithSessions> {
        return try {
            val currentWeekNo = params.key ?: 0
            val weekWithSessions = getWeekWithSessions(currentWeekNo)

            LoadResult.Page(
                data = listOf(weekWithSessions),
                prevKey = if (currentWeekNo <= -1) null else currentWeekNo - 1,
                nextKey = if (currentWeekNo >= 52) null else currentWeekNo + 1,
            )
        } catch (e: Exception) {
            // Any exception from the fetch is returned as an error page rather than thrown.
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null means a refresh passes a null key, so load starts again at week 0.
     */
    override fun getRefreshKey(state: PagingState<Int, WeekWithSessions>): Int? = null
}
