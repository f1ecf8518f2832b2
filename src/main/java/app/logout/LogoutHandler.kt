package app.logout

import app.analytics.events.AccountDeleted
import app.analytics.events.AnalyticsDispatcher
import app.auth3.AuthRepository

/**
 * Ejecuta el cierre de sesión completo:
 *  - Elimina la cuenta mediante el repositorio de autenticación
 *  - Ejecuta el caso de uso de cierre de sesión
 *  - Registra evento [AccountDeleted] en analíticas
 *
 * Cualquier [Exception] se devuelve como fallo del [Result].
 */
class LogoutHandler(
    private val authRepository: AuthRepository,
    private val logoutUseCase: LogoutUseCase,
    private val analytics: AnalyticsDispatcher,
) {
    /**
     * Steps run in order. A throw at any step skips the later ones, so a failed result can follow
     * an account deletion that already completed.
     */
    suspend fun logout(): Result<Unit> = try {
        authRepository.deleteAccount()
        logoutUseCase.execute()
        analytics.logEvent(AccountDeleted.INSTANCE)
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e)
    }
}
