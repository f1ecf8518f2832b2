/*
 * Acts as a suspending pointer handler that wraps each scope and the held state in k0_2 and runs
 * it through ScopeRunner.runScoped.
 */
package app.flow

import androidx.compose.foundation.text.k0_2
import androidx.compose.foundation.text.q0_2
import pointer.PointerHandlerScope
import scopes.ScopeRunner

class TextFieldStateCollector(val state: q0_2) : suspend (PointerHandlerScope) -> Unit {
    override suspend fun invoke(scope: PointerHandlerScope) {
        ScopeRunner.runScoped(k0_2(scope, state, null))
    }
}
