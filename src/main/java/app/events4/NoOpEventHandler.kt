/*
 * Handles ResendEmailAction by ignoring every action; the shared instance is created once with
 * arity 1.
 */
package app.events4

import kotlin.jvm.internal.Lambda
import app.resendemail.ResendEmailAction

class NoOpEventHandler(arity: Int) : Lambda<Unit>(arity), Function1<ResendEmailAction, Unit> {

    override fun invoke(action: ResendEmailAction) {
    }

    companion object {
        @JvmField
        val instance: NoOpEventHandler = NoOpEventHandler(1)
    }
}
