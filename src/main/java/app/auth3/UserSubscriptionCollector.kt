package app.auth3

import app.flow3.FlowTransformer
import app.session.FirestoreExceptionMapper
import app.session.FlowMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Emits the observed user document projected by one of two transformations picked by [variant];
// falls back to an empty list when the document cannot be observed.
internal fun UserSubscriptionCollector(
    repository: GoalsRepository,
    variant: Int
): suspend FlowCollector<Any?>.(String) -> Unit = { userId ->
    val dataSource = repository.userRepository.firestoreDataSource
    val documentFlow = dataSource.observeDocument(
        dataSource.getUserDocument(userId),
        FirestoreExceptionMapper.USER_DOCUMENT
    )
    val source: Flow<Any?> = when (variant) {
        // Any variant other than 0 takes the second branch.
        0 -> if (documentFlow != null) {
            FlowTransformer(FlowTransformer(documentFlow, 26), 27)
        } else {
            flowOf(emptyList<Any?>())
        }

        else -> if (documentFlow != null) {
            // A null result from k2 also falls back to an empty list.
            mg.u_2.k2(FlowMapper(FlowMapper(documentFlow, 0), 1)) ?: flowOf(emptyList<Any?>())
        } else {
            flowOf(emptyList<Any?>())
        }
    }
    emitAll(source)
}
