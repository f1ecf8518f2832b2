package activity.calendar

import app.auth3.SessionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Whether the user has sessions in the past, checked when the activity tab loads.
 */
class ObserveActivityTabRefreshSessionsUseCase(private val sessionRepository: SessionRepository) {
    operator fun invoke(): Flow<Boolean> = flow {
        emit(sessionRepository.fetchSessionsSince(1, null).isNotEmpty())
    }
}
