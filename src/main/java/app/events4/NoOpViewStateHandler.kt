/*
 * Handler that accepts a ResendEmailViewState and does nothing with it.
 */
package app.events4

import app.resendemail.ResendEmailViewState as ResendEmailState

object NoOpViewStateHandler : (ResendEmailState) -> Unit { override fun invoke(value: ResendEmailState) { } }
