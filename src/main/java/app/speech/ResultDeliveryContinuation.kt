/*
 * Builds a flow block that emits one recognition outcome, then ends.
 */
package app.speech

import app.speech3.RecognitionOutcome
import kotlinx.coroutines.flow.FlowCollector

internal fun resultDeliveryContinuation(result: RecognitionOutcome): suspend FlowCollector<RecognitionOutcome>.() -> Unit = {
    emit(result)
}
